/*
 * Shows the phone registration form, checks its input locally and hands each request to
 * MxtRegisterPresenter, which answers through the MxtRegisterContract.View methods implemented
 * here. onCreate binds the views, routes all taps to one click handler and builds the agreement
 * link before creating the presenter. The presenter drives the code button's countdown text, the
 * agreement checkbox image, the shake hint and the move to the next screen. Between onCreate and
 * onDestroy the screen also listens on the event bus and closes itself when a login success event
 * arrives.
 */
package com.beltato.xylive.mxt.function.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.ShakeUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册登陆页
 */
public class MxtRegisterActivity extends LocalActivity implements View.OnClickListener,MxtRegisterContract.View{

    private TextView tvBack;
    private EditText etPhone;
    private ImageView ivClearPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPsd1;
    private EditText etPsd2;
    private FrameLayout flBottom;
    private ImageView ivAgree;
    private TextView tvContract;
    private TextView tvLoginRegister;

    private MxtRegisterPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so loginSuccess can receive events for
        // the whole life of the screen.
        Event.register(this);
        // Transparent status bar with dark icons; ADJUST_PAN pans the window instead of resizing
        // it when the keyboard opens.
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        setContentView(R.layout.activity_mxt_register);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Order matters: initListener needs the views from initView, and initData creates the
        // presenter the click handler calls. All three run synchronously in onCreate, so no tap
        // arrives before the presenter exists.
        initView();
        initListener();
        initData();
    }

    private void initView(){
        etPhone = (EditText) findViewById(R.id.et_mxt_register_phone);
        ivClearPhone = (ImageView) findViewById(R.id.iv_mxt_register_clear_phone);
        etCode = (EditText) findViewById(R.id.et_mxt_register_code);
        tvGetCode = (TextView) findViewById(R.id.tv_mxt_register_get_code);
        etPsd1 = (EditText) findViewById(R.id.et_mxt_register_psd);
        etPsd2 = (EditText) findViewById(R.id.et_mxt_register_psd2);
        flBottom = (FrameLayout) findViewById(R.id.fl_mxt_register_bottom);
        ivAgree = (ImageView) findViewById(R.id.iv_mxt_register_agree);
        tvContract = (TextView) findViewById(R.id.tv_mxt_register_contract);
        tvLoginRegister = (TextView) findViewById(R.id.tv_mxt_register_login);
        tvBack = (TextView) findViewById(R.id.tv_mxt_register_back);
    }

    private void initListener(){
        ivClearPhone.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvLoginRegister.setOnClickListener(this);
        tvBack.setOnClickListener(this);

    }

    private void initData(){
        String str = "阅读并同意《用户协议》";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The end index is exclusive on the 11-character string, so the span covers indices 5 to
        // 10, the bracketed agreement title, and the first five characters stay plain text.
        style.setSpan(new TextClick1(), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would be drawn but never get taps; the
        // transparent highlight removes the background shown while the link is pressed.
        tvContract.setMovementMethod(LinkMovementMethod.getInstance());
        tvContract.setHighlightColor(BaseApplication.getInstance().getResources().getColor(R.color.transparent));
        tvContract.setText(style);
        presenter = new MxtRegisterPresenter(this);
    }

    @Override
    public void clearPhone() {
        etPhone.setText("");
    }

    //更改用户协议状态
    @Override
    public void toAgreeContract(boolean isAgreeContract) {
        if (isAgreeContract){
            ivAgree.setImageResource(R.drawable.select_cb_icon);
        }else {
            ivAgree.setImageResource(R.drawable.unselect_cb_icon);
        }
    }

    @Override
    public void toShakeTip() {
        ToastUtil.showMidToast(this,"请同意协议");
        // Toasts first, then plays the ShakeUtil animation on the bottom agreement area once, with
        // no repeats.
        ObjectAnimator shake = ShakeUtil.shake(flBottom);
        shake.setRepeatCount(0);
        shake.start();
    }

    @Override
    public void setCodeStr(String text) {
        tvGetCode.setText(text);
    }

    @Override
    public void toMain() {
        // Users who still need to add profile info go to the improvement screen; everyone else
        // goes to the main screen, as from the login screen.
        if (MxtLoginManager.getInstance().needAddInfo()){
            IntentUtil.toMxtImprovementActivity(this);
        }else {
            IntentUtil.toIndexFragmentActivity(this, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar settings applied in onCreate and stops bus delivery to this
        // activity.
        ImmersionBar.with(this).destroy();
        Event.unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_mxt_register_back:finish();break;
            // Goes through the presenter, which calls back clearPhone on this view.
            case R.id.iv_mxt_register_clear_phone:presenter.clearPhone();break;
            case R.id.iv_mxt_register_agree:presenter.toAgreeContract();break;
            case R.id.tv_mxt_register_get_code:{
                // Only presence and a length of exactly 11 characters are checked, not digits; for
                // example, 10 characters are rejected and the presenter is never asked.
                if (TextUtils.isEmpty(etPhone.getText().toString())||
                        etPhone.getText().toString().length()!= 11){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"手机号为空或者格式不正确");
                    return;
                }
                // Focus moves to the code field before the request; the presenter itself ignores
                // taps while a request or countdown is running.
                etCode.requestFocus();
                presenter.getCode(etPhone.getText().toString());
                break;
            }
            case R.id.tv_mxt_register_login:{
                View view1 = getCurrentFocus();
                // Hides the keyboard before any check, so it closes on every tap, whether
                // validation passes or not.
                if (view1 != null){
                    ((InputMethodManager)(getSystemService(Context.INPUT_METHOD_SERVICE)))
                            .hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Checks run in a fixed order, and the first failure shows its toast and stops;
                // the phone rule matches the one for requesting a code.
                if (TextUtils.isEmpty(etPhone.getText().toString())||
                        etPhone.getText().toString().length()!= 11){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPsd1.getText().toString())){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入密码");
                    return;
                }
                // Limits are inclusive: 6 and 20 characters pass, 5 or 21 fail.
                if (etPsd1.getText().toString().length()< 6
                        ||etPsd1.getText().toString().length()> 20){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"密码不符合位数要求");
                    return;
                }
                if (TextUtils.isEmpty(etPsd2.getText().toString())){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入确认密码");
                    return;
                }
                if (!etPsd1.getText().toString().equals(etPsd2.getText().toString())){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"2次输入密码不一致");
                    return;
                }
                // The password goes before the code, matching the presenter's (phone, password,
                // code) order; the presenter still checks the agreement flag before sending.
                presenter.toRegisterLogin(etPhone.getText().toString(),etPsd1.getText().toString(),etCode.getText().toString());
                break;
            }
            default: break;

        }
    }

    private class TextClick1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link color and underline; the lines after it override the
            // color, add fake bold and remove the underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#111111"));
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            WebViewActivity.getInstance(MxtRegisterActivity.this, "http://static.app.example/staticpages/pages/user-agreement.html", "萌小探用户协议");
        }
    }

    /**
     * Runs on the main thread and finishes the screen whenever a LoginSuccessEvent is posted while
     * it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event.LoginSuccessEvent event){
        finish();
    }

}
