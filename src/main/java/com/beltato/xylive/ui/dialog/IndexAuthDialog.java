/*
 * Holds the user in a non-cancelable dialog until they submit a name and an 18-character ID
 * number, or log out. toAuth validates both fields, then sends them once through HttpUtil while a
 * wait spinner shows. On a successful reply with an accepted state, it notifies the callback and
 * closes. The isRequest flag keeps a second submission from starting while one is in flight. Each
 * way the request ends clears that flag and hides the spinner.
 */
package com.beltato.xylive.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.AuthInfoResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.brabenex.khb.R;

import rx.Subscriber;

public class IndexAuthDialog extends BaseDialog {

    EditText   realNameTv;
    EditText   idCarNumTv;
    private IDoObjectCallBack iDoObjectCallBack;

    private boolean isRequest = false;
    private Context mContext;

    private IndexAuthDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static void showDialog(Context context, IDoObjectCallBack iDoObjectCallBack) {
        IndexAuthDialog indexAdDialog = new IndexAuthDialog(context);
        indexAdDialog.mContext = context;
        indexAdDialog.iDoObjectCallBack = iDoObjectCallBack;
        indexAdDialog.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        // Pan mode shifts the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Neither back nor an outside tap closes it. Within this class, it closes only after an
        // accepted check.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_index_auth);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    protected void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_exit:
                // Logout runs against whichever activity is on top; this dialog is not dismissed
                // here.
                Activity activity = ActivitysManager.getActivitysManager().currentActivity();
                MxtLoginManager.getInstance().loginOut(activity);
                break;
            case R.id.tv_sure: {
                toAuth();

            }
            break;
        }
    }

    private void toAuth() {
        String realName = realNameTv.getText().toString().trim();
        String idCardNo = idCarNumTv.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(mContext, "姓名格式错误");
            return;
        }
        // This amounts to requiring exactly 18 characters after trimming. Both 17 and 19
        // characters show the error toast, and the characters themselves are not checked.
        if (idCardNo.length() > 18 || idCardNo.length() < 18) {
            ToastUtil.showToast(mContext,"证件号码错误");
            return;
        }
        try {
            // The flag is set before the spinner and the request, so a second tap during the call
            // returns here without sending again.
            if (isRequest) return;
            isRequest = true;
            WaitDialog.showDialog(mContext);
            int type = 1;
            HttpUtil.uploadHuaweiAuth(realName, idCardNo, "", "", type).subscribe(new Subscriber<ResultInfo<AuthInfoResultInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    WaitDialog.dismissDialog();
                    isRequest = false;
                }

                @Override
                public void onNext(ResultInfo<AuthInfoResultInfo> authInfoResultInfoResultInfo) {
                    WaitDialog.dismissDialog();
                    isRequest = false;
                    // A non-zero Code only hides the spinner and leaves the dialog open for
                    // another try.
                    if (authInfoResultInfoResultInfo.Code == 0) {
                        // AuthState 3 shows a failure toast and keeps the dialog open. Any other
                        // state counts as success: doSure is called with null and the dialog
                        // dismisses.
                        if(authInfoResultInfoResultInfo.Data.AuthState != 3){
                            if(null!=iDoObjectCallBack){
                                iDoObjectCallBack.doSure(null);
                            }
                            dismiss();
                        }else{
                            ToastUtil.showMidToast(BaseApplication.getInstance(),"审核失败");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown while building or subscribing to the request, resetting
            // the spinner and the guard the same way onError does.
            WaitDialog.dismissDialog();
            isRequest = false;
            e.printStackTrace();
        }

    }
}
