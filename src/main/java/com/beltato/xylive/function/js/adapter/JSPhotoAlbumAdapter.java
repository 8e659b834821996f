/*
 * A RecyclerView adapter that loads a list of image strings into rows and, while an edit flag is
 * set, lets taps select images for deletion. Each tap in edit mode toggles the image's membership
 * in deleteImgs and redraws every row so the selection overlay matches. Every tap reports a
 * selected/total count to the registered listener. deletePhoto then removes the selected strings
 * from the adapter's data and clears the selection.
 */
package com.beltato.xylive.function.js.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.tools.utils.CLog;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class JSPhotoAlbumAdapter extends CYJHRecyclerAdapter {

   /**
    * When true, taps toggle selection and rows show the overlay for selected images.
    */
   private   boolean isEditState = false;

   class MyViewHolder extends RecyclerView.ViewHolder{
       ImageView photoIv;
       LinearLayout choosedBgLl;
       View itemView;
       public MyViewHolder(View itemView) {
           super(itemView);
           photoIv = (ImageView) itemView.findViewById(R.id.select_photo);
           choosedBgLl = itemView.findViewById(R.id.choosed_bg_ll);
           this.itemView  =  itemView;
       }
   }

   /**
    * Holds the selected images, matched by string equality, so identical paths in the list share
    * one selection state.
    */
   private ArrayList<String> deleteImgs;

    public JSPhotoAlbumAdapter(Context context) {
        super(context);
        CLog.ee("CommonPhotoAlbumAdapter","1111");
        deleteImgs = new ArrayList<>();
    }

    public JSPhotoAlbumAdapter(Context context, List list) {
        super(context, list);
        CLog.ee("CommonPhotoAlbumAdapter","2222");
        deleteImgs = new ArrayList<>();
    }

    public JSPhotoAlbumAdapter(Context context, List list, CYJHRecyclerAdapter.IOnItemCilick itemCilick, CYJHRecyclerAdapter.IOnItemLongCilick itemLongCilick) {
        super(context, list, itemCilick, itemLongCilick);
        CLog.ee("CommonPhotoAlbumAdapter","3333");
        deleteImgs = new ArrayList<>();
    }

    public interface  OnItemClickListener{
        public void onItemClicked(int position, String count);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live selection list itself, so callers see later taps.
     */
    public ArrayList<String> getDeleteImgs() {
        return deleteImgs;
    }

    /**
     * Only stores the flag: rows pick it up at their next bind, and any existing selection is
     * kept.
     */
    public void setEditState(boolean editState) {
        isEditState = editState;

    }

    public boolean isEditState() {
        return isEditState;
    }


    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(mContext).inflate(R.layout.photo_album_item, parent, false);

    }
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, final int position, final List datas) {
        // The cast holds because createViewHolder always returns a MyViewHolder.
        MyViewHolder viewHolder= (MyViewHolder) holder;
        final String  img= (String) datas.get(position);
        //设置删除状态下的选择显示
        if (isEditState && deleteImgs.contains(img)){
            viewHolder.choosedBgLl.setVisibility(View.VISIBLE);
        }else {
            viewHolder.choosedBgLl.setVisibility(View.GONE);
        }
        GlideManager.getImageLoad().loadImage(mContext, viewHolder.photoIv, img, R.drawable.nodata_space_photo);

        // The listener captures the position and data list of this bind, so the reported index and
        // total come from that bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditState){
                    if (deleteImgs.contains(img)){
                        deleteImgs.remove(img);
                    }else {
                        deleteImgs.add(img);
                    }
                    notifyDataSetChanged();
                }
                // The listener is told in and out of edit mode. The count is selected over total,
                // so 2 of 5 images selected gives "2/5".
                if(onItemClickListener!=null)
                    onItemClickListener.onItemClicked(position,deleteImgs.size() + "/" + datas.size());

            }
        });

    }

    //删除数据
    public void deletePhoto(){
        // Each selected string is removed from the adapter's data list, first equal entry only,
        // then the selection is cleared and all rows are refreshed. With nothing selected, nothing
        // changes.
        if (deleteImgs != null && deleteImgs.size() >0){
            for (String delString : deleteImgs) {
                List dataList = getData();
                    dataList.remove(delString);
            }
            deleteImgs.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int i) {
        return new MyViewHolder(view);
    }
}
