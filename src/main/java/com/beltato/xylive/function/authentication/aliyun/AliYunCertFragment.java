/*
 * Screen for real-name verification that collects name, ID number, phone and SMS code, and passes
 * them to AliYunCertPresenter. The presenter is created in initData and reports back through
 * setCodeStr and getCurActivity. Commit requires the agreement box to be ticked, and sending a
 * code requires an 11-character phone. All other checks, the verification flow and the code
 * countdown live in the presenter. Results and navigation are delegated to the hosting auth
 * activity.
 */
package com.beltato.xylive.function.authentication.aliyun;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.function.authentication.inf.IAuthFragment;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AliYunCertFragment extends IAuthFragment {
    public static final String TAG = AliYunCertFragment.class.getSimpleName();


    private CheckBox btn_check;
    private EditText et_name, et_cardnum, etPhone, etCode;
    private TextView tvGetCode;
    /**
     * Created in initData; the click listeners depend on it.
     */
    private AliYunCertPresenter mP;

    @Override
    public void back() {
        // Back closes the host activity via myFinish.
        iAuthActivity.myFinish();
    }

    @Override
    protected void initViews() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_cardnum = (EditText) findViewById(R.id.et_cardnum);
        btn_check = (CheckBox) findViewById(R.id.btn_check);

        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
    }

    @Override
    protected void initData() {
        mP = new AliYunCertPresenter(this);
    }

    /**
     * Used by the presenter for the wait dialog and to finish the screen after verification.
     */
    public RxAppCompatActivity getCurActivity() {
        return iAuthActivity.getCurActivity();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_auth_aliyun;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside FastClickUtil's window are ignored, so one tap cannot
                // submit twice.
                if (FastClickUtil.isFastClick()) return;

                // Nothing is sent until the agreement box is ticked; field formats are checked in
                // the presenter.
                if (!btn_check.isChecked()) {
                    ToastUtil.showToast(BaseApplication.getInstance(), "您还未同意用户协议");
                    return;
                }
                //提交实名认证信息
                mP.commitAlipayAuthInfo(et_name.getText().toString(),et_cardnum.getText().toString(),
                        etPhone.getText().toString(),etCode.getText().toString(),iAuthActivity.isAnchorAuth());
            }
        });
        //用户协议
        findViewById(R.id.tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.getInstance(iAuthActivity.getCurActivity(), "http://static.example/staticpages/pages/user-agreement.html", "萌小探用户协议");
            }
        });
        //获取验证码
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here; the presenter also ignores requests while a
                // countdown is running.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().length() == 11) {
                    mP.getCode(etPhone.getText().toString());
                } else {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "手机号为空或者格式不正确");
                }
            }
        });

    }

    /**
     * Passes the upload result straight to the hosting auth activity.
     */
    public void onUploadResult(RealNameAuthResultInfo resultInfo) {
        iAuthActivity.onUploadResult(resultInfo);
    }

    /**
     * The host decides whether to move on to live; its answer is returned unchanged.
     */
    public boolean nextToLive(RealNameAuthResultInfo resultInfo, boolean isSkip) {
        return iAuthActivity.nextToLive(resultInfo, isSkip);
    }
    /**
     * Called by the presenter each second to show the countdown, then to restore the button label.
     */
    public void setCodeStr(String code){
        tvGetCode.setText(code);
    }
}
