/*
 * Password screen for teen mode that either sets a new four-character guardian password or checks
 * the stored one, depending on the isOpen flag of the TeenagersInfo from the launching Intent.
 * Typing goes into one EditText whose content is mirrored character by character into four display
 * boxes, and tapping any box focuses that field and raises the keyboard. On a valid submit,
 * takeInverse is called, the password and current time are written, and the info is saved through
 * SharePreCfg. The introduction screen is then finished, and this screen moves on before finishing
 * itself.
 */
package com.beltato.xylive.function.teen;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class TeenagresSetActivity extends LocalActivity implements View.OnClickListener{

    private TextView teenModeSetPswHead;
    private TextView teenModeForgetPsw;
    private TextView teenModeBtn;
    private EditText editText;

    private TeenagersInfo mTeenagersInfo;

    //显示密码的TextView
    private TextView[] pwdShowViews;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //修改状态栏颜色
        ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.teen_mode_set_psw);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
        initListener();
        initData();
    }

    public void initView(){
        teenModeSetPswHead = findViewById(R.id.teen_mode_set_psw_head);
        teenModeForgetPsw = findViewById(R.id.teen_mode_forget_psw);
        teenModeBtn = findViewById(R.id.teen_mode_btn);

        //显示密码的module的TextView
        pwdShowViews = new TextView[4];
        pwdShowViews[0] = findViewById(R.id.pwdText1);
        pwdShowViews[1] = findViewById(R.id.pwdText2);
        pwdShowViews[2] = findViewById(R.id.pwdText3);
        pwdShowViews[3] = findViewById(R.id.pwdText4);

        editText = findViewById(R.id.pwdEditLayout);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeTextViewsNum(s.toString());
            }
        });

    }

    /**
     * Fills box i with the i-th character and blanks every box from index 3 down to the text
     * length; e.g. "12" shows 1 and 2 in the first two boxes and clears boxes 3 and 4.
     */
    private void changeTextViewsNum(String str){
        int textStrNum = str.length();

        //改变显示模块的数字状态
        for(int i = 0; i <= textStrNum - 1;i++){
           pwdShowViews[i].setText(""+ str.charAt(i));
        }
        //将所有可能显示的甚至模块清空
        for(int i = 3; i > textStrNum - 1;i--){
            pwdShowViews[i].setText("");
        }
    }

    public void initData(){
        // Uses the same class-name key as TeenagresInfoActivity, and the screen texts below depend
        // only on isOpen.
        mTeenagersInfo = getIntent().getParcelableExtra(TeenagersInfo.class.getName());
        //对页面UI的是初始
        if (!mTeenagersInfo.isOpen){
            teenModeSetPswHead.setText("输入监护密码");
            teenModeForgetPsw.setVisibility(View.VISIBLE);
            teenModeForgetPsw.setText("忘记密码请联系客服\n联系方式：QQ123456789");
            teenModeBtn.setText("关闭");
        }else {
            teenModeSetPswHead.setText("设置监护密码");
            teenModeForgetPsw.setVisibility(View.GONE);
            teenModeBtn.setText("开启");
        }
    }

    public void initListener(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        teenModeBtn.setOnClickListener(this);
        findViewById(R.id.pwdText1).setOnClickListener(this);
        findViewById(R.id.pwdText2).setOnClickListener(this);
        findViewById(R.id.pwdText3).setOnClickListener(this);
        findViewById(R.id.pwdText4).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.teen_mode_btn) {
            String pwd = editText.getText().toString().trim();
            // Anything other than exactly four characters after trimming is rejected with the same
            // error toast as a wrong password.
            if (TextUtils.isEmpty(pwd) || pwd.length() != 4) {
                ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.text_teen_mode_set_psw_error));
                return;
            }
            //如果已经是开启状态 则关闭
            if (!mTeenagersInfo.isOpen) {
                //关闭前校验监护密码
                if (!pwd.equals(mTeenagersInfo.pwd)) {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.text_teen_mode_set_psw_error));
                    return;
                }
                // Only reached on a matching password; the info is then saved with an empty pwd
                // and the current time, and the user is sent to the index screen.
                mTeenagersInfo.takeInverse();
                //清除密码并记录时间
                mTeenagersInfo.pwd = "";
                mTeenagersInfo.showedTime = System.currentTimeMillis();
                SharePreCfg.putTeenAgersInfo(mTeenagersInfo);

                //结束介绍界面
                ActivitysManager.getActivitysManager().findActivity(TeenagresInfoActivity.class).finish();

                IntentUtil.toIndexFragmentActivity(this);

            } else {//开启
                // With isOpen true no check is made: the entered four characters become the stored
                // pwd, and the user is sent on to the teen-mode screen with the updated info.
                mTeenagersInfo.takeInverse();
                //保存密码
                mTeenagersInfo.pwd = pwd;
                mTeenagersInfo.showedTime = System.currentTimeMillis();
                SharePreCfg.putTeenAgersInfo(mTeenagersInfo);
                ActivitysManager.getActivitysManager().findActivity(TeenagresInfoActivity.class).finish();
                IntentUtil.toTeenAgresActivity(this, mTeenagersInfo);
            }
            // Both branches end by finishing this screen after the next one has been started.
            finish();
        }else if (id == R.id.pwdText1
            || id == R.id.pwdText2
                || id == R.id.pwdText3
                    || id == R.id.pwdText4)
        {
            Util.keyboardShow(this , editText);
            editText.requestFocus();
            // Places the cursor after the existing text so further digits append in order.
            editText.setSelection(editText.length());
        }else if(id == R.id.iv_back){
            // The back icon only closes this screen, and no info is saved.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImmersionBar.with(this).destroy();
    }
}
