/*
 * Binds a chat message whose body is a JSON script-team invitation. The sender's name leads a
 * colored invitation line. The parsed ScriptInviteBean fills the cover, name, duration and price
 * views, and the join button opens a room screen chosen by the invite's status. Long press opens
 * the shared operation dialog, whose delete callback removes the message from the adapter.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.play.ScriptInviteBean;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.mxt.function.chat.dialog.MsgOperationDialog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.ixmelia.anim.R;

public class MsgViewHolderJBSInvitation extends MsgViewHolderBase {

    /**
     * Reset on every bind and null when the body did not parse; the join listener reads it at
     * click time, not at bind time.
     */
    private ScriptInviteBean inviteBean;

    public MsgViewHolderJBSInvitation(BaseChatMsgAdapter msgAdapter, View rootView) {
        super(msgAdapter, rootView);
    }

    @Override
    protected void bindContentView() {
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText(Html.fromHtml(msgbaseInfo.realmGet$Uname() + "<font color='#fcb00f'> 邀请您加入剧本组队</font>"));
        inviteBean = JsonUtil.parsData(msgbaseInfo.realmGet$Msg(), ScriptInviteBean.class);
        // On a parse failure the method returns before a new join listener is set. A listener from
        // an earlier bind of this recycled view can then still fire with inviteBean now null,
        // which is the case the click-time check turns into an error toast.
        if (null == inviteBean) return;

        ImageView imgcover = findViewById(com.brabenex.khb.R.id.chat_larp_cover);
        GlideManager.getImageLoad().loadRoundImage(context, imgcover, inviteBean.screenBaseInfo.Picture, com.brabenex.khb.R.drawable.defalut_shu_icon, 100);
        TextView tvLarpName = findViewById(com.brabenex.khb.R.id.chat_larp_name);
        tvLarpName.setText(inviteBean.screenBaseInfo.Name);
        TextView tvLarpTime = findViewById(com.brabenex.khb.R.id.chat_larp_time);
        tvLarpTime.setText("时长：" + inviteBean.screenBaseInfo.Duration);
        TextView tvLarpPrice = findViewById(com.brabenex.khb.R.id.chat_larp_star);
        // A DMPrice of 30 shows "30星星/人"; zero or a negative price shows the free label instead.
        tvLarpPrice.setText(inviteBean.DMPrice > 0 ? inviteBean.DMPrice + "星星/人" : "免费");
        TextView tvJoin = findViewById(com.brabenex.khb.R.id.bnt_join);
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null==inviteBean){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"数据出错！");
                    return;
                }
                // A RoomID of 0 or less makes the button do nothing. Status 1 opens the
                // appointment info screen; any other status opens the script screen for that room.
                if (inviteBean.RoomID > 0) {
                    if (inviteBean.Status == 1) {
                        IntentUtil.toAppointmentInfoActivity(context, inviteBean.RoomID);
                    } else {
                        IntentUtil.toScriptActivity(context, inviteBean.RoomID);
                    }
                }
            }
        });
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected boolean onItemLongClick() {
        // Deletion chosen in the dialog comes back through the callback and removes the message
        // only when an adapter is attached.
        MsgOperationDialog.showDialog(contentContainer.getContext(), com.brabenex.khb.R.layout.float_live_chat_operation).bindData(msgbaseInfo, false, new MsgOperationDialog.DeleteCallback() {
            @Override
            public void callback(MsgChatInfo msgChatInfo) {
                if (adapter != null)
                    adapter.removeData(msgChatInfo);
            }
        });
        return false;
    }

    @Override
    protected int getContentResId() {
        return com.brabenex.khb.R.layout.nim_message_item_jbs_invitation;
    }
}
