/*
 * Wires the team chat panel inside a supplied ViewGroup: a message RecyclerView, a text input with
 * a send button, and a touch area. The constructor runs initView, initData and initListener in
 * that order, because initData needs the views found by initView and initListener needs the send
 * helpers made in initData. ScriptTeamChatPresenter, created in initData, calls back into
 * refreshRecyclerView, replaceRecyclerData and the item accessors. bindData must be called to set
 * the chat id, room id and player avatars before sending. The ViewGroup's context must be an
 * Activity, because it is cast to one.
 */
package com.beltato.xylive.function.starcircle.play.team;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrezo.widget.inf.IInitView;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.chat.help.IMSendHelper;
import com.beltato.xylive.function.live.operation.chat.help.IMSendViewHelper;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptChatAdapter;
import com.beltato.xylive.function.starcircle.play.weight.ScriptChatRecyclerView;
import com.beltato.xylive.function.starcircle.view.TouchView;
import com.beltato.xylive.menum.EMsgType;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.ui.PasteListenerEditText;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptTeamChatView implements IInitView {

    private ScriptChatRecyclerView nimChatRecyclerView;
    private Context mContext;
    private IMSendHelper imSendHelper;
    private PasteListenerEditText et_input;
    private ScriptChatAdapter adapter;
    private TouchView touchView;
    private IMSendViewHelper imSendViewHelper;
    private ScriptTeamChatPresenter mPresenter;
    private View rootView;
    private ViewGroup viewGroup;

    public ScriptTeamChatView(ViewGroup viewGroup) {

        mContext=viewGroup.getContext();
        this.viewGroup=viewGroup;
        initDataBeforView();
        initView();
        initData();
        initListener();
    }

    /**
     * Height is in pixels; rootView must already carry layout params from its parent.
     */
    public void setLayoutParams(int height){
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height=height;
        rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void initDataBeforView() {

    }

    @Override
    public void initView() {
        rootView = viewGroup.findViewById(R.id.rl_script_chat);
        nimChatRecyclerView = viewGroup.findViewById(R.id.recyclerView);
        nimChatRecyclerView.setVisibility(View.VISIBLE);
        et_input = viewGroup.findViewById(R.id.et_input);
        touchView = viewGroup.findViewById(R.id.touch_area);
        touchView.setDispatchMyTouchEvent(new TouchView.DispatchMyTouchEvent() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {

                // A press consumes the event only when a keyboard was actually hidden; otherwise
                // the touch passes through.
                if (event.getAction()==MotionEvent.ACTION_DOWN) {

                    return hideKeyBoard();
                }
                return false;
            }
        });

    }

    @Override
    public void initData() {
        // The presenter registers with EventBus in its own constructor, so events can arrive from
        // this point on.
        mPresenter = new ScriptTeamChatPresenter(this);

        // The adapter starts with no data; messages are appended as events arrive.
        adapter = new ScriptChatAdapter(null);
        nimChatRecyclerView.setAdapter(adapter);
        nimChatRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        nimChatRecyclerView.setLayoutManager(manager);

        // Throws ClassCastException if the context is not an Activity.
        imSendHelper = new IMSendHelper((Activity) mContext);
        // Every message sent from this panel uses the plain-text room message code.
        imSendHelper.bindMsgCode(EMsgType.E_ROOM_MSG_TEXT.getIntValue() );
        imSendViewHelper = new IMSendViewHelper(imSendHelper);
        imSendViewHelper.initViewConfig(et_input);
    }

    @Override
    public void initListener() {

        nimChatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()== MotionEvent.ACTION_DOWN) {
                    return hideKeyBoard();
                }
                return false;
            }
        });

        // Sends the input text together with the input's tag, then clears the field whatever the
        // send outcome.
        viewGroup.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imSendHelper.sendText(et_input.getText().toString(),et_input.getTag());
                imSendViewHelper.setWorkEtText("");
            }
        });
    }

    public void bindData(String chatId, long curRoomId, List<TeamInfo> teamList) {

        // Avatar map is built before binding so the recycler can draw each player's photo.
        Map<Long, String> map = getPhotoMap(teamList);
        // The presenter uses this id to filter incoming messages by session.
        mPresenter.bindData(chatId);

        nimChatRecyclerView.bindData(chatId, curRoomId,map);
        //设置数据
        imSendHelper.bindData(chatId, SessionTypeEnum.ChatRoom, curRoomId, 1);
    }

    /**
     * Returns null for a null or empty list; teams without a player are skipped, and a repeated
     * UserID keeps the last photo. Example: players 7 and 9 give {7: photo7, 9: photo9}.
     */
    private Map<Long, String> getPhotoMap(List<TeamInfo> teamList) {

        if (teamList == null || teamList.size() == 0) {
            return null;
        }
        Map<Long, String> map = new HashMap<>();

        for (TeamInfo item : teamList) {
            if (item.PlayerUserInfo == null) {
                continue;
            }
            map.put(item.PlayerUserInfo.UserID,item.PlayerUserInfo.UserPhoto);
        }
        return map;
    }

    public void refreshRecyclerView(MsgBaseInfo msgBaseInfo) {
        adapter.addData(msgBaseInfo);
    }

    /**
     * Redraws every row rather than one item.
     */
    public void refreshRecyclerView(IMMessage attachmentProgress) {

        adapter.notifyDataSetChanged();
    }

    public void replaceRecyclerData(MsgBaseInfo msgBaseInfo) {
        adapter.replaceData(msgBaseInfo);
        // Keeps the newest item in view after the replacement.
        nimChatRecyclerView.scrollToPosition(adapter.getItemCount()-1);
    }

    /**
     *判断键盘是否弹出
     */
    private boolean isKeyBoardOrFaceBoardShow() {
        // Counts the keyboard or face panel as open when the soft-input height exceeds 34 dp in
        // pixels; at density 3 that threshold is 102 px.
        int supportSoftInputHeight = Util.getSupportSoftInputHeight((Activity) mContext);
        int dip2px = ScreenUtil.dip2px(mContext, 34);
        return supportSoftInputHeight>dip2px;
    }
    //隐藏键盘
    /*
        return true 隐藏了键盘
        return false 未隐藏键盘
     */
    public boolean hideKeyBoard() {
        // Returns true only when a panel was open and a hide was requested, so callers can consume
        // the touch.
        boolean keyBoardOrFaceBoardShow = isKeyBoardOrFaceBoardShow();
        if (keyBoardOrFaceBoardShow) {
            imSendViewHelper.showOrHideKeyboard(false);
            return true;
        }
        return false;
    }


    public MsgBaseInfo getRecycelerData(int i) {
        // The index must be within 0 and getRecyclerDatasCount() minus 1; the presenter checks
        // this before calling.
        return adapter.getData().get(i);
    }

    public int getRecyclerDatasCount() {
        return adapter.getItemCount();
    }

    public void updateRecyclerItemProgress(String msgUuid, float ratio, int i) {
        adapter.notifyItemChanged(i);

    }

    /**
     * Unregisters the presenter so EventBus stops delivering to it and, through it, to this view.
     */
    public void onDestroy() {
        if (mPresenter!=null) {
            mPresenter.unsubscribe();
        }
    }

}
