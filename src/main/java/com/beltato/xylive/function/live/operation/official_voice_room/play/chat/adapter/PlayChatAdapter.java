/*
 * Renders each chat-room message as one row, mirrored left or right, and shows dice or hand-game
 * results as icons. convert picks the side (only your own chat or prop messages go right). setData
 * then fills the avatar, name, bubble background, body text and prop icons. setLayoutConstraint
 * runs last because it measures the text setData just wrote, and it re-anchors the name and bubble
 * with ConstraintSets. removeItem drops every message with a given msgcode from the adapter's
 * list.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.Iterator;
import java.util.List;

/**
 * Single-layout adapter over MsgBaseInfo; side, colours and prop rendering are all decided per
 * item in convert.
 */
public class PlayChatAdapter extends BaseQuickAdapter<MsgBaseInfo, BaseViewHolder> {
    public PlayChatAdapter(){
        super(R.layout.item_play_chat_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBaseInfo item) {
        // Rows default to left; they move right only when Uid equals the logged-in user and
        // isChatMsg holds, so a CP or system message carrying your own Uid still sits left.
        boolean isLeft  = true;
        // 自己发送的文本消息在右边显示
        if(item.Uid == MxtLoginManager.getInstance().getUserID() && isChatMsg(item)){
            isLeft = false;
        }
        // setData must come first: setLayoutConstraint reads and measures the tv_name and
        // tv_content text that setData sets.
        setData(helper,item,isLeft);
        setLayoutConstraint(helper,isLeft, hasPhotho(item));
    }

    // 是否显示道具图像（摇骰子 1000、石头剪刀布 999）
    private boolean hasPhotho(MsgBaseInfo item){
        // True only for the prop message code with faceid 1000 or 999. The multi-dice faces 995 to
        // 998 return false, so they get no extra gap above the content and follow the plain-text
        // rule for name alignment.
        if(item.msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()
                && (item.faceid == 1000 || item.faceid == 999)){
            return true;
        }
        return false;
    }

    /**
     * 设置数据
     */
    private void setData(BaseViewHolder helper,MsgBaseInfo item,boolean isLeft){
        // 头像
        ImageView imageView = helper.getView(R.id.iv_photo_left);
        final ImageView imageView2 = helper.getView(R.id.iv_photo_right);
        // Rows are recycled, so both avatars get an explicit visibility on every bind and only the
        // one on the chosen side receives the image.
        imageView.setVisibility(isLeft?View.VISIBLE:View.GONE);
        imageView2.setVisibility(isLeft?View.GONE:View.VISIBLE);
        ImageView photo = imageView;
        if(!isLeft){
            photo = imageView2;
        }
        // Loads the sender Url as a circle with the default head as placeholder; the system branch
        // below loads another image into the same view.
        GlideManager.getImageLoad().loadCircleImage(mContext,photo,item.Url,R.drawable.mime_head_default_icon);

        // 内容布局
        final TextView textView = helper.getView(R.id.tv_name);
        View content_layout = helper.getView(R.id.cl_content);
        // The background is reset on every bind because the system branch swaps in a different
        // drawable that a recycled row would otherwise keep.
        content_layout.setBackgroundResource(R.drawable.bg_radius_solid_f7_9);
        if(isChatMsg(item)){
            // A chat sender whose Uname equals this exact literal gets a highlighted name colour;
            // every other chat sender gets the dark default.
            if("主持人".equals(item.Uname)){
                textView.setTextColor(Color.parseColor("#ffb300"));
            }else{
                textView.setTextColor(Color.parseColor("#252329"));
            }
            textView.setText(item.Uname);
        }else{
            // Among non-chat messages, only the CP text code keeps the sender name, formatted as
            // HTML through app_play_chat_msg_cp with " (CP)" as the second argument. Every other
            // code becomes a system notice with its own background, a red name, a fixed label and
            // the system avatar.
            if(item.msgcode == EMsgType.E_P2P_JBS_CP_CHAT_TEXT_MSG.getIntValue()){
                textView.setTextColor(Color.parseColor("#252329"));
                textView.setText(Html.fromHtml(String.format(mContext.getString(R.string.app_play_chat_msg_cp),item.Uname," (CP)")));
            }else{
                content_layout.setBackgroundResource(R.drawable.bg_radius_solid_fcb00f_9);
                textView.setTextColor(Color.parseColor("#f11c12"));
                textView.setText("系统");
                GlideManager.getImageLoad().loadCircleImage(mContext,photo,R.drawable.ic_larp_system);
            }
        }
        ImageView toolView = helper.getView(R.id.iv_tool_icon);
        final TextView contentTv = helper.getView(R.id.tv_content);
        // Chat and prop rows use the lighter body colour; CP and system rows use the darker one.
        if(isChatMsg(item)){
            contentTv.setTextColor(Color.parseColor("#908e95"));
        }else{
            contentTv.setTextColor(Color.parseColor("#252329"));
        }
        View view = helper.getView(R.id.ll_dice);
        // The multi-dice strip is hidden first, so a recycled row shows it only when the 995 to
        // 998 branch turns it on.
        view.setVisibility(View.GONE);
        if(item.msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()){// 道具
            if(item.faceid == 999){// 石头剪刀布
                int res = 0;
                // point 0, 1 and 2 each map to a hand drawable; any other value leaves res at 0
                // and hides the icon. For example, point 2 shows ic_caiquan_2, while point 3 shows
                // no icon but keeps the caption.
                switch (item.point){
                    case 0:
                        res = R.drawable.ic_caiquan_0;
                        break;
                    case 1:
                        res = R.drawable.ic_caiquan_1;
                        break;
                    case 2:
                        res = R.drawable.ic_caiquan_2;
                        break;
                }
                contentTv.setText("石头剪刀布结果：");
                if(res != 0){
                    GlideManager.getImageLoad().loadImage(mContext,toolView,res);
                    toolView.setVisibility(View.VISIBLE);
                }else{
                    toolView.setVisibility(View.GONE);
                }
            }else if(item.faceid == 1000){// 摇骰子
                contentTv.setText("摇骰子结果：");
                // Reads only Points[0]; a null or empty Points array hides the icon.
                if(item.Points != null && item.Points.length > 0){
                    setDiceView(toolView,item.Points[0]);
                }else{
                    toolView.setVisibility(View.GONE);
                }
            }else if(item.faceid == 995
                    || item.faceid == 996
                    || item.faceid == 997
                    || item.faceid == 998){// 摇骰子_弹
                // Shows the strip, hides the single icon and clears all five slots before filling
                // them, so a short roll leaves the later slots hidden. For example, Points {3,5}
                // shows dice 3 and 5 in the first two slots and hides the other three; entries
                // past index 4 match no case and are dropped.
                view.setVisibility(View.VISIBLE);
                toolView.setVisibility(View.GONE);
                ImageView imageView3 = helper.getView(R.id.iv_icon);
                ImageView image2View = helper.getView(R.id.iv_icon2);
                ImageView image3View = helper.getView(R.id.iv_icon3);
                ImageView image4View = helper.getView(R.id.iv_icon4);
                ImageView image5View = helper.getView(R.id.iv_icon5);
                imageView3.setVisibility(View.GONE);
                image2View.setVisibility(View.GONE);
                image3View.setVisibility(View.GONE);
                image4View.setVisibility(View.GONE);
                image5View.setVisibility(View.GONE);
                contentTv.setText("摇骰子结果：");
                if(item.Points != null && item.Points.length > 0){
                    for(int i=0;i<item.Points.length;i++){
                        switch (i){
                            case 0:
                                setDiceView(imageView3,item.Points[i]);
                                break;
                            case 1:
                                setDiceView(image2View,item.Points[i]);
                                break;
                            case 2:
                                setDiceView(image3View,item.Points[i]);
                                break;
                            case 3:
                                setDiceView(image4View,item.Points[i]);
                                break;
                            case 4:
                                setDiceView(image5View,item.Points[i]);
                                break;
                        }
                    }
                }
            }
        }else{
            // A message that is not a prop shows Msg as plain text with no icon.
            contentTv.setText(item.Msg);
            toolView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置骰子
     */
    private void setDiceView(ImageView imageView,int point){
        // Maps a die face from 1 to 6 to its drawable. Any other value, such as 0, 7 or a negative
        // number, hides the view instead of loading an image.
        int res = 0;
        switch (point){
            case 1:
                res = R.drawable.ic_dice_1;
                break;
            case 2:
                res = R.drawable.ic_dice_2;
                break;
            case 3:
                res = R.drawable.ic_dice_3;
                break;
            case 4:
                res = R.drawable.ic_dice_4;
                break;
            case 5:
                res = R.drawable.ic_dice_5;
                break;
            case 6:
                res = R.drawable.ic_dice_6;
                break;
        }
        if(res != 0){
            GlideManager.getImageLoad().loadImage(mContext,imageView,res);
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 是否是聊天信息
     */
    private boolean isChatMsg(MsgBaseInfo msgBaseInfo){
        // Plain room chat and prop messages count as chat; every other code is handled as CP or
        // system.
        if(msgBaseInfo.msgcode == EMsgType.E_PLAY_ROOM_CHAT_NON.getIntValue()
                || msgBaseInfo.msgcode == EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue()){
            return true;
        }
        return false;
    }

    /**
     * 设置布局约束
     */
    private void setLayoutConstraint(BaseViewHolder helper, boolean isLeft, boolean hasPhoto){

        ConstraintLayout constraintLayout = helper.getView(R.id.cl_content);
        TextView textView1 = helper.getView(R.id.tv_name);
        TextView textView2 = helper.getView(R.id.tv_content);
        String sourceString1 = textView1.getText().toString();
        String sourceString2 = textView2.getText().toString();
        // Widths come from each view's Paint on the raw text, so they are valid right after
        // binding without a layout pass. greater stays true on a tie.
        float width1 = textView1.getPaint().measureText(sourceString1);
        float width2 = textView2.getPaint().measureText(sourceString2);
        boolean greater = true;

        if(width1 < width2){
            greater = false;
        }

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The name hugs the bubble start for left rows, prop rows, or when the name is at least as
        // wide as the content. Only a right-side message whose content is wider pushes the name to
        // the bubble end, so a short name "Al" over a long message ends up right-aligned.
        if(isLeft || hasPhoto || greater){
            constraintSet.clear(R.id.tv_name,ConstraintSet.END);
            constraintSet.connect(R.id.tv_name,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START);
        }else{
            constraintSet.clear(R.id.tv_name,ConstraintSet.START);
            constraintSet.connect(R.id.tv_name,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END);
        }
        // The gap between name and content is dp4 only when a 1000 or 999 prop icon is shown;
        // otherwise it is 0.
        constraintSet.connect(R.id.tv_content,ConstraintSet.TOP,R.id.tv_name,ConstraintSet.BOTTOM,hasPhoto?(int) mContext.getResources().getDimension(R.dimen.dp4):0);
        constraintSet.applyTo(constraintLayout);

        // 动态设置cl_root的约束
        ConstraintLayout rootLayout = helper.getView(R.id.cl_root);
        ConstraintSet rootConstraintSet = new ConstraintSet();
        rootConstraintSet.clone(rootLayout);
        // The bubble attaches to the visible avatar with a dp12 gap. The opposite horizontal
        // constraint is cleared first so a recycled row never keeps both sides.
        if(isLeft){
            rootConstraintSet.clear(R.id.cl_content,ConstraintSet.END);
            rootConstraintSet.connect(R.id.cl_content,ConstraintSet.START,R.id.iv_photo_left,ConstraintSet.END,(int) mContext.getResources().getDimension(R.dimen.dp12));
        }else{
            rootConstraintSet.clear(R.id.cl_content,ConstraintSet.START);
            rootConstraintSet.connect(R.id.cl_content,ConstraintSet.END,R.id.iv_photo_right,ConstraintSet.START,(int) mContext.getResources().getDimension(R.dimen.dp12));
        }
        rootConstraintSet.applyTo(rootLayout);
    }

    /**
     * 移出一个item对象
     * @param msgcode 要移除的消息类型
     */
    public void removeItem(int msgcode){
        // Removes entries in place through the iterator, so every matching entry goes, including
        // consecutive ones. No notify call is made here, so the rows on screen change only when
        // the adapter is notified elsewhere.
        List<MsgBaseInfo> list = getData();
        if(list != null && list.size() > 0){
            Iterator<MsgBaseInfo> iterator = list.iterator();
            while(iterator.hasNext()){
                MsgBaseInfo info = iterator.next();
                if(info.msgcode == msgcode){
                    iterator.remove();
                }
            }
        }
    }

}
