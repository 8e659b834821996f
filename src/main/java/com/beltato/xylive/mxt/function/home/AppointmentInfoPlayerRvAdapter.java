/*
 * Binds each SimpleUserInfo to one slot in the appointment's player list. An item flagged isADD
 * shows the add placeholder, and any other item shows the user's photo as a circle. Taps on either
 * child view go to the adapter's child-click listener, which tells them apart by view id.
 */
package com.beltato.xylive.mxt.function.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class AppointmentInfoPlayerRvAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

    public AppointmentInfoPlayerRvAdapter() {
        super(R.layout.appointment_info_player_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUserInfo item) {
        FrameLayout fl_add = helper.getView(R.id.fl_appointment_info_player_item_add);
        ImageView iv_head = helper.getView(R.id.iv_appointment_info_player_item_head);

        // Both ids are registered on every bind, but only the visible one of the two can be
        // tapped, since the other is set to GONE below.
        helper.addOnClickListener(R.id.fl_appointment_info_player_item_add);
        helper.addOnClickListener(R.id.iv_appointment_info_player_item_head);

        if (item.isADD) {
            fl_add.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.GONE);
        } else {
            fl_add.setVisibility(View.GONE);
            iv_head.setVisibility(View.VISIBLE);
            // A blank UserPhoto is passed as "", and the default head drawable serves as the
            // placeholder.
            GlideManager.getImageLoad().loadCircleImage(mContext, iv_head, StringUtils.isNotBlank(item.UserPhoto) ? item.UserPhoto : "", R.drawable.mime_head_default_icon);
        }
    }
}
