/*
 * Binds each SimpleUserInfo into one row of a friend list: a circular avatar, the name, an "ID:"
 * line and an invite button whose look follows the item's isInvite flag. Taps on the invite button
 * go to the adapter's item-child click listener and are not handled here.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * 约战分享好友item Adapter
 */

public class AppointmentShareFriendsRvAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

    public AppointmentShareFriendsRvAdapter() {
        // The row layout is fixed here, so callers only supply data through the adapter's list.
        super(R.layout.appointment_share_friend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUserInfo item) {
        ImageView ivHead = helper.getView(R.id.iv_appointment_share_friend_item_head);
        // A blank photo URL is replaced by an empty string, and the default head drawable is
        // passed as the fallback image.
        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                StringUtils.isNotBlank(item.UserPhoto) ? item.UserPhoto : "",
                R.drawable.mime_head_default_icon);

        helper.setText(R.id.tv_appointment_share_friend_item_name, StringUtils.isNotBlank(item.UserName) ? item.UserName : "");
        helper.setText(R.id.tv_appointment_share_friend_item_id, "ID:" + item.UserLiang);

        TextView tvInvite = helper.getView(R.id.tv_appointment_share_friend_item_invite);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // style of the item it showed before.
        if (item.isInvite) {
            tvInvite.setBackground(null);
            tvInvite.setTextColor(Color.parseColor("#c2c2c2"));
        } else {
            tvInvite.setBackgroundResource(R.drawable.bg_sfecf29_c15);
            tvInvite.setTextColor(Color.parseColor("#252329"));
        }

        // Registers the invite button for child clicks, so whoever sets the adapter's child click
        // listener decides what inviting does.
        helper.addOnClickListener(R.id.tv_appointment_share_friend_item_invite);
    }
}
