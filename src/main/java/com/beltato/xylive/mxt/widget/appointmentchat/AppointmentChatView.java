/*
 * Hosts a chat-room message list with a text input, send button and remind button, wiring a
 * presenter that appends incoming messages to the list. The constructors run init, which builds
 * the views, then the presenter, adapter and send helpers, then the listeners. Callers then chain
 * bindData and setUserInfoList to point the list and sender at one room and fill the remind list.
 * The view and its presenter share the adapter's data, which the presenter reads by index.
 * Detaching from the window unregisters the presenter.
 */
package com.beltato.xylive.mxt.widget.appointmentchat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.inf.IInitView;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.chat.help.IMSendHelper;
import com.beltato.xylive.function.live.operation.chat.help.IMSendViewHelper;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptChatAdapter;
import com.beltato.xylive.function.starcircle.play.weight.ScriptChatRecyclerView;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.ui.PasteListenerEditText;
import com.brabenex.khb.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class AppointmentChatView extends FrameLayout implements IInitView {

    /**
     * List that shows the room's messages; it is the one bound to the room in bindData.
     */
    private ScriptChatRecyclerView nimChatRecyclerView;

    private AppointmentChatViewPresenter mPresenter;

    private IMSendHelper imSendHelper;

    private IMSendViewHelper imSendViewHelper;

    private PasteListenerEditText et_input;

    /**
     * Adapter holding the message list; the presenter reads and updates rows through this view's
     * wrapper methods.
     */
    private ScriptChatAdapter adapter;

    public AppointmentChatView(@NonNull Context context) {
        super(context);
        init();
    }

    public AppointmentChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppointmentChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: initData uses views found in initView, and initListener uses helpers created
     * in initData.
     */
    protected void init() {
        initDataBeforView();
        initView();
        initData();
        initListener();
    }

    @Override
    public void initDataBeforView() {

    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.appointment_chat_view, this, true);
        nimChatRecyclerView = findViewById(R.id.recyclerView);
        nimChatRecyclerView.setVisibility(View.VISIBLE);
        et_input = findViewById(R.id.et_input);
    }

    @Override
    public void initData() {
        // The presenter registers on EventBus in its constructor, so events can arrive from this
        // point on.
        mPresenter = new AppointmentChatViewPresenter(this);
        adapter = new ScriptChatAdapter(null);
        nimChatRecyclerView.setAdapter(adapter);
        nimChatRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        nimChatRecyclerView.setLayoutManager(linearLayoutManager);
        // The cast requires this view to be created with an Activity context, or a
        // ClassCastException is thrown here.
        imSendHelper = new IMSendHelper(((Activity) getContext()));
        // Messages sent through this helper use the room text message code.
        imSendHelper.bindMsgCode(EMsgType.E_ROOM_MSG_TEXT.getIntValue());
        imSendViewHelper = new IMSendViewHelper(imSendHelper);
        // The view helper takes over the input field, which it clears on send and which is used
        // for the remind dialog.
        imSendViewHelper.initViewConfig(et_input);
    }

    @Override
    public void initListener() {
        nimChatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down on the list consumes the event only when the keyboard or face panel
                // was open and has been hidden; otherwise the list scrolls normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    return hideKeyBoard();
                }
                return false;
            }
        });
        findViewById(R.id.btn_remind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                imSendViewHelper.showRemindDialog();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input's tag is sent with the text and the field is then cleared through the
                // helper.
                imSendHelper.sendText(et_input.getText()
                        .toString(), et_input.getTag());
                imSendViewHelper.setWorkEtText("");
            }
        });
    }

    /**
     * Must be called after construction so the presenter, list and sender share the same chat id;
     * returns this so setUserInfoList can be chained.
     */
    public AppointmentChatView bindData(String chatId, long anchorId) {
        mPresenter.bindData(chatId);
        nimChatRecyclerView.bindData(chatId, anchorId, 2);
        imSendHelper.bindData(chatId, SessionTypeEnum.ChatRoom, anchorId, 2);
        return this;
    }

    public AppointmentChatView setUserInfoList(DMUserInfo userInfo, List<SimpleUserInfo> list) {
        List<Object> userInfoList = new ArrayList<>();
        // The given user goes first and only when their UserID is positive; the list entries
        // follow in order, and nulls or an empty list add nothing.
        if (userInfo != null && userInfo.UserID > 0) {
            userInfoList.add(userInfo);
        }
        if (list != null && list.size() > 0) {
            userInfoList.addAll(list);
        }
        imSendViewHelper.setRemindList(userInfoList);
        return this;
    }

    /**
     * Appends one message and scrolls to the last row, e.g. after the third message the count is 3
     * and it scrolls to index 2.
     */
    public void refreshRecyclerView(MsgBaseInfo msgBaseInfo) {
        adapter.addData(msgBaseInfo);
        nimChatRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Redraws every row without changing the data.
     */
    public void refreshRecyclerView(final IMMessage chatMessage) {
        adapter.notifyDataSetChanged();
    }

    public void replaceRecyclerData(MsgBaseInfo msgBaseInfo) {
        adapter.replaceData(msgBaseInfo);
    }

    /**
     * 判断输入法或者表情面板是否在显示中
     *
     * @return boolean
     */
    private boolean isKeyBoardOrFaceBoardShow() {
        // Treats the panel as shown when the soft input height reported for the Activity exceeds
        // this view's height.
        return Util.getSupportSoftInputHeight(((Activity) getContext())) > getHeight() ? true : false;
    }

    /**
     * Returns whether a panel was open, which lets the touch listener consume the touch-down.
     */
    public boolean hideKeyBoard() {
        boolean isShow = isKeyBoardOrFaceBoardShow();
        if (isShow) {
            imSendViewHelper.showOrHideKeyboard(false);
        }
        return isShow;
    }

    /**
     * Passes the index straight to the adapter's list, so an index outside 0 to count minus 1
     * throws.
     */
    public MsgBaseInfo getRecycelerData(int index) {
        return adapter.getData().get(index);
    }

    public int getRecyclerDatasCount() {
        return adapter.getItemCount();
    }

    /**
     * Only redraws the row at index; the row reads its progress from its own data.
     */
    public void updateRecyclerItemProgress(String uuid, float percent, int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the EventBus registration made when the presenter was created.
        if (mPresenter != null)
            mPresenter.unsubscribe();
    }
}
