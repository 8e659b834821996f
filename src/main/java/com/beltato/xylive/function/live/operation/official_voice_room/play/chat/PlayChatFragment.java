/*
 * Builds a three-page chat panel (room chat, CP chat, user log) inside a swipeable pager and
 * forwards user input to a PlayChatPresenter. initData relies on the views found in initView, and
 * bindData needs the presenter that initData creates. When a page is shown, load tells the
 * presenter which channel text should go to, and it hides the input area on the log page. Incoming
 * room messages are cloned, passed through the presenter's filter and appended. CP messages arrive
 * through updateCpMsg.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.base.view.BaseView;
import com.zalrezo.widget.viewpager.ViewPageViewHelp;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.play.chat.adapter.PlayChatAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.chat.view.PlayUserLogView;
import com.beltato.xylive.function.starcircle.view.TouchView;
import com.beltato.xylive.function.starcircle.view.widgetview.CustomViewPager;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as both the contract view and the pager helper's callback, so page changes arrive here
 * through setSelected and load.
 */
public class PlayChatFragment extends BaseView implements
        PlayChatContract.IView, ViewPageViewHelp.IViewpageViewHelpCallBack {

    private TextView tab_room, tab_cp, tab_log;

    private CustomViewPager viewPager;

    private RecyclerView roomRecyclerView, cpRecyclerView;

    private PlayUserLogView playUserLogView;

    private PlayChatAdapter roomAdapter, cpAdapter;

    private ViewPageViewHelp viewPagerHelper;

    private EditText et_input;

    private View ll_chat;

    /**
     * Null until initData runs; addRoomMsg and onDetachedFromWindow check for that, while load,
     * bindData and the send handlers expect it to be set.
     */
    private PlayChatPresenter mP;

    public PlayChatFragment(Context context) {
        super(context);
    }

    public PlayChatFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayChatFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        Context context = getContext();
        LayoutInflater.from(context).inflate(getFragmentLayoutId(), this, true);
        tab_room = findViewById(R.id.tab_room);
        tab_cp = findViewById(R.id.tab_cp);
        tab_log = findViewById(R.id.tab_log);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setScroll(true);
        // The room and CP lists are built in code so they can be handed to the pager helper as
        // page views; the dp60 bottom padding leaves space under the last row.
        roomRecyclerView = new RecyclerView(context);
        roomRecyclerView.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dp60));
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        cpRecyclerView = new RecyclerView(context);
        cpRecyclerView.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dp60));
        cpRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        playUserLogView = new PlayUserLogView(context);
        ll_chat = findViewById(R.id.ll_chat);
        et_input = findViewById(R.id.et_input);
        // Pressing the keyboard's send action takes the same path as the send button.
        et_input.setOnEditorActionListener(new SendBtnEditorActionListener());
        // Posted so the keyboard request runs once the input view has been attached and laid out,
        // not during inflation.
        et_input.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE)).showSoftInput(et_input, 0);
            }
        });
    }

    @Override
    public void initData() {
        // The selected flag is the inverse of the visible page: the room tab (page 0) is not
        // selected but is bold. This matches setSelected, which sets selected to !isVisible.
        tab_room.setSelected(false);
        tab_room.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab_cp.setSelected(true);
        tab_cp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_log.setSelected(true);
        tab_log.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mP = new PlayChatPresenter(this);
        roomAdapter = new PlayChatAdapter();
        cpAdapter = new PlayChatAdapter();
        roomRecyclerView.setAdapter(roomAdapter);
        cpRecyclerView.setAdapter(cpAdapter);
        viewPagerHelper = new ViewPageViewHelp();
        // Pages and tabs are paired by index (room, CP, log), starting on page 0; scrollToView
        // uses the same indices.
        viewPagerHelper.setData(viewPager, Arrays.asList(new View[]{roomRecyclerView, cpRecyclerView, playUserLogView}),
                Arrays.asList(new View[]{tab_room, tab_cp, tab_log}),
                0, this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mP.sendText(et_input.getText().toString());
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        ((TouchView) findViewById(R.id.touch_area)).setDispatchMyTouchEvent(new TouchView.DispatchMyTouchEvent() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN && isKeyBoardOrFaceBoardShow()) {
                    SystemUtils.hideSoftInput(et_input);
                    return true;
                }
                return false;
            }
        });
    }
    private boolean isKeyBoardOrFaceBoardShow(){
        // Treats the keyboard as open when the measured soft-input height is greater than the
        // ll_chat height; the context must be an Activity for the cast to work.
        return Util.getSupportSoftInputHeight((Activity) getContext())>ll_chat.getHeight();
    }
    /**
     * 增加房间消息
     *
     * @param msgBase
     */
    @Override
    public void addRoomMsg(MsgBaseInfo msgBase) {
        try {
            // The presenter's filter may rewrite Msg, so it gets this clone rather than msgBase
            // itself.
            MsgBaseInfo msg = (MsgBaseInfo) msgBase.clone();
            // Filtered messages are not added here, including CP chat text, which the presenter
            // sends to the CP list instead.
            if (mP != null && mP.isFilterRoomMsg(msg)) return;
            List<MsgBaseInfo> data = roomAdapter.getData();
            // Once the list holds more than 500 items, it is trimmed through Util.removeList with
            // 300 before the new message is appended.
            if (data != null && data.size() > 500) Util.removeList(data, 300);
            roomAdapter.addData(msg);
            roomRecyclerView.scrollToPosition(roomAdapter.getItemCount() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新加载房间聊天数据
     *
     * @param listMsg
     */
    public void updateRoomMsg(List<MsgBaseInfo> listMsg) {
        // A null or empty list leaves the current messages in place. Otherwise the list is cleared
        // and each message goes through addRoomMsg, so the same filter and size cap apply.
        if (Util.isCollectionEmpty(listMsg)) return;
        if (roomAdapter != null) {
            roomAdapter.setNewData(null);
        }
        for (MsgBaseInfo msgBaseInfo : listMsg) {
            addRoomMsg(msgBaseInfo);
        }
    }

    /**
     * 增加CP消息
     *
     * @param msgBase
     * @param isFirst
     */
    @Override
    public void updateCpMsg(MsgBaseInfo msgBase, boolean isFirst) {
        // When isFirst is true the list is reduced to this one message. Otherwise removeItem is
        // called with the E_ROOM_SYSTEM code, the same code showEmptyCpView gives its placeholder,
        // before appending.
        if (isFirst) cpAdapter.setNewData(null);
        else cpAdapter.removeItem(EMsgType.E_ROOM_SYSTEM.getIntValue());
        cpAdapter.addData(msgBase);
        cpRecyclerView.scrollToPosition(cpAdapter.getItemCount() - 1);
    }

    @Override
    public void clearInputText() {
        et_input.setText("");
        SystemUtils.hideSoftInput(et_input);
    }
    /**
     * Pager callback for tab state: the given tab's selected flag is set to the inverse of
     * isVisible, and all three tabs are reset to normal weight before the given one is made bold.
     */
    @Override
    public void setSelected(View id, boolean isVisible) {
        id.setSelected(!isVisible);
        tab_room.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_cp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_log.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((TextView) id).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void load(View childView) {
        // The log page reloads for the presenter's room and hides the input area; the two chat
        // pages set the send target and show the input area again.
        if (childView == playUserLogView) {
            playUserLogView.reLoad(mP.getRoomID());
            ll_chat.setVisibility(GONE);
        } else if (childView == roomRecyclerView) {
            mP.setCurRoomType();
            ll_chat.setVisibility(VISIBLE);
        } else if (childView == cpRecyclerView) {
            mP.setCurCpType();
            ll_chat.setVisibility(VISIBLE);
        }
    }

    /**
     * 跳转到指定页
     *
     * @param i
     */
    public void scrollToView(int i) {
        viewPager.setCurrentItem(i);
    }

    public void bindData(long roomID,  LiveOfficialDataModel info) {
        mP.bindData(roomID, info);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the presenter from the EventBus it joined in its constructor.
        if (mP != null) mP.unsubscribe();
    }

    private int getFragmentLayoutId() {
        return R.layout.fragment_paly_chat;
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void close() {
        setVisibility(GONE);
    }

    /**
     * Handles only IME_ACTION_SEND; returning false for other actions leaves them to default
     * handling.
     */
    private class SendBtnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String text = et_input.getText().toString();
                mP.sendText(text);
                return true;
            }
            return false;
        }
    }
}
