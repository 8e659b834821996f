/*
 * Lists local photo albums as rows showing a cover image, the album name and its photo count. The
 * bucket list is handed to the base adapter in the constructor and read back through mData when
 * binding, one row per bucket at the same position.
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
import com.beltato.xylive.tools.albums.AlbumBucket;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class UserLocalAlbumsPopAdapter extends CYJHRecyclerAdapter<AlbumBucket> {



   public  UserLocalAlbumsPopAdapter(Context context, List data) {
        super (context, data);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_local_album_pop_adapter, null);
        return view;
    }


    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payload) {
        ViewHolder viewholder = (ViewHolder) holder;
        AlbumBucket albumBucket = mData.get(position);
        // The first photo in the bucket serves as the cover. An empty or missing photo list skips
        // the load, and the image view is not set in that case.
        if(!Util.isCollectionEmpty(albumBucket.photoList)){
            GlideManager.getImageLoad().loadImage(mContext,viewholder.albumImg,albumBucket.photoList.get(0).photoPath);
        }
        viewholder.albumName.setText(albumBucket.albumName);
        // The count is concatenated with an empty string because an int passed to setText would be
        // taken as a string resource ID.
        viewholder.albumPhotoCount.setText(albumBucket.albumPhotoCount +"");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
      // Views are looked up once per holder; the layout must contain albumImg, albumName and
      // albumPhotoNum, since binding uses them without null checks.
      ViewHolder  viewholder = new ViewHolder(view);
        viewholder.albumImg = view.findViewById(R.id.albumImg);
        viewholder.albumName = view.findViewById(R.id.albumName);
        viewholder.albumPhotoCount = view.findViewById(R.id.albumPhotoNum);
        return viewholder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView albumImg;
        public TextView albumName;
        public TextView albumPhotoCount ;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
