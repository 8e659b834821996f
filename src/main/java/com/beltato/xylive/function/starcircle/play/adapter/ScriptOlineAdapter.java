/*
 * Binds online team members, showing each user's circular avatar with a default head icon and a
 * mic icon whenever their voice state is positive.
 */
package com.beltato.xylive.function.starcircle.play.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.BaseUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class ScriptOlineAdapter extends BaseQuickAdapter<BaseUserInfo, BaseViewHolder> {

    public ScriptOlineAdapter() {
        super(R.layout.item_team_oline);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseUserInfo item) {
        ImageView ivIcon = helper.getView(R.id.iv_photo_online);
        GlideManager.getImageLoad().loadCircleImage(mContext, ivIcon, item.UserPhoto, R.drawable.mime_head_default_icon);
        ImageView ivMic = helper.getView(R.id.iv_mic);
        // Both branches set visibility, so a recycled row never keeps the mic icon from an earlier
        // user; any value above 0 counts as on, so 2 shows it and 0 or a negative value hides it.
        if (item.voiceKSongStateApp > 0) {
            ivMic.setVisibility(View.VISIBLE);
        } else {
            ivMic.setVisibility(View.GONE);
        }
    }
}
