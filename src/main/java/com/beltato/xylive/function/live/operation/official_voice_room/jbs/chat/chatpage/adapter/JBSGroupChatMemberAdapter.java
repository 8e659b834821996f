/*
 * Binds one chat-list entry to a row holding an avatar and a name. Entries whose role value is 2
 * show a fixed host label with the user's own photo. Every other entry shows the screen role's
 * name and avatar. Both avatars load as circles with the default head icon as placeholder.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class JBSGroupChatMemberAdapter extends BaseQuickAdapter<ItemChatListBean, BaseViewHolder> {
    public JBSGroupChatMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemChatListBean item) {
        ImageView bager = helper.getView(R.id.avatar);
        TextView tv = helper.getView(R.id.name);
        // Role 2 reads mUserInfo while other roles read mScreenRoleInfo, so each entry must carry
        // the object its role selects.
        if(item.mRole==2){
            tv.setText("主持人");
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance(), bager, item.mUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
        }else {
            tv.setText(item.mScreenRoleInfo.RoleName);
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance(), bager, item.mScreenRoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
        }
    }
}
