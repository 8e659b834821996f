/*
 * Binds a role-introduction row: the avatar through Glide with a default placeholder, the role
 * name, a sex label, and the description rendered as HTML.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.brabenex.khb.R;

public class PlayInfoRoleRvAdapter extends BaseQuickAdapter<ScreenRoleInfo, BaseViewHolder> {
    public PlayInfoRoleRvAdapter() {
        super(R.layout.play_info_role_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenRoleInfo item) {
        ImageView headIv=helper.getView(R.id.play_info_role_item_head_iv);
        // A failure while starting the image load is only printed, so the text fields below are
        // still bound.
        try {
            Glide.with(mContext).load(item.RoleAvatar).placeholder(R.drawable.defualut_fang_icon).into(headIv);
        }catch (Exception e){
            e.printStackTrace();
        }
        helper.setText(R.id.play_info_role_item_name_tv,item.RoleName);
        StringBuilder sexNageSb =new StringBuilder();
        // Sex code 1 maps to 男 and 2 to 女; any other value leaves the label empty.
        if (item.RoleSex==1){
            sexNageSb.append("男");
        }else if (item.RoleSex==2){
            sexNageSb.append("女");
        }
        helper.setText(R.id.play_info_role_item_sex_age_tv,sexNageSb.toString());
        // An empty or null description gives empty text instead of being passed to Html.fromHtml.
        helper.setText(R.id.play_info_role_item_intro_tv,!TextUtils.isEmpty(item.RoleDesc)?Html.fromHtml(item.RoleDesc):"");
    }
}
