/*
 * Launch screen that makes startup wait on a policy consent dialog when the config asks for one.
 * After consent it runs application init and a storage and phone-state permission request, then
 * hands control to the presenter, which shows the welcome ad and routes onward. Without the
 * dialog, init and routing start at once. The activity forwards its lifecycle calls and new
 * intents to the presenter. It also serves as the view the presenter uses to show the ad, finish
 * the screen and start other activities. Back press and declining consent both kill the process.
 */
package com.beltato.xylive.function.gui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.local.LocalActivity;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;
import com.evvario.policy.PolicyCallback;
import com.evvario.policy.PolicyDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.ixmelia.anim.R;

public class GuiActivity extends LocalActivity implements GuiContract.View {

    /**
     * Created in onCreate and called by every lifecycle forward. Only onDestroy checks it for
     * null.
     */
    private GuiPresenter mP;

    public static Intent getLaunchIntent(Context context){
        return new Intent(context,GuiActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The presenter must exist before initData, whose no-dialog branch calls toLogin on it
        // straight away.
        mP = new GuiPresenter(this);
        mP.subscribe();
        initData();
    }

    private void requestPermission(){
        // All three callbacks call toLogin, so granting, denying or permanently denying these
        // permissions all lead to the same routing.
        String[] permiss = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
        PermissionsUtil.requestPermissions(this, new PermissionCallback() {
            @Override
            public void requestPermissionsSuccess() {
                mP.toLogin(getIntent());
            }

            @Override
            public void denyPermission(String[] permissions) {
                mP.toLogin(getIntent());
            }

            @Override
            public void denyNotRemindPermission(String[] permissions) {
                mP.toLogin(getIntent());
            }
        }, permiss);
    }


    private void initData(){
        // Clears the stored province choice on every launch of this screen.
        SharedPreUtil.put(BaseApplication.getInstance(), "sp_nearbr_select_province", "");
        // When the dialog is shown, application init and routing wait for the agree button.
        // Otherwise both run immediately.
        if (ConfigManager.getInstance().isShowPolicy()){
            PolicyDialog.showDialog(this, getString(R.string.app_name), new PolicyCallback() {
                @Override
                public void userAgreementClick() {
                    WebViewActivity.getInstance(GuiActivity.this.getActivity(), "http://static.app.example/staticpages/pages/user-agreement.html", "示例应用用户协议");
                }

                @Override
                public void privacyProvisionsClick() {
                    WebViewActivity.getInstance(GuiActivity.this.getActivity(), "http://static.app.example/staticpages/pages/privacy-agreement.html", "示例应用隐私条款");
                }

                @Override
                public void noAgreeClick() {
                    // Declining consent ends the whole process, not just this screen.
                    GuiActivity.this.exit();
                }

                @Override
                public void agreeClick() {
                    // Closes the dialog and stores consent, then initialises the application. Only
                    // then does it ask for permissions, whose callbacks start routing.
                    PolicyDialog.dismissDialog();
                    ConfigManager.getInstance().putPolicyAgree();
                    BaseApplication.getInstance().init();
                    GuiActivity.this.requestPermission();
                }
            });
        }else {
            BaseApplication.getInstance().init();
            mP.toLogin(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the held intent keeps getIntent current, so a deep link arriving while this
        // screen is open is used. load then reruns the ad-and-route flow with it.
        setIntent(intent);
        mP.load(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made in onCreate.
        ImmersionBar.with(this).destroy();
        if(null!=mP){
            mP.unsubscribe();
        }
    }

    /**
     * Kills the process through the application object. Used by the decline button and by back
     * press.
     */
    private void exit() {
        BaseApplication.getInstance().onKillProcess();

    }

    /**
     * The presenter is built in onCreate, so nothing is taken from here.
     */
    @Override
    public void setPresenter(GuiContract.Presenter presenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mP.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back exits the process instead of finishing the activity.
        exit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mP.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mP.onConfigurationChanged(this,newConfig);
    }

    @Override
    public void showAdView(Bitmap bitmap) {

    }

    @Override
    public View getVideoPLay() {
        return null;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // Returns itself so the presenter can start activities from this context.
        return this;
    }
}
