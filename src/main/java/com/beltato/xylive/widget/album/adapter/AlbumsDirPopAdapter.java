/*
 * Binds a list of MediaDirBean entries to rows of the album-folder popup, each row showing a cover
 * image loaded through GlideManager, the folder name and its file count. Rows are inflated in
 * onCreateView, their views are looked up once in createViewHolder and kept on ViewHolder, and
 * onMyBindViewHolder fills them from the base adapter's mData by position.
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
import com.beltato.xylive.bean.media.MediaDirBean;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class AlbumsDirPopAdapter extends CYJHRecyclerAdapter {


    public AlbumsDirPopAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.user_local_album_pop_adapter,null);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MediaDirBean item = (MediaDirBean)mData.get(position);
        GlideManager.getImageLoad().loadImage(mContext,viewHolder.albumImg,item.dirImage);
        viewHolder.albumName.setText(item.dirName);
        // The count is turned into a String first because TextView.setText(int) would treat a bare
        // int as a string resource id, e.g. a count of 12 would be looked up as resource 12 and
        // fail.
        viewHolder.albumPhotoCount.setText(""+item.fileCount);


    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v,int vt) {
        ViewHolder mViewHolder = new ViewHolder(v);
        mViewHolder.albumImg = (ImageView) v.findViewById(R.id.albumImg);
        mViewHolder.albumName = (TextView) v.findViewById(R.id.albumName);
        mViewHolder.albumPhotoCount = (TextView) v.findViewById(R.id.albumPhotoNum);
        return mViewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView albumImg;
        public TextView albumName;
        public TextView albumPhotoCount;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
