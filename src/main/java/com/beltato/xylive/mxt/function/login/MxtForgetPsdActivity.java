/*
 * Screen for resetting a forgotten password from a phone number, an SMS code and a new password
 * typed twice. The activity reads the fields, checks them in onClick and passes each action to a
 * presenter it creates in initData. The presenter calls back through the contract's View methods
 * to change the code button's text, mask or unmask the two password fields, clear the phone field
 * or close the screen. The presenter holds the visibility flags and the countdown state, and this
 * class only shows them.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * The activity is both the click listener for its own buttons and the View side of the contract,
 * so the presenter reaches it only through that interface.
 */
public class MxtForgetPsdActivity extends LocalActivity implements View.OnClickListener, MxtForgetPsdContract.View {

    //返回
    private ImageView ivBack;//返回
    private EditText etPhone;//输入手机号
    private ImageView ivClearPhone;//清空手机号
    private EditText etCode;//输入验证码
    private TextView tvGetCode;//获取验证码
    private LinearLayout llPsd1;//装★的
    private EditText etPsd1;//★
    private ImageView ivPsd1Show;//显示★
    private LinearLayout llPsd2;//装★的
    private EditText etPsd2;//★
    private ImageView ivPsd2Show;//显示★
    private TextView tvNext;//下一步

    /**
     * Created in initData and kept for the activity's lifetime; it holds this activity only
     * through a weak reference.
     */
    private MxtForgetPsdPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar fully transparent with dark icons; onDestroy tears this setup down
        // again.
        ImmersionBar.with(this)
                .statusBarAlpha(0)
        .statusBarDarkFont(true)
        .init();
        setContentView(R.layout.activity_mxt_forget_psd);
        // The layout draws its own back arrow, so any action bar supplied by the theme is hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // initListener uses the fields filled by initView, so it must run after it or
        // setOnClickListener would be called on null.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_forget_psd_back);
        etPhone = findViewById(R.id.et_forget_psd_phone);
        ivClearPhone = findViewById(R.id.iv_forget_psd_clear_phone);
        etCode = findViewById(R.id.et_forget_psd_code);
        tvGetCode = findViewById(R.id.tv_forget_psd_get_code);
        llPsd1 = findViewById(R.id.ll_forget_psd_psd);
        etPsd1 = findViewById(R.id.et_forget_psd_psd);
        ivPsd1Show = findViewById(R.id.iv_forget_psd_psd_show);
        llPsd2 = findViewById(R.id.ll_forget_psd_psd2);
        etPsd2 = findViewById(R.id.et_forget_psd_psd2);
        ivPsd2Show = findViewById(R.id.iv_forget_psd_psd2_show);
        tvNext = findViewById(R.id.tv_forget_psd_commit);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ivClearPhone.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        ivPsd1Show.setOnClickListener(this);
        ivPsd2Show.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void initData() {
        presenter = new MxtForgetPsdPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Each case either hands off to the presenter or checks the fields first; a failed check
        // shows a toast and breaks out without reaching the presenter.
        switch (v.getId()) {
            case R.id.iv_forget_psd_back://返回
                finish();
                break;
            case R.id.iv_forget_psd_clear_phone://清空手机号
                presenter.clearPhone();
                break;
            case R.id.tv_forget_psd_get_code://获取验证码
                // Only emptiness and an exact length of 11 characters are checked, so a
                // 10-character entry is refused with a toast and no request is made.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "手机号为空或者格式不正确");
                    break;
                }
                // Focus moves to the code field so the user can type the SMS code next; the
                // presenter ignores repeat requests while a countdown is running.
                etCode.requestFocus();//拿到焦点
                presenter.getCode(etPhone.getText().toString());
                break;
            case R.id.iv_forget_psd_psd_show://显示隐藏
                presenter.showHidePsd1();
                break;
            case R.id.iv_forget_psd_psd2_show:
                presenter.showHidePsd2();
                break;
            case R.id.tv_forget_psd_commit:
                // The keyboard is hidden before any check, so it closes whether or not the input
                // passes.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                }
                // Checks run in screen order and stop at the first failure, so each tap shows one
                // toast; an empty code with short passwords reports only the code.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() != 11) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入合法手机号");
                    break;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入验证码");
                    break;
                }
                // Each password needs at least 6 characters, and no upper limit is set here.
                if (TextUtils.isEmpty(etPsd1.getText().toString()) || etPsd1.getText().toString().length() < 6) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入要求长度的新密码");
                    break;
                }
                if (TextUtils.isEmpty(etPsd2.getText().toString()) || etPsd2.getText().toString().length() < 6) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"请输入要求长度的确认新密码");
                    break;
                }
                // Equality is tested only after both lengths pass, and only the first password is
                // sent because the two are identical at this point.
                if (!etPsd1.getText().toString().equals(etPsd2.getText().toString())) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"两次输入的密码不一致");
                    break;
                }
                presenter.clickCommit(etPhone.getText().toString(), etCode.getText().toString(), etPsd1.getText().toString());
                break;
        }
    }

    @Override
    public void clearPhone() {
        // Called by the presenter, so clearing goes through the same contract as the other display
        // changes.
        etPhone.setText("");
    }

    @Override
    public void setCodeStr(String str) {
        // Shows the countdown text, such as "59s", once per second, and then the get-code label
        // after the presenter resets it.
        tvGetCode.setText(str);
    }

    @Override
    public void showHidePsd1(boolean isShow) {
        // isShow is the presenter's toggled flag, which starts false, so the first tap reveals the
        // text; TYPE_CLASS_TEXT alone drops the password variation and shows the characters.
        if (isShow) {
            etPsd1.setInputType(InputType.TYPE_CLASS_TEXT);
            ivPsd1Show.setImageResource(R.drawable.show_login_icon);
        } else {
            // Adding TYPE_TEXT_VARIATION_PASSWORD masks the characters again, and the icon is
            // swapped to match.
            etPsd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPsd1Show.setImageResource(R.drawable.hide_login_icon);
        }
    }

    @Override
    public void showHidePsd2(boolean isShow) {
        // Same as showHidePsd1 but for the confirmation field, whose flag is kept separately, so
        // the two fields toggle independently.
        if (isShow) {
            etPsd2.setInputType(InputType.TYPE_CLASS_TEXT);
            ivPsd2Show.setImageResource(R.drawable.show_login_icon);
        } else {
            etPsd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPsd2Show.setImageResource(R.drawable.hide_login_icon);
        }
    }

    @Override
    public void toFinish() {
        // The presenter calls this only after a successful reset response.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the ImmersionBar setup made in onCreate.
        ImmersionBar.with(this).destroy();
    }
}
