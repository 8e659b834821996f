/*
 * Shows local album photos in a grid with a single item type, each cell holding the photo and a
 * badge with its selection order. Positions map straight onto mData, so position 0 is the first
 * photo, and the base adapter supplies the list and item count.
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

public class UserLocalSelectAlbumAdapter extends CYJHRecyclerAdapter<AlbumPhotoItem> {



   public  UserLocalSelectAlbumAdapter(Context context) {
        super (context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_photo_select_adapter, null);
        return view;
    }


    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payload) {
        ViewHolder viewholder = (ViewHolder) holder;
        AlbumPhotoItem albumPhotoItem = mData.get(position);
        GlideManager.getImageLoad().loadImage(mContext,viewholder.photo,albumPhotoItem.photoPath);
        // The selection number is concatenated with an empty string because an int passed to
        // setText would be read as a resource ID.
        viewholder.selectSortNum.setText(albumPhotoItem.selectNum +"");
        // A selectNum of 0 or below hides the badge, so unselected photos show no number, while 1,
        // 2 and so on show their order.
        viewholder.selectSortNum.setVisibility(albumPhotoItem.selectNum >0 ?View.VISIBLE:View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
      ViewHolder  viewholder = new ViewHolder(view);
        // Both views are looked up once here; user_photo_select_adapter must contain userPhoto and
        // userPhotoSelectSortNum, as binding uses them without null checks.
        viewholder.photo = view.findViewById(R.id.userPhoto);
        viewholder.selectSortNum = view.findViewById(R.id.userPhotoSelectSortNum);
        return viewholder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView photo;
        public TextView selectSortNum ;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
