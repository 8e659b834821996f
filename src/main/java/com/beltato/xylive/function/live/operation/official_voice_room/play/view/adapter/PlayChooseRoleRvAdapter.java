/*
 * Binds a role-choice row from a team entry: a circular avatar, the role name, and a radio icon
 * that shows whether the role is selected.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class PlayChooseRoleRvAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    public PlayChooseRoleRvAdapter() {
        super(R.layout.play_choose_role_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfo item) {
        // Entries without role data are skipped, so that row keeps whatever its holder showed
        // before.
        if (item==null||item.RoleInfo==null){
            return;
        }
        ImageView headIv=helper.getView(R.id.play_choose_role_item_head_iv);
        // A null avatar URL falls back to the default head drawable, which is also passed as the
        // placeholder.
        GlideManager.getImageLoad().loadCircleImage(mContext, headIv,item.RoleInfo.RoleAvatar!=null?item.RoleInfo.RoleAvatar:R.drawable.mime_head_default_icon,R.drawable.mime_head_default_icon);
        helper.setText(R.id.play_choose_role_item_name_tv,item.RoleInfo.RoleName);
        ImageView selectIv= helper.getView(R.id.play_choose_role_item_select_iv);
        selectIv.setImageResource(item.RoleInfo.isSelect?R.drawable.ic_larp_radiobutton_checked:R.drawable.ic_larp_radiobutton_normal);
    }
}
