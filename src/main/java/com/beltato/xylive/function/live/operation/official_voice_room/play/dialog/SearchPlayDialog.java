/*
 * Shows a bottom-anchored, full-window search dialog with the keyboard raised and the given
 * keyword filled in, and passes the typed text to a PlaySearchDialogListener. A static field
 * tracks one dialog at a time: showDialog dismisses and clears any existing dialog, then builds
 * and shows a new one. The keyboard's search action and the commit view both hide the keyboard,
 * report the text and dismiss. Tapping the root view only hides the keyboard and dismisses.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlaySearchDialogListener;
import com.brabenex.khb.R;

public class SearchPlayDialog extends BaseDialog  {
    /**
     * dismissDialog clears this field, and showDialog replaces it.
     */
    private static SearchPlayDialog mDialog;
    private LinearLayout root;
    private EditText searchEt;
    private TextView commitTv;
    private Context context;
    private String keyWord = "";
    private PlaySearchDialogListener listener;

    public SearchPlayDialog(Context context, String keyWord,PlaySearchDialogListener listener) {
        super(context, R.style.PetDialog);
        this.context = context;
        this.keyWord = keyWord;
        this.listener = listener;
    }

    /**
     * dismissDialog sets mDialog to null just before the check, so each call builds a new dialog
     * with the new keyword and listener.
     */
    public static SearchPlayDialog showDialog(Context context, String keyWord, PlaySearchDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new SearchPlayDialog(context,keyWord,listener);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Does nothing when no dialog is tracked; clearing the field lets the next showDialog create a
     * new instance.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending callback and message, so nothing posted to this
        // handler runs after the dialog leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        // The always-visible state raises the keyboard when the dialog opens, and pan mode shifts
        // the window instead of resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_search_play);
        root = (LinearLayout) this.findViewById(R.id.play_store_search_root);
        searchEt = (EditText) this.findViewById(R.id.play_store_search_et);
        commitTv = (TextView) this.findViewById(R.id.play_store_search_commit_tv);
        // Fills in the previous keyword; the focus calls let the keyboard target this field as
        // soon as it appears.
        searchEt.setText(keyWord);
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();
    }

    @Override
    public void initListener() {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels without calling the listener, so no search is reported.
                hideKeyBoard(v);
                dismissDialog();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other actions to
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard(v);
                    // The text is sent untrimmed, and the listener is called before the dialog is
                    // dismissed.
                    listener.toSearch(!TextUtils.isEmpty(searchEt.getText().toString())?searchEt.getText().toString():"");
                    dismissDialog();
                    return true;
                }
                return false;
            }
        });
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(v);
                listener.toSearch(!TextUtils.isEmpty(searchEt.getText().toString())?searchEt.getText().toString():"");
                dismissDialog();
            }
        });
    }

    public void hideKeyBoard(View v) {
        InputMethodManager INM;
        INM = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager reports it is active, using
        // the tapped view's application window token.
        if (INM.isActive()) {
            INM.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    private Handler handler = new Handler();

}
