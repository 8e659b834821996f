/*
 * Fills contact rows with avatar, name and a follow-state button whose text, color and background
 * come from ContactLiveData. Clicks on the status button and on the whole row are registered with
 * the adapter's child-click mechanism for the host to handle.
 */
package com.beltato.xylive.mxt.function.chat.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class ContactAdapter extends BaseQuickAdapter {

    public ContactAdapter() {
        super(R.layout.item_contact_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item is a SimpleUserInfo.
        SimpleUserInfo info = (SimpleUserInfo) item;
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        TextView tvNickName = helper.getView(R.id.tv_name);
        helper.addOnClickListener(R.id.tv_status);
        helper.addOnClickListener(R.id.rl_item);
        TextView tvStatus = helper.getView(R.id.tv_status);
        GlideManager.getImageLoad().loadCircleImage(mContext, ivPhoto, info.UserPhoto, R.drawable.mime_head_default_icon);
        tvNickName.setText(info.UserName);
        // The icon and enabled state are reset on every bind because rows are recycled and only
        // the third state adds an icon.
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvStatus.setEnabled(true);
        // The friend check comes first, so a user who passes both checks shows the mutual state.
        if (ContactLiveData.get().isMyFriend(info.UserID)) {
            tvStatus.setText("相互关注");
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setBackgroundResource(R.drawable.bg_green_af_corner_14);
        } else if (ContactLiveData.get().isMyAttention(info.UserID)) {
            tvStatus.setText("已关注");
            tvStatus.setTextColor(Color.parseColor("#c4c4c4"));
            tvStatus.setBackgroundResource(R.drawable.bg_gray_f3_corner_14);
        } else {
            tvStatus.setText("关注");
            tvStatus.setTextColor(Color.parseColor("#252329"));
            tvStatus.setBackgroundResource(R.drawable.bg_yellow_29_corner_14);
            // Only the not-followed state gets the focus icon, placed left of the text.
            Drawable dw = mContext.getResources().getDrawable(R.drawable.ic_flag_focus);
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(dw, null, null, null);
        }
    }
}
