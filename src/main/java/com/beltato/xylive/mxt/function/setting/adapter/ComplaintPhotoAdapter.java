package com.beltato.xylive.mxt.function.setting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

/**
 * Photo grid of the report and feedback screens: local photo paths, and the "ADD" tile that opens the album.
 */
public class ComplaintPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ComplaintPhotoAdapter() {
        super(R.layout.item_complaint_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPhoto = helper.getView(R.id.iv_complaint_photo);
        // The literal "ADD" marks the add tile and any other string is loaded as an image path.
        // Calling equals on the constant lets a null item fall through to the loader.
        if ("ADD".equals(item)) {
            ivPhoto.setImageResource(R.drawable.ic_larp_room_add);
        } else {
            GlideManager.getImageLoad().loadImage(BaseApplication.getInstance().getApplicationContext(), ivPhoto, item);
        }
    }
}
