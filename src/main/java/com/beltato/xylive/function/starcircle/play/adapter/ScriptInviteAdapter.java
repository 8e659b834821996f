/*
 * Binds a list of users who can be invited to a team, showing avatar, name, ID and either an
 * invite button or an invited label. statusMap records which user IDs were marked invited through
 * setInvitedStatus, and convert reads it to choose which of the two views is visible.
 */
package com.beltato.xylive.function.starcircle.play.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.HashMap;
import java.util.Map;

public class ScriptInviteAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {
    /**
     * Maps user ID to invite status; only the value 1 is written and checked.
     */
    private Map<Long, Integer> statusMap = new HashMap<>();

    public ScriptInviteAdapter() {
        super(R.layout.item_script_team_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUserInfo item) {
        ImageView ivIcon = helper.getView(R.id.chat_user_pic);
        GlideManager.getImageLoad().loadCircleImage(mContext, ivIcon, item.UserPhoto, R.drawable.mime_head_default_icon);
        TextView tvName = helper.getView(R.id.tv_user_name);
        tvName.setText(item.UserName);
        TextView tvUserId = helper.getView(R.id.tv_user_id);
        tvUserId.setText("ID：" + item.UserLiang);
        // Taps on the invite button go to the adapter's child click listener.
        helper.addOnClickListener(R.id.btn_to_invite);
        TextView btnInvite = helper.getView(R.id.btn_to_invite);
        TextView btnInvited= helper.getView(R.id.btn_invited);
        // The containsKey check keeps the Integer from being null when unboxed for the comparison
        // with 1.
        boolean invite = statusMap.containsKey(item.UserID) && statusMap.get(item.UserID) == 1;
        btnInvite.setVisibility(invite ? View.GONE : View.VISIBLE);
        btnInvited.setVisibility(invite ? View.VISIBLE : View.GONE);
    }

    /**
     * Only updates the map; a row changes its buttons only when it is bound again, for example
     * after a notify call.
     */
    public void setInvitedStatus(long userId) {
        statusMap.put(userId, 1);
    }
}
