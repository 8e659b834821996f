/*
 * Login screen where a user signs in with a phone number plus either a verification code or a
 * password, or through one of two third-party logins. onClick checks the input and turns each tap
 * into a MxtLoginPresenter call. The presenter answers through the MxtLoginContract.View methods
 * at the bottom, which slide panels, swap icons and navigate. The presenter keeps the login type,
 * password visibility and agreement state, so submit reads the type back from it. EventBus events
 * arrive between onCreate and onDestroy: LoginSuccessEvent closes the screen and
 * ThirdLoginSuccessEvent moves on to the next page.
 */
package com.beltato.xylive.mxt.function.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.util.PackageUtil;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.menum.ELogin;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.ShakeUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.update.UpdateVersionHelper;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MxtLoginActivity extends LocalActivity implements View.OnClickListener , MxtLoginContract.View{

    private TextView tvLoginType , tvGetCode , tvLogin , tvRegister , tvForgetPsd , tvContract;
    private ImageView ivClearPhone , ivShowPsd , ivWxLogin , ivQqLogin , ivAgree;
    private EditText etPhone  ;
    private EditText etCode ;
    private EditText etPsd ;
    private LinearLayout llCode , llPsd;
    private MxtLoginPresenter presenter;
    /**
     * Display width in pixels, read once in initView. It is the off-screen offset used to slide
     * the code and password panels sideways.
     */
    private int ScreenWidth;
    private FrameLayout flBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first lets the two @Subscribe methods receive events for the whole life of
        // the screen; onDestroy unregisters to match.
        Event.register(this);
        //状态栏透明,字体黑色
        ImmersionBar.with(this)
                .statusBarAlpha(0)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_mxt_login);
        // The null check covers themes that supply no support action bar.
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        // initView must run before initListener because the listeners are set on the views it
        // looks up. The presenter is created last, which is still in time because clicks are
        // delivered only after onCreate returns.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tvLoginType = findViewById(R.id.tv_mxt_login_choose_login_type);
        llCode = findViewById(R.id.ll_mxt_login_code);
        llPsd = findViewById(R.id.ll_mxt_login_psd);
        etPhone = findViewById(R.id.et_mxt_login_phone);
        ivClearPhone = findViewById(R.id.iv_mxt_login_clear_phone);
        etCode = findViewById(R.id.et_mxt_login_code);
        tvGetCode = findViewById(R.id.tv_mxt_login_get_code);
        etPsd = findViewById(R.id.et_mxt_login_psd);
        ivShowPsd = findViewById(R.id.iv_mxt_login_psw_show);
        tvLogin = findViewById(R.id.tv_mxt_login_login);
        tvRegister = findViewById(R.id.tv_mxt_login_register);
        tvForgetPsd = findViewById(R.id.tv_mxt_login_forget_psd);
        ivWxLogin = findViewById(R.id.iv_mxt_login_wx);
        ivQqLogin = findViewById(R.id.iv_mxt_login_qq);
        ivAgree = findViewById(R.id.iv_mxt_login_agree);
        tvContract = findViewById(R.id.tv_mxt_login_contract);
        flBottom = findViewById(R.id.fl_mxt_login_bottom);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        ScreenWidth = wm.getDefaultDisplay().getWidth();
        // Parks the password panel one screen width to the right, so only the code panel shows at
        // start, which matches the presenter's default type 3. The 50 ms duration makes the move
        // nearly instant.
        llPsd.animate().translationX(ScreenWidth).setDuration(50).start();
        String infoTextOne = "阅读并同意《隐私政策》《用户协议》";
        SpannableStringBuilder builder = new SpannableStringBuilder(infoTextOne);
        TextClick1 mTextClick1 = new TextClick1();
        TextClick2 mTextClick2 = new TextClick2();
        // Offsets count characters of infoTextOne, whose length is 17: indices 5 to 10 are the
        // first bracketed title (end 11 exclusive) and 11 to 16 the second (end 17 exclusive).
        // Each span therefore covers one title including its brackets.
        builder.setSpan(mTextClick1, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(mTextClick2, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        tvContract.setMovementMethod(LinkMovementMethod.getInstance());
        //设置高亮色为透明
        tvContract.setHighlightColor(BaseApplication.getInstance().getResources().getColor(R.color.transparent));
        tvContract.setText(builder);

    }

    private void initListener() {
        tvLoginType.setOnClickListener(this);
        ivClearPhone.setOnClickListener(this);
        ivShowPsd.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPsd.setOnClickListener(this);
        ivWxLogin.setOnClickListener(this);
        ivQqLogin.setOnClickListener(this);
        ivAgree.setOnClickListener(this);
    }

    private void initData() {
        presenter = new MxtLoginPresenter(this);
        // The update check is posted 800 ms later on a Handler bound to the main thread, not run
        // during onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdateVersion();
            }
        },800);
    }

    private void checkUpdateVersion() {
        UpdateVersionHelper helper = new UpdateVersionHelper(this);
        helper.checkUpdateVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the ImmersionBar init call in onCreate.
        ImmersionBar.with(this)
                .destroy();
        Event.unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_mxt_login_choose_login_type:
                presenter.changeLoginType();
                break;
            case R.id.iv_mxt_login_clear_phone:
                presenter.clearPhone();
                break;
            case R.id.iv_mxt_login_psw_show:
                presenter.showHidePsd();
                break;
            case R.id.tv_mxt_login_get_code:
                // Only the length is checked, and it must be exactly 11 characters. A 10-character
                // entry gets the toast and no request is sent.
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || etPhone.getText().toString().length() != 11){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"手机号为空或者格式不正确");
                    return;
                }
                presenter.getCode(etPhone.getText().toString());
                break;
            case R.id.tv_mxt_login_login:
                // Hiding the soft keyboard needs the window token of the focused view, so the step
                // is skipped when no view has focus.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtil.showMidToast(MxtLoginActivity.this,"请输入手机号");
                    return;
                }
                // Type 3 means code login and any other value is treated as password login. Both
                // paths call the same toLogin, and the presenter sends its stored type along with
                // the second field.
                if (presenter.getLoginType() == 3){
                    if (TextUtils.isEmpty(etCode.getText().toString())){
                        ToastUtil.showMidToast(MxtLoginActivity.this,"请输入验证码");
                        return;
                    }
                    presenter.toLogin(etPhone.getText().toString() , etCode.getText().toString());
                }else {
                    if (TextUtils.isEmpty(etPsd.getText().toString())){
                        ToastUtil.showMidToast(MxtLoginActivity.this,"请输入密码");
                        return;
                    }
                    presenter.toLogin(etPhone.getText().toString() , etPsd.getText().toString());
                }
                break;
            case R.id.tv_mxt_login_register:
                IntentUtil.toMxtRegisterActivity(this);
                break;
            case R.id.tv_mxt_login_forget_psd:
                IntentUtil.toMxtForgetPsdActivity(this);
                break;
            case R.id.iv_mxt_login_agree:
                presenter.toAgreeContract();
                break;
            case R.id.iv_mxt_login_wx://微信
                // A third-party login starts only when the matching app package is installed;
                // otherwise a toast is shown and nothing else happens.
                if (!PackageUtil.isPackageInstalled(BaseApplication.getInstance() , "com.tencent.mm")){
                    ToastUtil.showToast(BaseApplication.getInstance() , "没有安装微信");
                    return;
                }
                // The result of this login comes back through onActivityResult below.
                UMManager.getInstance().login(this , ELogin.E_WEIXI);
                break;
            case R.id.iv_mxt_login_qq://QQ
                if (!PackageUtil.isPackageInstalled(BaseApplication.getInstance() , "com.tencent.mobileqq")){
                    ToastUtil.showToast(BaseApplication.getInstance() , "没有安装QQ");
                    return;
                }
                UMManager.getInstance().login(this , ELogin.E_QQ);
                break;
        }
    }

    /**
     * TextClick1 and TextClick2 differ only in the page they open in WebViewActivity. Both draw
     * their span in dark bold text with no underline.
     */
    private class TextClick1 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#111111"));//设置文本颜色
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View view) {
            WebViewActivity.getInstance(MxtLoginActivity.this,"http://static.app.example/staticpages/pages/privacy-agreement.html","示例隐私条款");
        }
    }

    private class TextClick2 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#111111"));//设置文本颜色
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View view) {
            WebViewActivity.getInstance(MxtLoginActivity.this,"http://static.app.example/staticpages/pages/user-agreement.html","示例用户协议");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMManager, which is how a third-party login
        // started in onClick receives its answer.
        UMManager.getInstance().onActivityResult(this,requestCode,resultCode,data);
    }

    /**
     * EventBus picks between the two loginSuccess overloads by parameter type. This one, for
     * LoginSuccessEvent, closes the login screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event.LoginSuccessEvent event){
        finish();
    }

    /**
     * 改变登陆方式
     */
    @Override
    public void changeLoginType(int loginType) {
        {
            // For type 2 the code panel leaves to the left over 500 ms while the password panel
            // returns from the right over 800 ms; type 3 reverses this. The label names the other
            // mode, the one the next tap switches to. Other values change nothing.
            switch (loginType) {
                case 2:
                    tvLoginType.setText("验证码登录");
                    llCode.animate().translationX(-ScreenWidth).setDuration(500).start();
                    llPsd.animate().translationX(0).setDuration(800).start();
                    break;
                case 3:
                    tvLoginType.setText("密码登录");
                    llCode.animate().translationX(0).setDuration(800).start();
                    llPsd.animate().translationX(ScreenWidth).setDuration(500).start();
                    break;
            }
        }
    }

    /**
     * 清理手机号码
     */
    @Override
    public void clearPhone() {
        // Called by the presenter when the clear icon is tapped; only the phone field is emptied.
        etPhone.setText("");
    }

    /**
     * 显示隐藏密码
     */
    @Override
    public void showHidePsd(boolean isShow) {
        // isShow is the presenter's toggled flag. Plain TYPE_CLASS_TEXT shows the characters, and
        // adding TYPE_TEXT_VARIATION_PASSWORD masks them again; the eye icon is swapped to match.
        if (isShow){
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT);
            ivShowPsd.setImageResource(R.drawable.show_login_icon);
        }else {
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivShowPsd.setImageResource(R.drawable.hide_login_icon);
        }
    }

    /**
     * 同意协议与否
     */
    @Override
    public void toAgreeContract(boolean isAgree) {
        // The checkbox icon mirrors the presenter's isAgreeContract, which starts as true, so the
        // first tap unchecks it.
        ivAgree.setImageResource(isAgree ? R.drawable.select_cb_icon : R.drawable.unselect_cb_icon);
    }

    /**
     * 同意协议提示
     */
    @Override
    public void toShakeTip() {
        ToastUtil.showMidToast(MxtLoginActivity.this , "请同意协议");
        // Shakes the bottom area that holds the agreement row. A repeat count of 0 makes the
        // animation run once.
        ObjectAnimator shake = ShakeUtil.shake(flBottom);
        shake.setRepeatCount(0);
        shake.start();
    }

    /**
     * 设置验证码按钮的值
     */
    @Override
    public void setCodeStr(String str) {
        // Receives the countdown text from the presenter's runnable, for example "59s", and the
        // reset label when the countdown ends.
        tvGetCode.setText(str);
    }

    /**
     * 跳转主页
     */
    @Override
    public void toMain() {
        // MxtLoginManager.needAddInfo decides whether the user first fills in missing details or
        // goes straight to the index screen. This method does not finish the activity.
        if (MxtLoginManager.getInstance().needAddInfo()){
            //跳转到完善信息页
            IntentUtil.toMxtImprovementActivity(this);
        }else {
            //跳转到主页
            IntentUtil.toIndexFragmentActivity(this , true);
        }
    }

    /**
     * Third-party logins reach navigation through this event, while phone login calls toMain from
     * the presenter's IM callback. Both lead to the same two destinations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event.ThirdLoginSuccessEvent event){
        toMain();
    }

}
