/*
 * Binds team seat rows, where each TeamInfo is a seat that may hold a player and a chosen role.
 * The caller supplies the room owner and whether the current user is on the team through setters,
 * which take effect only when rows are next bound. convert derives occupied, own-seat, owner and
 * role flags from the item and uses them to set the avatar, name, swap button, role views, ready
 * tag and mic icon. Clicks on the seat area, the swap button and the role picture go to the
 * adapter's child click listener.
 */
package com.beltato.xylive.function.starcircle.play.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class ScriptMemberAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    private BaseUserInfo ownerInfo;
    private boolean myOnTeam;

    public ScriptMemberAdapter() {
        super(R.layout.item_script_team_member);
    }

    public void setOwnerInfo(BaseUserInfo mOwnerInfo) {
        this.ownerInfo = mOwnerInfo;
    }

    public void setMyOnTeam(boolean myOnTeam) {
        this.myOnTeam = myOnTeam;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfo item) {
        helper.addOnClickListener(R.id.click_area);
        helper.addOnClickListener(R.id.chat_larp_playing);
        helper.addOnClickListener(R.id.chat_larp_role_pic);
        ImageView userIcon1 = helper.getView(R.id.chatter_card_user_iv);
        TextView userName = helper.getView(R.id.chatter_card_user_name);
        ImageView userIcon2 = helper.getView(R.id.chat_larp_role_pic);
        TextView userId = helper.getView(R.id.chat_larp_role_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvDo = helper.getView(R.id.chat_larp_playing);

        View ivOwner = helper.getView(R.id.iv_owner_label);

        long myUserId = MxtLoginManager.getInstance().getUserID();
        // True when the seat has a player, despite the name; every later check on PlayerUserInfo
        // depends on it.
        final boolean userEmpty = item.PlayerUserInfo != null;
        boolean myself = userEmpty && item.PlayerUserInfo.UserID == (myUserId);
        final boolean hasSelectRole = item.RoleInfo != null;
        // The owner badge stays hidden when no owner has been set, and it uses INVISIBLE so the
        // row layout keeps its space.
        boolean isOwner = userEmpty && ownerInfo != null && ownerInfo.UserID == item.PlayerUserInfo.UserID;
        ivOwner.setVisibility(isOwner ? View.VISIBLE : View.INVISIBLE);
        // An empty seat passes an empty URL so the seat placeholder is shown instead of the
        // default head icon.
        GlideManager.getImageLoad().loadCircleImage(mContext, userIcon1, userEmpty ? item.PlayerUserInfo.UserPhoto : ""
                , (userEmpty ? R.drawable.mime_head_default_icon : R.drawable.ic_larp_null));
        // An empty seat shows "选择" ("select") and leaves the name view enabled, so its style
        // differs from an occupied seat.
        String nameStr = userEmpty ? item.PlayerUserInfo.UserName : "选择";
        userName.setEnabled(!userEmpty);
        userName.setText(nameStr);
        // The swap button appears only when the current user is on the team and the seat is
        // occupied; on the user's own seat it reads "自己" ("self") and is disabled.
        tvDo.setVisibility(myOnTeam && userEmpty ? View.VISIBLE : View.INVISIBLE);
        tvDo.setText(myself ? "自己" : "交换");
        tvDo.setEnabled(!myself);
        userIcon2.setVisibility(hasSelectRole ? View.VISIBLE : View.GONE);
        userId.setVisibility(hasSelectRole ? View.VISIBLE : View.GONE);
        // Role avatar and name are loaded only when a role exists; otherwise both views are GONE.
        if (hasSelectRole) {
            GlideManager.getImageLoad().loadImage(mContext, userIcon2, item.RoleInfo.RoleAvatar, R.drawable.default_team_role);
            userId.setText(item.RoleInfo.RoleName);
        }
        // The ready tag shows only for an occupied seat in state 5, so an empty seat in state 5
        // keeps it hidden.
        tvStatus.setVisibility(userEmpty && item.State == 5 ? View.VISIBLE : View.INVISIBLE);
        if (item.State == 5) {
            tvStatus.setBackgroundResource(R.drawable.bg_radius_solid_green_6_tag);
            tvStatus.setText(R.string.app_chat_larp_state_ready);
        }
        ImageView ivMic = helper.getView(R.id.iv_mic);
        // The mic icon shows only when voiceKSongStateApp is exactly 1.
        ivMic.setVisibility(userEmpty && item.PlayerUserInfo.voiceKSongStateApp == 1 ? View.VISIBLE : View.GONE);
    }

}
