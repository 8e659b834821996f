/*
 * Hosts the real-name authentication flow in a single fragment container. On start it reads its
 * mode from the Intent. It then shows one of three fragments implementing IAuthFragment: hand-held
 * ID card capture (the default), face verification (AuthType 1), or a result page. Each fragment
 * gets this activity through setIAuthActivity and calls back into it: onUploadResult switches to
 * the result page, nextToLive may end the flow, and myFinish returns isSuccess and canLive to the
 * caller. The activity also routes the back key, the toolbar back button and activity results to
 * whichever fragment is currently shown.
 */
package com.beltato.xylive.function.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.function.authentication.aliyun.AliYunCertFragment;
import com.beltato.xylive.function.authentication.card.CardCertFragment;
import com.beltato.xylive.function.authentication.inf.IAuthActivity;
import com.beltato.xylive.function.authentication.inf.IAuthFragment;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 实名认证 主用于承载 证件认证和刷脸认证的activity
 */
public class AuthMainActivity extends BaseToolbarActivity implements IAuthActivity {

    private LiveRoomRightInfo liveRoomRight;
    private LiveRoomEnterResultInfo liveRoomEnterResultInfo;

    /**
     * Null until a fragment reports an upload or anchor result. While null, getAuthState falls
     * back to the logged-in user's AuthState.
     */
    private RealNameAuthResultInfo mResultAuthInfo;
    /**
     * 是否是主播认证
     */
    private boolean nextToOpenLive;

    /**
     * 1 selects face verification. Any other value, including the default 0, selects the ID-card
     * fragment.
     */
    private int authType = 0;
    /**
     * Set only through nextToLive, and false by default. myFinish reports it as "isSuccess".
     */
    private boolean authSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication_main);
    }

    @Override
    public void initDataBeforView() {
        // Missing extras give defaults: not anchor mode, AuthType 0, and null for the two
        // parcelables.
        nextToOpenLive = getIntent().getBooleanExtra("NextToOpenLive", false);
        liveRoomRight = getIntent().getParcelableExtra(LiveRoomRightInfo.class.getName());
        liveRoomEnterResultInfo = getIntent().getParcelableExtra(LiveRoomEnterResultInfo.class.getName());
        authType = getIntent().getIntExtra("AuthType", 0);
    }

    @Override
    public void initView() {
        // 暂未处理
    }

    @Override
    public void initListener() {
        // 暂未处理
    }

    @Override
    public void initData() {
        int currentAuthState = getAuthState();
        // Anchor mode always starts at capture. Otherwise capture is shown only for state 0, and
        // any other state opens the result page. Example: normal mode with user AuthState 2 shows
        // AuthResultFrament.
        if (isAnchorAuth() || currentAuthState == 0) {
            showCertFragment();
        } else {
            // 其他情况都直接显示详情fragmeng即可
            showFragment(AuthResultFrament.TAG);
        }
    }

    @Override
    public void showCertFragment() {
        // Example: AuthType 1 gives AliYunCertFragment, while AuthType 0 or 5 gives
        // CardCertFragment.
        if (authType == 1) {
            // 阿里云刷脸认证
            showFragment(AliYunCertFragment.TAG);
        } else {
            // 手持证件证件认证
            showFragment(CardCertFragment.TAG);
        }
    }

    /**
     * 显示认证fragment
     *
     * @param tag
     */
    private void showFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Looks the fragment up by tag so that one already added is shown again instead of being
        // added a second time.
        IAuthFragment dstFragment = (IAuthFragment) fragmentManager.findFragmentByTag(tag);
        IAuthFragment currentFragment = getShownFragment();

        // Hides the visible fragment first, so that after commit only the target is visible in the
        // container.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        if (dstFragment == null) {
            if (CardCertFragment.TAG.equals(tag)) {
                // 证件认证
                dstFragment = new CardCertFragment();
            } else if (AliYunCertFragment.TAG.equals(tag)) {
                dstFragment = new AliYunCertFragment();
            } else if (AuthResultFrament.TAG.equals(tag)) {
                dstFragment = new AuthResultFrament();
            }

            // An unknown tag leaves dstFragment null, and nothing is added.
            if (dstFragment != null) {
                dstFragment.setIAuthActivity(this);
                fragmentTransaction.add(R.id.fragment_container, dstFragment, tag);
            }

        } else {
            fragmentTransaction.show(dstFragment);
        }

        // Asking for the fragment already on screen returns here. The transaction holding hide and
        // show is never committed, so the screen stays as it is.
        if (dstFragment == currentFragment && dstFragment != null) {
            return;
        }
        // The access token is handed over again on every switch, before the commit.
        dstFragment.setParams(MxtLoginManager.getInstance().getUserInfo().AccessToken);
        // Commits even after the activity state has been saved. That avoids an exception, but the
        // change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /** The fragment shown in the container; the others added to it are hidden. */
    private IAuthFragment getShownFragment() {
        IAuthFragment currentFragment = null;
        // Only IAuthFragment instances in fragment_container count. If several are visible, the
        // last one in the manager's list wins.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IAuthFragment && fragment.getId() == R.id.fragment_container
                    && !fragment.isHidden()) {
                currentFragment = (IAuthFragment) fragment;
            }
        }
        return currentFragment;
    }

    @Override
    public void back() {
        IAuthFragment currentFragment = getShownFragment();
        if (currentFragment != null) {
            currentFragment.back();
        }
    }

    @Override
    public void onUploadResult(RealNameAuthResultInfo result) {
        mResultAuthInfo = result;
        showFragment(AuthResultFrament.TAG);
    }

    @Override
    public int getAuthState() {
        if (mResultAuthInfo == null) {      // 未通过认证时，从mUserInfo里取认证状态
            return MxtLoginManager.getInstance().getUserInfo().AuthState;
        } else {
            // After a result has arrived, anchor mode reads ZhuboState and normal mode reads
            // AuthState from the same result object.
            if (nextToOpenLive) {       //主播认证
                return mResultAuthInfo.ZhuboState;
            } else {
                return mResultAuthInfo.AuthState;
            }
        }
    }

    @Override
    public boolean nextToLive(RealNameAuthResultInfo authInfo, boolean authSuccess) {
        this.mResultAuthInfo = authInfo;
        this.authSuccess = authSuccess;
        // The flow finishes here only when all three hold: ZhuboState is 1 or 2, CanLive is true,
        // and the flow is in anchor mode. Example: ZhuboState 2 with CanLive false returns false,
        // and the activity stays open.
        if ((authInfo.ZhuboState == 1
                || authInfo.ZhuboState == 2)
                && authInfo.CanLive && nextToOpenLive) {
            myFinish();
            return true;
        }
        return false;
    }

    @Override
    public boolean isAnchorAuth() {
        return nextToOpenLive;
    }

    @Override
    public void myFinish() {
        Intent data = new Intent();
        data.putExtra("isSuccess", authSuccess);
        // canLive defaults to false when no result has been received yet.
        boolean canLive = false;
        if (mResultAuthInfo != null) {
            canLive = mResultAuthInfo.CanLive;
        }
        data.putExtra("canLive", canLive);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and passed to the shown fragment, which decides whether to
        // close the activity. Other keys take the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initToolbar(
                this,
                "",
                R.drawable.icon_back_black_new,
                getString(R.string.authentication),
                "",
                0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                },
                null
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come back to the activity, so they are forwarded to the visible fragment that
        // started the request.
        IAuthFragment currentFragment = getShownFragment();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public RxAppCompatActivity getCurActivity() {
        return this;
    }

    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.normal_toolbar_layout;
    }
}
