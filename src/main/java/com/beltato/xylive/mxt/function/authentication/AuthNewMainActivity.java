/*
 * Runs a verification screen that offers several verification methods in one fragment container.
 * It first shows CardCertFragment, then asks the server for the verification settings. Depending
 * on two flags in the reply, it either reveals a tab bar for switching between CardCertFragment
 * and AliYunCertFragment or switches straight to AliYunCertFragment. Tab clicks restyle both
 * labels and call showFragment, which hides the sibling fragment and then shows the target, or
 * adds it if it does not exist yet. Each fragment is tagged with its own TAG. Activity results are
 * forwarded to whichever container fragment is visible.
 */
package com.beltato.xylive.mxt.function.authentication;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.respone.GetAuthDataResultInfo;
import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.function.authentication.AuthResultFrament;
import com.beltato.xylive.function.authentication.aliyun.AliYunCertFragment;
import com.beltato.xylive.function.authentication.card.CardCertFragment;
import com.beltato.xylive.function.authentication.inf.IAuthActivity;
import com.beltato.xylive.function.authentication.inf.IAuthFragment;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscriber;

/**
 * Describe: 包含多种认证方式
 */
public class AuthNewMainActivity extends LocalActivity implements View.OnClickListener, IAuthActivity {

    /**
     * Tab labels: the selected one gets the selected flag, a bold typeface and the bottom
     * indicator drawable, and the other gets none of these.
     */
    private TextView tab_aliyun, tab_card;
    /**
     * Tab bar holding both labels; getAuthData makes it visible only when both setting flags equal
     * 1.
     */
    private View ll_tab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup undone in onDestroy: keyboard hidden on entry with pan resizing, a fully
        // transparent status bar and dark status bar text.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarAlpha(0f)//透明
                .statusBarDarkFont(true)//白底黑字
                .init();
        setContentView(R.layout.activity_auth_new_main);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // initView must run first, because initData and initListener use the views it looks up and
        // would hit null fields otherwise.
        initView();
        initData();
        initListener();
    }

    public void initView() {
        ll_tab = findViewById(R.id.ll_tab);
        tab_aliyun = findViewById(R.id.tab_aliyun);
        tab_card = findViewById(R.id.tab_card);
    }

    private void initData() {
        tab_aliyun.setSelected(false);
        tab_card.setSelected(true);
        tab_aliyun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_card.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tab_aliyun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tab_card.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_auth_bottom_fcb);

        // The card fragment is shown before the settings reply arrives, so the screen has content
        // even when the request fails, since onError ignores errors.
        showFragment(CardCertFragment.TAG);
        getAuthData();
    }

    /**
     * 查询认证配置
     */
    private void getAuthData() {
        // The catch only covers exceptions thrown while building or subscribing to the request;
        // request failures reach onError instead and leave the card fragment in place.
        try {
            HttpUtil.GetAuthData().subscribe(new Subscriber<ResultInfo<GetAuthDataResultInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<GetAuthDataResultInfo> getAuthDataResultInfoResultInfo) {
                    // Outcomes: AlipayAuth 1 and HuaweiAuth 1 shows the tab bar and keeps the card
                    // fragment. AlipayAuth 1 with any other HuaweiAuth switches to
                    // AliYunCertFragment. A null at any level, or AlipayAuth other than 1, changes
                    // nothing.
                    if (getAuthDataResultInfoResultInfo != null && getAuthDataResultInfoResultInfo.Data != null && getAuthDataResultInfoResultInfo.Data.Setting != null && getAuthDataResultInfoResultInfo.Data.Setting.AlipayAuth == 1) {
                        if (getAuthDataResultInfoResultInfo.Data.Setting.HuaweiAuth == 1) {
                            ll_tab.setVisibility(View.VISIBLE);
                        } else {
                            // The tab labels keep the card styling set in initData here.
                            showFragment(AliYunCertFragment.TAG);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tab_card.setOnClickListener(this);
        tab_aliyun.setOnClickListener(this);
    }

    /**
     * Describe 展示Fragment
     */
    private void showFragment(String tag) {
        // One transaction both hides the sibling and shows or adds the target, so the container
        // switches in a single step.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        IAuthFragment targetFragment = (IAuthFragment) fragmentManager.findFragmentByTag(tag);
        IAuthFragment hidefragment;
        // Only card and AliYunCertFragment are paired; any other tag, such as
        // AuthResultFrament.TAG, hides the card fragment.
        if (CardCertFragment.TAG.equals(tag)) {
            hidefragment = (IAuthFragment) fragmentManager.findFragmentByTag(AliYunCertFragment.TAG);
        } else {
            hidefragment = (IAuthFragment) fragmentManager.findFragmentByTag(CardCertFragment.TAG);
        }
        if (hidefragment != null) {
            transaction.hide(hidefragment);
        }

        // Fragments are created on first use only; a tag matching none of the three classes leaves
        // targetFragment null and adds nothing.
        if (targetFragment == null) {
            if (CardCertFragment.TAG.equals(tag))
                targetFragment = new CardCertFragment();
            else if (AliYunCertFragment.TAG.equals(tag))
                targetFragment = new AliYunCertFragment();
            else if (AuthResultFrament.TAG.equals(tag))
                targetFragment = new AuthResultFrament();

            if (targetFragment != null) {
                // Gives the new fragment this activity as its IAuthActivity before it is added.
                targetFragment.setIAuthActivity(this);
                transaction.add(R.id.fragment_container, targetFragment, tag);
            }
        } else {
            transaction.show(targetFragment);
        }
        // When target and sibling are the same instance, the transaction is dropped uncommitted
        // rather than hiding and showing one fragment at once.
        if (targetFragment == hidefragment && targetFragment != null) {
            return;
        }
        // Allows the switch even after the state is saved, for example when the settings reply
        // arrives late; such a change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil judges too quick are dropped, so rapid taps do not queue
        // repeated fragment transactions.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Mirror of the card branch: the AliYun label takes the selected, bold and indicator
            // styling.
            case R.id.tab_aliyun:
                tab_aliyun.setSelected(true);
                tab_card.setSelected(false);

                tab_aliyun.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab_card.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


                tab_aliyun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_auth_bottom_fcb);
                tab_card.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                showFragment(AliYunCertFragment.TAG);
                break;
            case R.id.tab_card:
                tab_aliyun.setSelected(false);
                tab_card.setSelected(true);

                tab_aliyun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab_card.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tab_aliyun.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tab_card.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg_auth_bottom_fcb);
                showFragment(CardCertFragment.TAG);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the fragment shown in the container, so the cert fragments can
        // receive results from pages they started.
        IAuthFragment fragment = null;
        // Scans every fragment, keeping the last visible one in the container; with none visible,
        // nothing is forwarded. The cast assumes container fragments implement IAuthFragment.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fragment_container && !f.isHidden()) {
                fragment = (IAuthFragment) f;
            }
        }
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void back() {

    }

    @Override
    public RxAppCompatActivity getCurActivity() {
        // Lets fragments reach this activity as an RxAppCompatActivity.
        return this;
    }

    @Override
    public boolean isAnchorAuth() {
        // Always answers true to fragments that ask.
        return true;
    }

    @Override
    public void showCertFragment() {
    }

    @Override
    public void onUploadResult(RealNameAuthResultInfo uploadResultInfo) {
    }

    /**
     * Fixed answers: nextToLive returns false and getAuthState returns 0.
     */
    @Override
    public boolean nextToLive(RealNameAuthResultInfo realNameAuthResultInfo, boolean isNeedReAuth) {
        return false;
    }

    @Override
    public void myFinish() {

    }

    @Override
    public int getAuthState() {
        return 0;
    }
}
