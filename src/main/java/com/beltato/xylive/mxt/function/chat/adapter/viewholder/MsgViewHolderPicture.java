/*
 * Shows an image chat message through the thumbnail logic of MsgViewHolderThumbBase, opens the
 * full picture on tap and offers the operation dialog on long press.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.mxt.function.chat.dialog.MsgOperationDialog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseChatMsgAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }

    @Override
    public void onItemClick() {
        // Nothing opens without a big-picture URL; otherwise the viewer gets a one-item list
        // starting at index 0.
        if (msgbaseInfo != null && !TextUtils.isEmpty(msgbaseInfo.realmGet$BigPic())) {
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(msgbaseInfo.realmGet$BigPic());
            IntentUtil.toBigPhotoForWatchActivity(context, pathList, false, false, 0);
        }
    }

    @Override
    protected boolean onItemLongClick() {
        // Unlike the base class this passes two true flags to bindData; a delete from the dialog
        // removes the message only when an adapter is attached.
        MsgOperationDialog.showDialog(contentContainer.getContext(), R.layout.float_live_chat_operation).bindData(msgbaseInfo, true, true, new MsgOperationDialog.DeleteCallback() {
            @Override
            public void callback(MsgChatInfo msgChatInfo) {
                if (adapter != null)
                    adapter.removeData(msgChatInfo);
            }
        });
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }
}
