/*
 * Fills each row with a round avatar and name, reading UserPhoto and UserName from either of two
 * user types.
 */
package com.beltato.xylive.mxt.function.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class ChatRemindAdapter extends BaseQuickAdapter {
    public ChatRemindAdapter() {
        super(R.layout.item_chat_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        TextView tvNickname = helper.getView(R.id.tv_name);
        // An item of any other type leaves the recycled row's image and text unchanged.
        if (item instanceof SimpleUserInfo || item instanceof DMUserInfo) {
            String photo = item instanceof SimpleUserInfo ? ((SimpleUserInfo) item).UserPhoto : ((DMUserInfo) item).UserPhoto;
            String name = item instanceof SimpleUserInfo ? ((SimpleUserInfo) item).UserName : ((DMUserInfo) item).UserName;
            // The default head icon is passed as the fallback image.
            GlideManager.getImageLoad().loadCircleImage(mContext, ivPhoto, photo, R.drawable.mime_head_default_icon);
            tvNickname.setText(name);
        }
    }
}
