/*
 * Settings screen whose rows each lead somewhere else: teenager mode, privacy, real-name
 * authentication and about pages in a web view, account cancellation, cache clearing, update
 * checking, complaint and feedback forms, and logout. All clickable views share one onClick switch
 * keyed by view id, behind a fast-click guard. Logout takes two steps: a confirmation dialog whose
 * listener calls logoutRxFunc, which signs out through UMManager and then MxtLoginManager.
 */
package com.beltato.xylive.mxt.function.mime;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.DialogUtil;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.mime.dialog.MxtClearCacheDialog;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.update.UpdateVersionHelper;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class MxtSettingActivity extends LocalActivity implements View.OnClickListener {
    private ImageView ivBack;
    private FrameLayout flTeenagerModel;
    private FrameLayout flPrivacy;
    private FrameLayout flUnsubscribe;
    private FrameLayout flCache;
    private FrameLayout flVersionCheck;
    private TextView tvVersionName;
    private FrameLayout flAboutMy;
    private FrameLayout flTeenagerComplaint;
    private FrameLayout flFeedback;
    private TextView tvLoginOut;
    private TextView tvBottomVersionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_mxt_setting);
        // Hides any action bar so only the layout's own header shows.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        initView();
        initListener();
        initData();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_mxt_setting_back);
        flTeenagerModel = (FrameLayout)findViewById(R.id.fl_mxt_setting_teenager_model);
        flPrivacy = (FrameLayout)findViewById(R.id.fl_mxt_setting_privacy);
        flUnsubscribe = (FrameLayout)findViewById(R.id.fl_mxt_setting_unsubscribe);
        flCache = (FrameLayout)findViewById(R.id.fl_mxt_setting_clear_cache);
        flVersionCheck = (FrameLayout)findViewById(R.id.fl_mxt_setting_version_check);
        tvVersionName = (TextView)findViewById(R.id.tv_mxt_setting_version_name);
        flAboutMy = (FrameLayout)findViewById(R.id.fl_mxt_setting_aboutmy);
        flTeenagerComplaint = (FrameLayout)findViewById(R.id.fl_mxt_setting_teenager_complaint);
        flFeedback = (FrameLayout)findViewById(R.id.fl_mxt_setting_feedback);
        tvLoginOut = (TextView)findViewById(R.id.tv_mxt_setting_loginout);
        tvBottomVersionName = (TextView)findViewById(R.id.tv_mxt_setting_version_name_bottom);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        flTeenagerModel.setOnClickListener(this);
        flPrivacy.setOnClickListener(this);
        // This row is only clicked and never read again, so it is looked up inline instead of kept
        // in a field.
        findViewById(R.id.fl_mxt_setting_auth).setOnClickListener(this);
        flUnsubscribe.setOnClickListener(this);
        flCache.setOnClickListener(this);
        flVersionCheck.setOnClickListener(this);
        // tvVersionName has no case of its own in onClick, so its clicks reach default and do
        // nothing; the bottom label's case likewise does nothing.
        tvVersionName.setOnClickListener(this);
        flAboutMy.setOnClickListener(this);
        flTeenagerComplaint.setOnClickListener(this);
        flFeedback.setOnClickListener(this);
        tvLoginOut.setOnClickListener(this);
        tvBottomVersionName.setOnClickListener(this);
    }

    private void initData() {
        // The bottom label shows the current-version prefix followed by the installed version name
        // from Util.getVersionName.
        tvBottomVersionName.setText("当前版本：" + Util.getVersionName(BaseApplication.getInstance()));

    }

    @Override
    public void onClick(View v) {
        // Applies to every row, including back and logout, so a quick second tap is ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_mxt_setting_back:
                this.finish();
                break;
            case R.id.fl_mxt_setting_teenager_model:
                // Passes the teenager info stored in SharePreCfg to the teen-mode screen.
                IntentUtil.toTeenAgresInfoActivity(this, SharePreCfg.getTeenAgersInfo());
                break;
            case R.id.fl_mxt_setting_privacy:
                IntentUtil.toPrivacyActivity(MxtSettingActivity.this);
                break;
            case R.id.fl_mxt_setting_auth:
                // Opens the authentication H5 page resolved from its EAppURLType value, titled
                // real-name authentication.
                WebViewActivity.getInstance(this, HttpUtil.getAppH5Url(EAppURLType.E_USER_AUTH.getValue()), "实名认证");
                break;
            case R.id.fl_mxt_setting_unsubscribe:
                IntentUtil.toUserDestoryActivity(this);
                break;
            case R.id.fl_mxt_setting_clear_cache:
                // While ScriptTeamModel holds a full-screen team room, only a toast is shown and
                // the method returns before the dialog.
                if (ScriptTeamModel.get().getFullScreenTeamRoomInfo() != null) { //组队中无法清理缓存
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "组队中无法清理剧本缓存！");
                    return;
                }
                MxtClearCacheDialog.showDialog(this);
                break;
            case R.id.fl_mxt_setting_version_check:
                // A new UpdateVersionHelper is built on each click, and it checks for an update
                // and shows any dialog itself.
                new UpdateVersionHelper(this).checkUpdateVersionShowDialog();
                break;
            case R.id.fl_mxt_setting_aboutmy:
                // About-us page, resolved the same way as the authentication page.
                WebViewActivity.getInstance(this, HttpUtil.getAppH5Url(EAppURLType.E_ABOUT_US.getValue()), "关于我们");
                break;
            case R.id.fl_mxt_setting_teenager_complaint:
                // The same feedback screen serves two rows: 1 for the teenager complaint row and 2
                // for the general feedback row.
                IntentUtil.toQuestionFeedbackActivity(this, 1);
                break;
            case R.id.fl_mxt_setting_feedback:
                IntentUtil.toQuestionFeedbackActivity(this, 2);
                break;
            case R.id.tv_mxt_setting_loginout:
                // Nothing is signed out here; only the listener passed to the dialog calls
                // logoutRxFunc.
                DialogUtil.showConfirmDialog(MxtSettingActivity.this, 0, BaseApplication.getInstance().getString(R.string.backlogin),
                        BaseApplication.getInstance().getString(R.string.set_dialog_logout_confirm_message),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                logoutRxFunc();
                            }
                        },
                        BaseApplication.getInstance().getString(R.string.set_dialog_logout_confirm),
                        null,
                        BaseApplication.getInstance().getString(R.string.live_search_cancel));
                break;
            case R.id.tv_mxt_setting_version_name_bottom:
                break;
            default:
                break;
        }
    }

    /**
     * 注销操作
     */
    private void logoutRxFunc()
    {
        // UMManager signs out first, then MxtLoginManager, and both receive this activity as
        // context.
        UMManager.getInstance().loginOut(MxtSettingActivity.this);
        MxtLoginManager.getInstance().loginOut(MxtSettingActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in onCreate for this activity.
        ImmersionBar.with(this).destroy();
    }
}
