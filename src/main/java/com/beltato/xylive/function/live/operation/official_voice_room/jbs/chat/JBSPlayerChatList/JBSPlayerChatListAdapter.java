/*
 * Binds each ItemChatListBean to one row of item_jbs_chat_list: the name and circular avatar, the
 * selected styling, and the red-dot, private-chat and talking badges.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class JBSPlayerChatListAdapter extends BaseQuickAdapter<ItemChatListBean, BaseViewHolder> {

    public JBSPlayerChatListAdapter() {
        super(R.layout.item_jbs_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemChatListBean item) {
        TextView name = helper.getView(R.id.name);
        ImageView icon = helper.getView(R.id.larping_chat_user_iv);
        // Role 2 shows a fixed label with the account photo and needs mUserInfo; any other role
        // reads name and avatar from mScreenRoleInfo, which must then be non-null.
        if (item.mRole == 2) {
            name.setText("主持人");
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance(), icon, item.mUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
        } else {
            name.setText(item.mScreenRoleInfo.RoleName);
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance(), icon, item.mScreenRoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
        }

        View chatBgRl = helper.getView(R.id.chat_bg_rl);
        // Both branches set background and text color because rows are recycled; setting only one
        // case would leave stale styling on reused views.
        if (item.isSelected) {
            chatBgRl.setBackgroundResource(R.drawable.bg_larp_user_dialog_on);
            name.setTextColor(Color.parseColor("#252329"));
        } else {
            chatBgRl.setBackgroundColor(Color.parseColor("#f7f7f7"));
            name.setTextColor(Color.parseColor("#908e95"));
        }

        ImageView redDot = helper.getView(R.id.red_dot);
        // Each badge is set to VISIBLE or GONE on every bind for the same recycling reason.
        redDot.setVisibility(item.isShowRedDot ? View.VISIBLE : View.GONE);

        TextView priveChating = helper.getView(R.id.prive_chating);
        priveChating.setVisibility(item.isPriveChating ? View.VISIBLE : View.GONE);

        TextView publicChating = helper.getView(R.id.public_chating);
        publicChating.setVisibility(item.isTalking ? View.VISIBLE : View.GONE);
    }
}
