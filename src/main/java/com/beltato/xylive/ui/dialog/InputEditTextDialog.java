/*
 * Shows a full-screen text entry dialog, anchored to the bottom, that opens the keyboard itself
 * and passes the typed text to a listener. One instance lives in the static mDialog. showDialog
 * dismisses any previous instance, and dismissDialog acts on the static one. After showing, two
 * chained 300 ms timers open the keyboard, mark the dialog as showing, and then start watching the
 * text row's layout so that a large shift closes the dialog. Sending by button or by the
 * keyboard's send action delivers the text and dismisses.
 */
package com.beltato.xylive.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.brabenex.khb.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InputEditTextDialog extends BaseDialog {

    protected static InputEditTextDialog mDialog;
    private static final String TAG = InputEditTextDialog.class.getSimpleName();
    public OnClickButtonListener mSendListener;

    ViewGroup flRoot;
    EditText   etContent;
    Button     btnSend;
    ViewGroup llText;

    private Subscription mTimeSub;
    private boolean mIsShowing = false;
    private Activity mActivity;

    protected InputEditTextDialog(Activity context, int theme) {
        super(context, theme);
        mActivity = context;
    }

    /**
     * Any open instance is dismissed and replaced, so at most one is tracked at a time. The
     * returned dialog is meant for the chained setters.
     */
    public static InputEditTextDialog showDialog(Activity activity) {
        if (mDialog != null) {
            dismissDialog();
            mDialog = null;
        }
        if (mDialog == null) {
            mDialog = new InputEditTextDialog(activity, R.style.fullscreen_dialog);
            mDialog.show();
        }
        return mDialog;
    }

    public InputEditTextDialog addSendButtonListener(OnClickButtonListener sendListener) {
        mSendListener = sendListener;
        return this;
    }

    /**
     * Takes effect only once etContent is bound; before that the hint is dropped. Returns this for
     * chaining.
     */
    public InputEditTextDialog setHint(String hint) {
        if (etContent != null) {
            etContent.setHint(hint);
        }
        return this;
    }

    public InputEditTextDialog setButtonText(String text) {
        if (btnSend != null) {
            btnSend.setText(text);
        }
        return this;
    }

    @Override
    public void initDataBeforView() {
        setLayout();
    }

    @Override
    public void initData() {
    }

    /**
     * Cancels any pending timer first, so only one callback is scheduled at a time. The action
     * fires once after the delay on the main thread, and errors are ignored.
     */
    private void setTimer(long timer, Action1<Long> mTimerAction) {
        closeTimer();
        mTimeSub = Observable.timer(timer, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mTimerAction, e -> {
                });
    }

    private void closeTimer() {
        if (mTimeSub != null) {
            mTimeSub.unsubscribe();
            mTimeSub = null;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_input_text);
        ButterKnife.bind(mDialog);

        flRoot.setOnClickListener(v -> InputEditTextDialog.dismissDialog());

        setOnShowListener(di -> {
            if (etContent == null) return;
            // The layout watcher is added a further 300 ms after the keyboard request, about 600
            // ms after showing. Layout changes before then cannot dismiss the dialog.
            setTimer(300, t -> {
                showOrHideKeyboard(true, etContent);
                mIsShowing = true;
                setTimer(300, t1 -> addHidKeyboardListener());
            });
        });

        if (btnSend != null && etContent != null) {
            btnSend.setOnClickListener(v -> {
                if (mSendListener != null) {
                    mSendListener.onClick(etContent.getText().toString());
                }
                dismissDialog();
            });
        }

        // Only the IME send action is consumed; other actions return false so the editor keeps its
        // default handling.
        etContent.setOnEditorActionListener((v,  actionId, event) -> {
            if (actionId ==  EditorInfo.IME_ACTION_SEND) {
                if (mSendListener != null) {
                    mSendListener.onClick(etContent.getText().toString());
                }
                dismissDialog();
                return true;
            }
            return false;
        });

    }

    // 键盘收起导致布局位移时关闭对话框
    private void addHidKeyboardListener() {
        llText.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)  -> {
            int[] location = new int[2];
            llText.getLocationInWindow(location);
            // Compares the row's y position in the window with the new top from the layout pass.
            // For example, a y of 1500 against a top of 1000 differs by 500, which is over the 100
            // px threshold, so the dialog closes. When mIsShowing is false the check is disabled.
            if (mIsShowing && Math.abs(location[1] - top) > 100) {
                dismissDialog();
            }
        });
    }

    private void showOrHideKeyboard(boolean show, EditText editText) {
        if (mActivity == null || editText == null) return;
        if (show) {
            editText.post(() -> {
                SystemUtils.showKeyBoard(editText);
                editText.requestFocus();
            });
        } else {
            SystemUtils.hideSoftInput(editText);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void dismiss() {
        // Cancelling the timer stops a pending keyboard request or watcher setup from firing after
        // close. Clearing mIsShowing stops the layout watcher from dismissing.
        closeTimer();
        showOrHideKeyboard(false, etContent);
        mIsShowing = false;
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    private void setLayout() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度填充屏幕
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(true);
    }

    public static void dismissDialog() {
        // Exceptions while dismissing are printed and swallowed, so callers never see them.
        // mDialog itself is not cleared here.
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickButtonListener {
        void onClick(final String text);
    }
}
