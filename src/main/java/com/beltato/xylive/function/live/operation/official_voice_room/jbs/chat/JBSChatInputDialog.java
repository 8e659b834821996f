/*
 * Collects one text message in a bottom-anchored, full-screen dialog and hands it to a chat page
 * callback. A single instance is held in a static field. showDialog closes any open dialog before
 * creating a new one, and dismiss clears the field only when the closing dialog is the one stored.
 * On the keyboard send action the text goes through a words filter, and the filter's result
 * decides whether the callback gets the text.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.filter.WordsFilterModel;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.brabenex.khb.R;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class JBSChatInputDialog extends BaseDialog{

    public JBSChatInputDialog(Context context, Callback.JBSChatPageCallBack callback) {
        super(context, R.style.PetDialog);
        mContext = context ;
        mJBSChatPageCallBack = callback;
    }

    private Context mContext;
    private EditText mEditText ;
    private Callback.JBSChatPageCallBack mJBSChatPageCallBack ;
    /**
     * Current instance. The dismiss override keeps it null after dismissals made outside
     * dismissDialog, such as touches outside the dialog.
     */
    private static JBSChatInputDialog mDialog;

    /**
     * Because dismissDialog runs first, the null check always passes and each call builds a new
     * dialog bound to the given callback.
     */
    public static JBSChatInputDialog showDialog(Context context,Callback.JBSChatPageCallBack callback){
        dismissDialog();
        if (mDialog == null)
            mDialog = new JBSChatInputDialog(context,callback);
        mDialog.show();
        return mDialog;
    }
    public static void dismissDialog(){
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog=null;
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a stale dialog that is dismissed late from clearing a newer instance.
        if (mDialog == this) {
            mDialog = null;
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        // Keyboard is requested visible and the window pans instead of resizing, while the dialog
        // is stretched to match parent on both axes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_jbs_chat_input_layout);
        mEditText=findViewById(R.id.edit_text);
        SystemUtils.showKeyBoard(mEditText);
        // Clicking this view closes through dismissDialog, which also clears the static instance.
        findViewById(R.id.play_store_search_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    @Override
    public void initListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the send action is handled. Empty text shows a toast and returns false, so
                // the editor's default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    if (TextUtils.isEmpty(mEditText.getText().toString())) {
                        ToastUtil.showToast(BaseApplication.getInstance(), "发送消息不能为空");
                        return false;
                    }else{
                        SystemUtils.hideSoftInput(mEditText);
                        //检验是否合法
                        new WordsFilterModel().wordsFilter(mEditText.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Code 100001 shows the sensitive-words toast and closes without
                                // sending. Code 100003 shows a network toast but, like any other
                                // error, still sends the text and closes.
                                if (e != null && e instanceof ApiThrowable) {
                                    ApiThrowable throwable = (ApiThrowable) e;
                                    if (throwable.code == 100001) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.sensitive_words));
                                        SystemUtils.hideSoftInput(mEditText);
                                        dismissDialog();
                                        return;
                                    }
                                    if (throwable.code == 100003) {
                                        ToastUtil.showMidToast(BaseApplication.getInstance(), "您的网络不佳");
                                    }
                                }
                                //非敏感词
                                if (mJBSChatPageCallBack !=null && mEditText!=null) {
                                    mJBSChatPageCallBack.sendTextMsg(mEditText.getText().toString());
                                    dismissDialog();
                                }
                            }

                            @Override
                            public void onNext(Object o) {
                                if (mJBSChatPageCallBack !=null && mEditText!=null) {
                                    mJBSChatPageCallBack.sendTextMsg(mEditText.getText().toString());
                                    dismissDialog();
                                }
                            }

                        });
                        // Consumes the send action while the filter runs asynchronously.
                        return true;
                    }


                }
                return false;
            }
        });
    }


}
