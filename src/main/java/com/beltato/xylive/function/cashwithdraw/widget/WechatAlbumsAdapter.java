/*
 * Adapter for a photo album grid that reuses its parent's item list and view holder. Each bind
 * loads the item's photo through the shared image loader and shows a check mark only on selected
 * items.
 */
package com.beltato.xylive.function.cashwithdraw.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.tools.albums.AlbumPhotoItem;
import com.beltato.xylive.ui.adapter.UserLocalSelectAlbumAdapter;
import com.obnovan.xylive.baselib.image.GlideManager;

import java.util.List;

public class WechatAlbumsAdapter extends UserLocalSelectAlbumAdapter {
    public WechatAlbumsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onMyBindViewHolder(final RecyclerView.ViewHolder viewHolderBase
            , int position, List payloads) {
        final ViewHolder viewHolder = (ViewHolder) viewHolderBase;
        AlbumPhotoItem item = mData.get(position);
        GlideManager.getImageLoad().loadImage(mContext, viewHolder.photo, item.photoPath);
        // Both branches set visibility because RecyclerView reuses holders. Without the GONE
        // branch, a row recycled from a selected item would keep showing the mark.
        if (item.isSelected) {
            viewHolder.selectSortNum.setVisibility(View.VISIBLE);
            viewHolder.selectSortNum.setText("√");
        }else {
            viewHolder.selectSortNum.setVisibility(View.GONE);
        }
    }
}
