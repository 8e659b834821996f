/*
 * Input bar for private chat that acts as the view of a `ChatSendMsgPresenter` it creates itself.
 * `init` inflates the layout, fills a seven-column face grid and routes the send, voice, face and
 * more buttons and voice touches to the presenter. The presenter calls back through the `IView`
 * methods to edit the text box and relabel the voice button. The face grid and soft keyboard are
 * shown one at a time, and each toggle of the face grid posts a `FaceBoardShowEvent`. The
 * presenter subscribes while the view is attached.
 */
package com.beltato.xylive.function.live.operation.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.face.FaceManager;
import com.beltato.xylive.ui.adapter.LocalFaceItemAdapter;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 私聊的输入栏: 文字 (含本地表情), 按住说话的语音, 从相册发图片; 发送都交给 ChatSendMsgPresenter
 */
public class ChatSendMsgView extends LinearLayout implements ChatSendMsgContract.IView {

    private ChatSendMsgContract.Presenter presenter;
    private EditText etInput;
    private TextView tvVoice;
    private RecyclerView rvFace;
    private LocalFaceItemAdapter faceAdapter;
    /**
     * True while the hold-to-talk label replaces the text box. The voice icon flips it.
     */
    private boolean voiceMode;

    public ChatSendMsgView(Context context) {
        super(context);
        init();
    }

    public ChatSendMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_send_msg, this, true);
        // The presenter is created before the listeners that call it are wired.
        presenter = new ChatSendMsgPresenter(this);
        etInput = findViewById(R.id.et_input);
        tvVoice = findViewById(R.id.tv_chat_voice);
        rvFace = findViewById(R.id.rv_chat_face);
        rvFace.setLayoutManager(new GridLayoutManager(getContext(), 7));
        faceAdapter = new LocalFaceItemAdapter(getContext());
        faceAdapter.setData(FaceManager.getInstance().getLocalInfos());
        faceAdapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View view, int position) {
                // Maps the clicked position to its face item before handing it to the presenter.
                presenter.addLocalFace(faceAdapter.getItem(position));
            }
        });
        rvFace.setAdapter(faceAdapter);

        findViewById(R.id.btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendMsg(getInputEtContent(), false);
            }
        });
        findViewById(R.id.iv_chat_voice).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckedChanged(!voiceMode);
            }
        });
        findViewById(R.id.iv_chat_face).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is computed before the keyboard is hidden. The keyboard is hidden
                // whether the grid opens or closes.
                boolean show = !isFaceboardShowing();
                showSoftInput(false);
                rvFace.setVisibility(show ? VISIBLE : GONE);
                EventBus.getDefault().post(new Event.FaceBoardShowEvent(show));
            }
        });
        findViewById(R.id.iv_chat_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickMore();
            }
        });
        tvVoice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch goes to the presenter. Returning true consumes the gesture, so the
                // label keeps receiving MOVE and UP events.
                presenter.onTouchEvent(v, event);
                return true;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with `unsubscribe` on detach, so reattaching subscribes again.
        presenter.subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unsubscribe();
    }

    @Override
    public void setWorkEtText(String content) {
        etInput.setText(content);
    }

    @Override
    public void setWorkEtSelection(int selection) {
        etInput.setSelection(selection);
    }

    @Override
    public void addWorkEtTextForLocalFace(SpannableString TextSpanCur) {
        // Inserts at the start of the current selection without replacing the selected text.
        etInput.getText().insert(etInput.getSelectionStart(), TextSpanCur);
    }

    @Override
    public void setSendMsgVoiceTv(boolean finishFlag) {
        // True shows the release prompt and false shows the press prompt.
        tvVoice.setText(finishFlag ? R.string.chat_voice_release : R.string.chat_voice_press);
    }

    @Override
    public Activity getActivity() {
        // Requires the view's context to be an `Activity`. Otherwise the cast throws.
        return (Activity) getContext();
    }

    @Override
    public void bindData(BaseUserInfo userInfo) {
        presenter.binData(userInfo);
    }

    @Override
    public String getInputEtContent() {
        return etInput.getText().toString();
    }

    @Override
    public void onCheckedChanged(boolean ischeck) {
        // Switching to voice hides both the face grid and the keyboard. Switching back to text
        // shows the text box but not the keyboard.
        voiceMode = ischeck;
        tvVoice.setVisibility(ischeck ? VISIBLE : GONE);
        etInput.setVisibility(ischeck ? GONE : VISIBLE);
        if (ischeck) {
            hideFaceKeyboard();
        }
    }

    @Override
    public void hideFaceKeyboard() {
        rvFace.setVisibility(GONE);
        showSoftInput(false);
    }

    public boolean isFaceboardShowing() {
        return rvFace.getVisibility() == VISIBLE;
    }

    private void showSoftInput(boolean show) {
        // Hiding uses the text box's window token, so it acts only while the view is attached.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(etInput, 0);
        } else {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }
}
