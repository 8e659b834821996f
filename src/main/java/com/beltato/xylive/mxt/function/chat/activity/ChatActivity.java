/*
 * Runs a one-to-one chat screen. It puts a ChatListView into the chat_ll frame and reads the other
 * user from the launching intent. It then hands that user to a ChatPresenter, which calls back
 * through the ChatContract.View methods to bind the user, refresh the list, show or hide the
 * follow prompt and close the screen. Resume, pause and destroy are forwarded to the presenter. A
 * layout-change listener on the same frame detects the soft keyboard by comparing how far the
 * bottom edge moved against a third of the screen height.
 */
package com.beltato.xylive.mxt.function.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.model.ChatStatusLiveData;
import com.beltato.xylive.mxt.function.chat.weight.ChatContract;
import com.beltato.xylive.mxt.function.chat.weight.ChatListView;
import com.beltato.xylive.tools.MediaPlayerManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.beltato.xylive.widget.ui.ChatSettingPopupWindow;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class ChatActivity extends LocalActivity implements View.OnLayoutChangeListener, ChatContract.View {

    private static final String TAG = ChatActivity.class.getSimpleName();
    private int screenHeight = 0;
    private ChatListView chatListView;
    private ChatPresenter mPresenter;
    private View mFocusRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_layout);
        // initView must run before initData, because the presenter's bindData immediately calls
        // showAttentionView, which uses mFocusRl.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mFocusRl = findViewById(R.id.rl_focus);
        chatListView = new ChatListView(this);
        FrameLayout rootView = findViewById(R.id.chat_ll);
        rootView.addView(chatListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initData() {
        mPresenter = new ChatPresenter(this);
        // The launching intent must carry a BaseUserInfo under this key, since its fields are read
        // below with no null check.
        BaseUserInfo userInfo = getIntent().getParcelableExtra("bundle_chat_info");
        mPresenter.bindData(userInfo);
        TextView titleView = findViewById(R.id.tv_title);
        if (StringUtils.isNotBlank(userInfo.UserName)) {
            titleView.setText(userInfo.UserName);
        }
        // The shared ChatStatusLiveData holds the open conversation's user ID while this screen
        // lives, and onDestroy puts it back to 0.
        ChatStatusLiveData.get().setValue(userInfo.UserID);
        // Read once here and used only as the keyboard threshold in onLayoutChange.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    }

    //绑定listener
    public void initListener() {
        // Every relayout of the chat frame, including one caused by the keyboard resizing it,
        // reaches onLayoutChange below.
        findViewById(R.id.chat_ll).addOnLayoutChangeListener(this);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.toChatUserMoreActivity(ChatActivity.this, mPresenter.getTargetUserInfo());//查看用户详细
            }
        });
        findViewById(R.id.tv_focus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MxtLoginManager.getInstance().toFocus(mPresenter.getTargetUserInfo().UserID, 1);
                // The prompt is hidden as soon as the follow request is sent. The presenter's
                // refreshMyFocusState later sets it again from the result.
                mFocusRl.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.btn_close_focus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFocusRl.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Called by the presenter after the user-info request ends, with the fetched user on success
     * or the original one on failure.
     */
    @Override
    public void bindData(BaseUserInfo userInfo) {
        chatListView.bindData(userInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on initData having bound the target user, which onCreate does before any resume.
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void refreshChatList() {
        chatListView.refreshRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatStatusLiveData.get().setValue(0L);
        // This unregisters the presenter from EventBus; without it, events would still reach a
        // finished screen.
        mPresenter.unsubscribe();
        ChatSettingPopupWindow.dissmissPopupWindow();
        MediaPlayerManager.getInstance().release();
    }

    // listener for the keyboard
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, as on the first layout pass, are skipped. With screenHeight 1920 the
        // threshold is 640, so a bottom falling from 1800 to 1000 (800) counts as the keyboard
        // opening and the list is refreshed.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > (screenHeight / 3)) {
            CLog.d(ChatActivity.class.getSimpleName(), "监听到软键盘弹起...");
            chatListView.refreshRecyclerView();
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > (screenHeight / 3)) {
            CLog.d(ChatActivity.class.getSimpleName(), "监听到软件盘关闭...");
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showAttentionView(boolean show) {
        mFocusRl.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
