/*
 * Shows the people who picked a text answer as a grid of avatar and role name. Each item is a role
 * actor id, resolved by searching every ScreenRoleInfo's RoleActor_2 list in the shared play info.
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

public class WordResultAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {
    private LiveOfficialDataModel liveModel;

    public WordResultAdapter(LiveOfficialDataModel liveModel) {
        super(R.layout.item_word_result_list_layout);
        this.liveModel = liveModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        // An id that matches no role clears the avatar and name, so a recycled cell does not keep
        // the previous person's picture.
        RoleActor actor = getRoleActor(item);
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        if (actor != null) {
            GlideManager.getImageLoad().loadCircleImage(mContext, iv_head, actor.RoleAvatar, R.drawable.mime_head_default_icon);
            tv_name.setText(actor.RoleName);
        } else {
            iv_head.setImageResource(0);
            tv_name.setText("");
        }
    }

    /**
     * Nested linear search that returns the first actor whose id matches; it compares against
     * longValue, so the boxed id must not be null.
     */
    private RoleActor getRoleActor(Long RoleActorID) {
        for (ScreenRoleInfo info : liveModel.playInfo.ScreenRoleInfos) {
            for (RoleActor actor : info.RoleActor_2) {
                if (actor.RoleActorID == RoleActorID.longValue()) {
                    return actor;
                }
            }
        }
        return null;
    }
}
