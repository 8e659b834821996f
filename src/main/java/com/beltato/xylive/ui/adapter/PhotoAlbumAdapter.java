/*
 * Lists album photos held as UserSpaceLiveImg items. Each photo loads from its local path when one
 * is set, or else from its SmallUrl, with nodata_space_photo as the placeholder. The edit flag set
 * through setEditState decides whether a photo's selection overlay can appear. Row taps go with
 * their position to the OnItemClickListener registered through setOnItemClickListener.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class PhotoAlbumAdapter extends CYJHRecyclerAdapter {


    public PhotoAlbumAdapter(Context context) {
        super(context);
    }

    public PhotoAlbumAdapter(Context context, List mData) {
        super(context, mData);
    }

    public PhotoAlbumAdapter(Context context, List mData, IOnItemCilick iOnItemCilick, IOnItemLongCilick iOnItemLongCilick) {
        super(context, mData, iOnItemCilick, iOnItemLongCilick);
    }

    /**
     * Read only during binding, so changing it affects rows on screen only once they are bound
     * again.
     */
    private boolean isEditState = false;

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public boolean isEditState() {
        return isEditState;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.photo_album_item, parent, false);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List items) {
        MyViewHolder viewholder = (MyViewHolder) holder;
        UserSpaceLiveImg selectPhoto = (UserSpaceLiveImg) items.get(position);
        // The overlay shows only when edit state is on and the photo's isSelect is true; any other
        // combination hides it, which also resets recycled rows.
        if (isEditState) {
            if (selectPhoto.isSelect) {
                viewholder.choosedBgLl.setVisibility(View.VISIBLE);
            } else {
                viewholder.choosedBgLl.setVisibility(View.GONE);
            }
        } else {
            viewholder.choosedBgLl.setVisibility(View.GONE);
        }
        // A non-empty localPath takes precedence over SmallUrl as the image source.
        if (TextUtils.isEmpty(selectPhoto.localPath)) {
            GlideManager.getImageLoad().loadImage(mContext, viewholder.photoIv, selectPhoto.SmallUrl,R.drawable.nodata_space_photo);
        } else {
            GlideManager.getImageLoad().loadImage(mContext, viewholder.photoIv, selectPhoto.localPath,R.drawable.nodata_space_photo);
        }
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClicked(viewholder.itemView, position);


            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView photoIv;
        LinearLayout choosedBgLl;
        View itemView;

        /**
         * Views are looked up in the constructor, once per holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            photoIv = (ImageView) itemView.findViewById(R.id.select_photo);
            choosedBgLl = (LinearLayout) itemView.findViewById(R.id.choosed_bg_ll);
            this.itemView = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped row view and the position given to onMyBindViewHolder for that bind.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(View view, int position);
    }
}
