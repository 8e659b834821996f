/*
 * Binds MediaBean items into grid cells of the local media picker: a thumbnail from the bean's
 * path, a duration badge for videos and a selection-order badge. Views are found once in
 * createViewHolder and cached on ViewHolder. onMyBindViewHolder casts each holder back to that
 * type and reads the bean at the same position from the inherited mData.
 */
package com.beltato.xylive.widget.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class SelectAlbumAdapter extends CYJHRecyclerAdapter {


    public SelectAlbumAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.local_photo_select_adapter, null);
    }

    @Override
    public void onMyBindViewHolder (RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MediaBean bean = (MediaBean) mData.get(position);
        if (bean.type == MediaBean.Type.Video) {
            GlideManager.getImageLoad().loadImage(mContext, viewHolder.photo, bean.path);
            viewHolder.rlDuration.setVisibility(View.VISIBLE);
            viewHolder.tvDuration.setText(Util.getHHmmss(bean.duration));
        } else if (bean.type == MediaBean.Type.Image) {
            GlideManager.getImageLoad().loadImage(mContext, viewHolder.photo, bean.path);
            // The overlay is hidden explicitly because a recycled holder may last have shown a
            // video and still carry a visible duration badge.
            viewHolder.rlDuration.setVisibility(View.GONE);
        }
        // selectNum is the bean's place in the selection. For example, 3 shows the badge reading
        // 3, while 0 or less hides it. The text is still set in every case so a reused cell never
        // keeps an older number.
        viewHolder.selectSortNum.setText(bean.selectNum + "");
        viewHolder.selectSortNum.setVisibility(bean.selectNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v,int vt) {
        ViewHolder mViewHolder = new ViewHolder(v);
        mViewHolder.photo = (ImageView) v.findViewById(R.id.userPhoto);
        mViewHolder.selectSortNum = (TextView) v.findViewById(R.id.userPhotoSelectSortNum);
        mViewHolder.rlDuration = v.findViewById(R.id.rl_duration);
        mViewHolder.tvDuration = (TextView) v.findViewById(R.id.tv_duration);
        return mViewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView photo;
        public TextView selectSortNum;
        public View rlDuration;
        public TextView tvDuration;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
