/*
 * Renders the chat list of a voice play room, choosing a row layout from each MsgBaseInfo's
 * msgcode. System notices get a red "系统：" label, official face results show a rock-paper-scissors
 * or dice icon row after the sender, and plain and CP chat go through FaceManager to turn local
 * face codes into images. onCreateView inflates the item layout, and createViewHolder looks up the
 * name, message and five icon views once per view. onMyBindViewHolder then resets those views and
 * fills them for the row. The shared textSize, 16sp converted to pixels, is the size passed to the
 * face parser.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.face.FaceManager;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.List;

public class LivePlayKillChatListAdapter extends CYJHRecyclerAdapter {
    /**
     * 16sp converted to pixels against the application context, so it is fixed when the adapter is
     * created and is handed to parsLocalFace as the emoji size.
     */
    public int textSize = Util.sp2px(BaseApplication.getInstance(), 16);

    public LivePlayKillChatListAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_live_play_kill_chat_list_item, parent, false);
        return view;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List datas) {
        // Rows are recycled, so every icon and the name label are hidden first. Each branch below
        // turns on only what it needs, and a row that once showed dice won't keep them.
        MsgBaseInfo item = (MsgBaseInfo) datas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ivIcon.setVisibility(View.GONE);
        viewHolder.ivIcon2.setVisibility(View.GONE);
        viewHolder.ivIcon3.setVisibility(View.GONE);
        viewHolder.ivIcon4.setVisibility(View.GONE);
        viewHolder.ivIcon5.setVisibility(View.GONE);
        viewHolder.tvName.setVisibility(View.GONE);
        // These notice and system codes all share the red "系统：" label. Only the four mic-state
        // codes build their text here; the others show item.Msg as sent.
        if (item.msgcode == EMsgType.E_ROOM_NOTICE.getIntValue()
                || item.msgcode == EMsgType.E_VOICE_ROOM_NOTICE.getIntValue()
                || item.msgcode == EMsgType.E_PLAY_SET_MVP.getIntValue()
                || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue()
                || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue()
                || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()
                || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue()
                || item.msgcode == EMsgType.E_ROOM_CP_SUCCESS.getIntValue()
                || item.msgcode == EMsgType.E_ROOM_HAND_UP.getIntValue()
                || item.msgcode == EMsgType.E_ROOM_VOTE_STATE_CHANGE.getIntValue()
                || item.msgcode == EMsgType.E_P2P_INVITE_CP.getIntValue()) {
            //系统
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText("系统：");
            viewHolder.tvName.setTextColor(Color.parseColor("#ff004d"));
            String tip = "";
            if (item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue()
                    || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue()
                    || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()
                    || item.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue()
            ) {
                if (item.msgcode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()) {
                    tip = " 已成功上麦";
                } else if (item.msgcode == EMsgType.E_PRI_VOICE_ROOM_STOP_CONNECT_MIC.getIntValue()) {
                    tip = " 已下麦";
                } else if (item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC.getIntValue()) {
                    tip = " 已闭麦";
                } else if (item.msgcode == EMsgType.E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC.getIntValue()) {
                    tip = " 已开麦";
                }
                // The composed text is also assigned back into item.Msg, so the data item keeps
                // it. For example, Uname "abc" with the mic-info code shows "abc 已成功上麦".
                viewHolder.tvMsg.setText(item.Msg = item.Uname + tip);
            } else {
                viewHolder.tvMsg.setText(item.Msg);
            }
        } else if (item.msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()) {
            String content = "";
            // A sender named exactly "主持人" is wrapped in an amber font tag. Any other name stays
            // plain, followed by a colon and two no-break spaces.
            if (item.Uname.equals("主持人")) {
                content += "<font color='#ffb300'>" + item.Uname + ":&#160;&#160;</font>";
            } else {
                content += item.Uname + ":&#160;&#160;";
            }
            // faceid 999 is the rock-paper-scissors result. item.point 0, 1 or 2 picks the hand
            // drawable, and iconType stays 0 for any other point.
            if (item.faceid == 999) {
                //石头剪刀布
                content += "石头剪刀布结果";
                // Length is counted on the rendered text, so a long sender name hides the icon.
                if (Html.fromHtml(content).length() > 16) {
                    viewHolder.ivIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.ivIcon.setVisibility(View.VISIBLE);
                    int iconType = 0;
                    switch (item.point) {
                        case 0:
                            iconType = R.drawable.ic_caiquan_0;
                            break;
                        case 1:
                            iconType = R.drawable.ic_caiquan_1;
                            break;
                        case 2:
                            iconType = R.drawable.ic_caiquan_2;
                            break;
                    }
                    viewHolder.ivIcon.setImageResource(iconType);
                }
            } else if (item.faceid == 1000 || item.faceid == 995 || item.faceid == 996 || item.faceid == 997 || item.faceid == 998) {
                //骰子index从0开始
                content += "骰子结果";
                // Rendered length of the name plus ":" plus two spaces plus "骰子结果" (4). A
                // 2-character name gives 9, and a 9-character name gives 16.
                int shownLength = Html.fromHtml(content).length();
                if (shownLength > 16) {
                    viewHolder.ivIcon.setVisibility(View.GONE);
                } else {
                    // Die i is drawn only while shownLength <= 16 - i. At length 9 all five dice
                    // show, at 14 only the first three show, and at 16 only the first. Points
                    // beyond index 4 have no case and are not drawn.
                    if (null != item.Points && item.Points.length > 0) {
                        for (int i = 0; i < item.Points.length; i++) {
                            switch (i) {
                                case 0:
                                    setDiceView(viewHolder.ivIcon, item.Points[i]);
                                    break;
                                case 1:
                                    if (shownLength <= 15)
                                        setDiceView(viewHolder.ivIcon2, item.Points[i]);
                                    break;
                                case 2:
                                    if (shownLength <= 14)
                                        setDiceView(viewHolder.ivIcon3, item.Points[i]);
                                    break;
                                case 3:
                                    if (shownLength <= 13)
                                        setDiceView(viewHolder.ivIcon4, item.Points[i]);
                                    break;
                                case 4:
                                    if (shownLength <= 12)
                                        setDiceView(viewHolder.ivIcon5, item.Points[i]);
                                    break;
                            }
                        }
                    }
                }
            }
            // HTML is used so the host colour and the &#160; spaces take effect.
            viewHolder.tvMsg.setText(Html.fromHtml(content));
        } else if (item.msgcode == EMsgType.E_PLAY_ROOM_CHAT_NON.getIntValue()) {
            // Ordinary room chat goes to setNon for the coloured name label and face parsing.
            viewHolder.tvName.setVisibility(View.VISIBLE);
            setNon(viewHolder.tvName, viewHolder.tvMsg, item);
        } else if (item.msgcode == EMsgType.E_P2P_JBS_CP_CHAT_TEXT_MSG.getIntValue()) {//CP
            // CP chat gets a pink "(CP)" tag after the name through setCpChat.
            setCpChat(viewHolder.tvName, viewHolder.tvMsg, item);
        } else {
            // Any other code shows only the raw message, with the name label still hidden from the
            // reset above.
            viewHolder.tvMsg.setText(item.Msg);
        }
    }

    /**
     * Holds the seven views that createViewHolder looks up once per inflated item, so binding
     * needs no findViewById calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvMsg;
        public ImageView ivIcon;
        public ImageView ivIcon2;
        public ImageView ivIcon3;
        public ImageView ivIcon4;
        public ImageView ivIcon5;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.tvMsg = view.findViewById(R.id.tv_msg);
        viewHolder.ivIcon = view.findViewById(R.id.iv_icon);
        viewHolder.ivIcon2 = view.findViewById(R.id.iv_icon2);
        viewHolder.ivIcon3 = view.findViewById(R.id.iv_icon3);
        viewHolder.ivIcon4 = view.findViewById(R.id.iv_icon4);
        viewHolder.ivIcon5 = view.findViewById(R.id.iv_icon5);
        return viewHolder;
    }

    /**
     * Makes the view visible and sets a dice face for points 1 to 6. Any other point leaves the
     * resource id at 0.
     */
    private void setDiceView(ImageView iv, int point) {
        int iconType = 0;
        iv.setVisibility(View.VISIBLE);
        switch (point) {
            case 1:
                iconType = R.drawable.ic_dice_1;
                break;
            case 2:
                iconType = R.drawable.ic_dice_2;
                break;
            case 3:
                iconType = R.drawable.ic_dice_3;
                break;
            case 4:
                iconType = R.drawable.ic_dice_4;
                break;
            case 5:
                iconType = R.drawable.ic_dice_5;
                break;
            case 6:
                iconType = R.drawable.ic_dice_6;
                break;
        }
        iv.setImageResource(iconType);
    }


    /**
     * The name label is amber for "主持人" and white for everyone else. The message is copied into a
     * SpannableStringBuilder so FaceManager can replace face codes with image spans at textSize.
     */
    private void setNon(TextView tvName, TextView tvMsg, MsgBaseInfo item) {
        tvName.setVisibility(View.VISIBLE);
        tvName.setText(item.Uname + "：");
        if (item.Uname.equals("主持人")) {
            tvName.setTextColor(Color.parseColor("#ffb300"));
        } else {
            tvName.setTextColor(Color.parseColor("#ffffff"));
        }

        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
        spannableStrBuilder.append(item.Msg);
        tvMsg.setText(FaceManager.getInstance().parsLocalFace(textSize, spannableStrBuilder, spannableStrBuilder.toString()));
    }

    //cp聊天
    private void setCpChat(TextView tvName, TextView tvMsg, MsgBaseInfo item) {
        tvName.setVisibility(View.VISIBLE);
        tvName.setTextColor(Color.parseColor("#ffffff"));
        // The name is parsed as HTML so only the "(CP)" part takes the pink font colour, while the
        // rest stays white from the line above.
        tvName.setText(Html.fromHtml(item.Uname + "<font color=\"#F198B2\">(CP)</font>："));

        SpannableStringBuilder spannableStrBuilder = new SpannableStringBuilder();
        spannableStrBuilder.append(item.Msg);
        tvMsg.setText(FaceManager.getInstance().parsLocalFace(textSize, spannableStrBuilder, spannableStrBuilder.toString()));
    }
}
