/*
 * Shows role actors given only their ids, by looking each id up in the shared model's play info
 * and showing its avatar and name. Each bind scans every ScreenRoleInfo's RoleActor_2 list, so the
 * cost grows with the number of roles.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.RoleActor;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class HeadResultAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {
    private LiveOfficialDataModel liveModel;
    public HeadResultAdapter(LiveOfficialDataModel model) {
        super(R.layout.item_head_result_list_layout);
        liveModel = model;
    }

    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        RoleActor roleActor = getRoleActor(item);
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        if (roleActor != null){
            GlideManager.getImageLoad().loadCircleImage(mContext,iv_head, roleActor.RoleAvatar,R.drawable.mime_head_default_icon);
            tv_name.setText(roleActor.RoleName);
        }else {
            // An unknown id clears the image and the name so that a recycled row shows nothing
            // stale.
            iv_head.setImageResource(0);
            tv_name.setText("");
        }

    }

    /**
     * Returns the first RoleActor whose id equals Id across all screen roles, or null when none
     * matches. Id is unboxed, so it must not be null.
     */
    private RoleActor getRoleActor(Long Id){
        for (ScreenRoleInfo screenRoleInfo : liveModel.playInfo.ScreenRoleInfos) {
            List<RoleActor> roleActors = screenRoleInfo.RoleActor_2;
            for (RoleActor roleActor : roleActors) {
                if (roleActor.RoleActorID == Id.longValue()){
                    return roleActor;
                }
            }
        }
        return null;
    }
}
