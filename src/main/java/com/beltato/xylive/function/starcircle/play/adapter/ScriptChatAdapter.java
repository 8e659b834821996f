/*
 * Binds room chat rows for a multi-type list: text messages show sender name and body, while tip,
 * join/leave, role-selection and waitlist messages all render as one-line tips built as HTML
 * strings in the shared tip layout. Each view type is mapped to a layout in the constructor, and
 * convert branches on the holder's view type to pick how a MsgBaseInfo is shown. replaceData
 * merges an updated message into the list by its YxUuid or appends it, then refreshes the list.
 */
package com.beltato.xylive.function.starcircle.play.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptChatAdapter extends BaseMultiItemQuickAdapter<MsgBaseInfo, BaseViewHolder> {

    public Map<String, IMMessage> yxDataMap = new HashMap<>();

    public ScriptChatAdapter(List<MsgBaseInfo> data) {
        super(data);
        // The four non-text types all reuse the tip layout, so every non-text branch in convert
        // can look up tv_tip.
        addItemType(EMsgType.E_ROOM_MSG_TEXT.getIntValue(), R.layout.item_script_room_chat_text);
        addItemType(EMsgType.E_ROOM_MSG_TIP.getIntValue(), R.layout.item_script_room_chat_tip);
        addItemType(EMsgType.E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT.getIntValue(), R.layout.item_script_room_chat_tip);
        addItemType(EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROLE.getIntValue(), R.layout.item_script_room_chat_tip);
        addItemType(EMsgType.E_ROOM_WAITLIST_CHANGE.getIntValue(), R.layout.item_script_room_chat_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBaseInfo item) {
        if (helper.getItemViewType() == EMsgType.E_ROOM_MSG_TEXT.getIntValue()) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvMsg = helper.getView(R.id.tv_msg);
            // The full-width colon is appended here, so the name view shows "Name：" followed by
            // the message view.
            tvName.setText(item.Uname + "：");
            // Selected state marks rows sent by the logged-in user, letting the layout style them
            // differently.
            tvName.setSelected(item.Uid == MxtLoginManager.getInstance().getUserID());
            tvMsg.setText(item.Msg);
        } else {
            if (helper.getItemViewType() == EMsgType.E_ROOM_WAITLIST_CHANGE.getIntValue()) {
                // Waitlist changes always use state 1, so they always read as the user joining the
                // room.
                joinOutRoom(item.UserName , 1 , helper);
            } else if (helper.getItemViewType() == EMsgType.E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT.getIntValue()) {
                if (item.Op == 1) {//选择角色
                    // A missing UserRole gives an empty role name, so the tip still renders with a
                    // blank role.
                    String rolename = item.UserRole != null ? item.UserRole.PlayRoleName : "";
                    selectRole(item.TeamUserName, rolename, helper);
                } else {//退出房间
                    joinOutRoom(item.TeamUserName , 2 , helper);
                }
            } else if(helper.getItemViewType() == EMsgType.E_ROOM_OFFICIAL_SCRIPT_ROLE.getIntValue()) {
                // Only the first entry of UserRoles is shown; a null or empty list gives empty
                // name and role strings.
                String username = item.UserRoles != null && item.UserRoles.size() > 0 ? item.UserRoles.get(0).UserName : "";
                String rolename = item.UserRoles != null && item.UserRoles.size() > 0 ? item.UserRoles.get(0).PlayRoleName : "";
                selectRole(username, rolename, helper);
            } else if (helper.getItemViewType() == EMsgType.E_ROOM_MSG_TIP.getIntValue()) {
                TextView tvTip = helper.getView(R.id.tv_tip);
                tvTip.setText(item.Msg);
            }
        }
    }

    /**
     * State 1 produces the "joined the room" text and any other value produces the "left the room"
     * text; the name is wrapped in a coloured font tag.
     */
    private void joinOutRoom(String username , int state , BaseViewHolder helper) {
        TextView tvTip = helper.getView(R.id.tv_tip);
        tvTip.setText(Html.fromHtml("<font color='#252329'>" + username + "</font>" + (state == 1 ? " 加入了房间" : " 退出了房间")));
    }

    private void selectRole(String username, String rolename, BaseViewHolder helper) {
        TextView tvTip = helper.getView(R.id.tv_tip);
        // Builds "<name> 选择了 <role>" with both names coloured, so a blank name or role still
        // leaves the fixed middle text.
        tvTip.setText(Html.fromHtml("<font color='#252329'>" + username + "</font> 选择了 " + "<font color='#252329'>" + rolename + "</font>"));
    }

    public void addIMMessage(IMMessage message) {
    }

    /**
     * Updates the row whose YxUuid matches, copying only IMStatus and Msg, or appends msg
     * otherwise. Rows with an empty YxUuid never match. When the list is empty msg is simply
     * appended.
     */
    public void replaceData(MsgBaseInfo msg) {
        List<MsgBaseInfo> data = getData();
        if (data != null) {
            boolean isContains = false;
            for (int i = 0; i < data.size(); i++) {
                MsgBaseInfo entity = data.get(i);
                // Rows with an empty id are skipped before equals, and a null msg.YxUuid never
                // equals a stored id, so such a message is always appended.
                if (!TextUtils.isEmpty(entity.YxUuid) && entity.YxUuid.equals(msg.YxUuid)) {
                    entity.IMStatus = msg.IMStatus;
                    entity.Msg = msg.Msg;

                    // Updates the matched row in place; the loop stops at the first match, so
                    // duplicate ids further down are left unchanged.
                    notifyItemChanged(i);
                    isContains = true;
                    break;
                }
            }
            if (isContains == false) {
                data.add(msg);
            }
            // Runs on both paths, which is what makes an appended row appear, since no insert
            // notification is sent.
            notifyDataSetChanged();
        }

    }
}
