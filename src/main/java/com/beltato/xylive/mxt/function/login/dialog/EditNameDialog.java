/*
 * Shows a full-screen, bottom-anchored dialog where the user types a nickname, and keeps at most
 * one instance in a static field. showDialog dismisses the current instance first, so a new dialog
 * is built with the given listener on each call. As the text changes, a tip counts down from eight
 * characters. Save sends the text through WordsFilterModel. Only when the filter emits a value is
 * the name passed to the listener, the keyboard hidden and the dialog closed; errors show toasts
 * instead.
 */
package com.beltato.xylive.mxt.function.login.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.login.dialog.inf.EditNameDialogListener;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.brabenex.khb.R;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 昵称编辑器
 */
public class EditNameDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The dialog currently shown. showDialog sets it and dismissDialog clears it, so a dismissed
     * instance is never shown again.
     */
    private static EditNameDialog mDialog;

    private FrameLayout flRoot;
    private FrameLayout flMain;
    private EditText etName;
    private TextView tvTips;
    private TextView tvSave;

    private Context context;
    private EditNameDialogListener listener;

    public EditNameDialog(Context context, EditNameDialogListener listener) {
        super(context, R.style.PetDialog);
        this.context = context;
        this.listener = listener;
    }

    public static EditNameDialog showDialog(Context context, EditNameDialogListener listener) {
        // Closing first leaves mDialog null, so the null check below always creates a fresh dialog
        // bound to the new context and listener.
        dismissDialog();
        if (mDialog == null) {
            mDialog = new EditNameDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        // The keyboard is shown when the window gets input focus, and the window pans instead of
        // resizing so the bottom panel stays in view above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_edit_name);

        flRoot = (FrameLayout) findViewById(R.id.fl_dlg_edit_name_root);
        flMain = (FrameLayout) findViewById(R.id.fl_dlg_edit_name_main);
        etName = (EditText) findViewById(R.id.et_dlg_edit_name_name);
        tvTips = (TextView) findViewById(R.id.tv_dlg_edit_name_tips);
        tvSave = (TextView) findViewById(R.id.tv_dlg_edit_name_save);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        flMain.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    // The remaining count is 8 minus the current length, e.g. three characters
                    // give 你还可以输入5个字.
                    tvTips.setText("你还可以输入" + (8 - s.length()) + "个字");
                } else {
                    tvTips.setText("你还可以输入8个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // A tap on the root layout outside the panel hides the keyboard and closes the dialog,
            // then falls through to the empty flMain case.
            case R.id.fl_dlg_edit_name_root:
                hideKeyBoard(v);
                dismissDialog();
            // flMain has its own click listener, so taps inside the panel are consumed here and do
            // not reach flRoot, which would close the dialog.
            case R.id.fl_dlg_edit_name_main:

                break;
            case R.id.tv_dlg_edit_name_save:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.showMidToast(context, "请输入昵称");
                } else {
                    // Empty input never reaches the filter. Non-empty text is checked
                    // asynchronously, and the callbacks run on the main thread because they touch
                    // views and show toasts.
                    new WordsFilterModel().wordsFilter(etName.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null && e instanceof ApiThrowable) {
                                ApiThrowable apiThrowable = (ApiThrowable) e;
                                // Code 100001 shows the sensitive-words message and 100003 a
                                // poor-network toast. Any other error only prints its stack trace
                                // and leaves the dialog open.
                                if (apiThrowable.code == 100001) {
                                    ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.sensitive_words));
                                } else if (apiThrowable.code == 100003) {
                                    ToastUtil.showToast(BaseApplication.getInstance(), "您的网络不佳");
                                }
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Object o) {
                            // The text is read again here, so the saved name is whatever the field
                            // holds when the filter answers.
                            listener.saveName(etName.getText().toString());
                            hideKeyBoard(v);
                            dismissDialog();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 收起键盘
     *
     * @param view
     */
    public void hideKeyBoard(View view) {
        //软键盘关闭
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method is asked to hide only when it reports being active, and the hide call
        // uses the clicked view's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
