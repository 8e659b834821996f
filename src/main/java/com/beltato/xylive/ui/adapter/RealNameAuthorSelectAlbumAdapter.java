/*
 * Lists album photos for selection behind a fixed take-photo cell at the head of the grid.
 * getItemViewType gives view type 1 to position 0 and 2 to every later position. onCreateView and
 * createViewHolder both branch on that value: type 2 gets the photo layout with its image and
 * badge views, and any other type gets the take-photo layout. The item count is one more than the
 * photo list, so adapter positions are shifted by one against mData.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.tools.albums.AlbumPhotoItem;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class RealNameAuthorSelectAlbumAdapter extends CYJHRecyclerAdapter<AlbumPhotoItem> {



   public  RealNameAuthorSelectAlbumAdapter(Context context) {
        super (context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {

        View view = null;
        if(viewType == 2){
             view = LayoutInflater.from(mContext).inflate(R.layout.user_photo_select_adapter, null);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_take_photo, null);
        }
        return view;
    }


    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payload) {
        ViewHolder viewholder = (ViewHolder) holder;
        // position 0 is the take-photo item, photos start at 1
        if(position > 0){
            // The photo index is position minus one: with three photos the count is 4, and
            // position 3 reads mData index 2.
            AlbumPhotoItem albumPhotoItem = mData.get(position - 1);
            GlideManager.getImageLoad().loadImage(mContext,viewholder.photo,albumPhotoItem.photoPath);
            // The number is concatenated with an empty string because an int passed to setText
            // would be taken as a string resource ID.
            viewholder.selectSortNum.setText(albumPhotoItem.selectNum +"");
            // A selectNum of 0 or less hides the order badge, and a positive number shows it.
            viewholder.selectSortNum.setVisibility(albumPhotoItem.selectNum >0 ?View.VISIBLE:View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        ViewHolder viewholder = null ;
        if(viewType ==2){
             viewholder = new ViewHolder(view);
            viewholder.photo = view.findViewById(R.id.userPhoto);
            viewholder.selectSortNum = view.findViewById(R.id.userPhotoSelectSortNum);
        }else {
            viewholder = new ViewHolder(view);
            // Take-photo holders keep only the root view, and photo and selectSortNum stay null;
            // binding touches those two fields only when position > 0.
            viewholder.takePhotoView = view;
        }

        return viewholder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView photo;
        TextView selectSortNum;
        View takePhotoView ;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields 1, so the take-photo cell is shown even with no photos.
        return mData != null ? mData.size()+1 :1;
    }
     public int getItemViewType(int position){
       if(position == 0){
           return 1;
       }else {

            return 2;
       }

     }
}
