/*
 * Static helpers that build Intents to start screens, send in-app broadcasts, or set an activity
 * result, so callers do not repeat extra keys and request codes. Most methods fill a new Intent
 * with extras under string keys that the target screen must read back under the same names, then
 * call startActivity or startActivityForResult on the given context. The script-room and
 * appointment entry points first run a network request and a runtime permission prompt, and the
 * script-room path caches room data in the shared ScriptTeamModel singleton before launching.
 * Broadcast helpers go through the BaseApplication instance, so they need no caller context. The
 * class keeps no mutable state; it holds only a constant log tag.
 */
package com.beltato.xylive.tools.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.LiveRoomRightInfo;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.download.ApkDownloadInfo;
import com.beltato.xylive.bean.request.GetUserInfoRequestInfo;
import com.beltato.xylive.bean.request.SuperCardGetUserInfoRequestInfo;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.beltato.xylive.bean.respone.LiveVideoInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.UpdateVersionResultInfo;
import com.beltato.xylive.bean.respone.mxt.JoinWaitingAreaResInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.function.authentication.AuthMainActivity;
import com.beltato.xylive.function.authentication.SelectPhotoActivity;
import com.beltato.xylive.function.cashwithdraw.WeChatAlbumsSelectActivity;
import com.beltato.xylive.function.cashwithdraw.activity.CashWithdrawMainActivity;
import com.beltato.xylive.function.js.ui.JSAlbumsSelectActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.roleinfo.PlayRoleInfoActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.store.PlayStoreActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.user_manage.seat.OfficialVoiceRoomSeatItemBean;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.function.teen.TeenagresActivity;
import com.beltato.xylive.function.teen.TeenagresInfoActivity;
import com.beltato.xylive.function.teen.TeenagresSetActivity;
import com.beltato.xylive.function.update.UpdateView;
import com.beltato.xylive.menum.EVideoWhereType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.authentication.AuthNewMainActivity;
import com.beltato.xylive.mxt.function.bean.SchemeBean;
import com.beltato.xylive.mxt.function.bean.response.AppointmentInfoRespInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.chat.activity.ChatActivity;
import com.beltato.xylive.mxt.function.chat.activity.ContactActivity;
import com.beltato.xylive.mxt.function.chat.activity.MessageAcitivity;
import com.beltato.xylive.mxt.function.home.AppointmentInfoActivity;
import com.beltato.xylive.mxt.function.login.MxtForgetPsdActivity;
import com.beltato.xylive.mxt.function.login.MxtImprovementActivity;
import com.beltato.xylive.mxt.function.login.MxtLoginActivity;
import com.beltato.xylive.mxt.function.login.MxtRegisterActivity;
import com.beltato.xylive.mxt.function.mime.MimeEditUserInfoActivity;
import com.beltato.xylive.mxt.function.mime.MimeTeamActivity;
import com.beltato.xylive.mxt.function.mime.MxtCpActivity;
import com.beltato.xylive.mxt.function.mime.MxtSettingActivity;
import com.beltato.xylive.mxt.function.room.activity.ScriptActivity;
import com.beltato.xylive.mxt.function.setting.activity.BlacklistActivity;
import com.beltato.xylive.mxt.function.setting.activity.ChatUserMoreActivity;
import com.beltato.xylive.mxt.function.setting.activity.ComplaintUserActivity;
import com.beltato.xylive.mxt.function.setting.activity.PrivacyActivity;
import com.beltato.xylive.mxt.function.setting.activity.QuestionFeedbackActivity;
import com.beltato.xylive.mxt.function.setting.activity.UserDestoryActivity;
import com.beltato.xylive.mxt.function.store.PlayInfoVideoActivity;
import com.beltato.xylive.mxt.function.store.PlayStudioActivity;
import com.beltato.xylive.mxt.function.store.PreparationRoomActivity;
import com.beltato.xylive.tools.broadcast.KickoutBroadcast;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.SendHelp;
import com.beltato.xylive.ui.activity.AboutActivity;
import com.beltato.xylive.ui.activity.BigPhoto_StrList_Activity;
import com.beltato.xylive.ui.activity.ContractInfoActivity;
import com.beltato.xylive.ui.activity.HelpActivity;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.beltato.xylive.ui.activity.LivePlayKillGameOverActivity;
import com.beltato.xylive.ui.activity.PlayTeamDmActivity;
import com.beltato.xylive.ui.activity.PlayTeamHallActivity;
import com.beltato.xylive.ui.activity.SetLimitActivity;
import com.beltato.xylive.ui.activity.UserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.activity.WebOnlyBackActivity;
import com.beltato.xylive.ui.activity.WebToolbarActivity;
import com.beltato.xylive.ui.activity.WebToolbarWithBgActivity;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class IntentUtil {
    private static final String TAG="IntentUtil";

    /**
     * Asks for the given runtime permissions before launching. Each of the three callbacks
     * (granted, denied, denied with "don't ask again") starts the same intent, so the launch
     * happens whatever the user answers. The prompt only gives the user a chance to grant the
     * permissions first.
     */
    private static void startActivityForPermissions(final Context context, final Intent i, String... permissions){
        PermissionsUtil.requestPermissions(context, new PermissionCallback() {
            @Override
            public void requestPermissionsSuccess() {
                context.startActivity(i);
            }

            @Override
            public void denyPermission(String[] permission) {
                context.startActivity(i);
            }

            @Override
            public void denyNotRemindPermission(String[] permission) {
                context.startActivity(i);
            }
        },permissions);
    }

    /**
     * Convenience overload for a plain return to the home screen. It logs under the "Tpush" tag
     * and delegates with isLoginPage false.
     */
    public static void toIndexFragmentActivity(Context context){
        Log.e("Tpush","执行跳转首页");
        toIndexFragmentActivity(context,false);
    }
    /**
     * IndexFragmentActivity reads the flag under the key isLoginPage. Like most helpers here it
     * adds no FLAG_ACTIVITY_NEW_TASK, so it relies on context being an Activity; from a
     * non-Activity context Android may refuse the launch.
     */
    public static void toIndexFragmentActivity(Context context,boolean isLoginPage){
        Intent i = new Intent(context,IndexFragmentActivity.class);
        i.putExtra("isLoginPage",isLoginPage);
        context.startActivity(i);
    }
    /**
     * The SchemeBean goes into a Bundle, and putExtras copies the Bundle's entries into the
     * intent. The receiver therefore reads it with getParcelableExtra("SchemeBean"), exactly as if
     * putExtra had been used directly.
     */
    public static void toIndexFragmentActivity(Context context, SchemeBean schemeBean){
        Intent i = new Intent(context,IndexFragmentActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("SchemeBean",schemeBean);
        i.putExtras(b);
        context.startActivity(i);
    }
    public static void toAboutActivity(Context context){
        context.startActivity(new Intent(context, AboutActivity.class));
    }
    public static void toSetLimitActivity(Context context){
        context.startActivity(new Intent(context, SetLimitActivity.class));
    }
    /**
     * The four-argument form defaults isPayCallBack to true, so every caller of it opens the page
     * with the pay-callback flag on.
     */
    public static void toWebActivity(Context context,String title,String linkUrl,String errorUrl){
        toWebActivity(context,title,linkUrl,errorUrl,true);
    }
    /**
     * Writes extras under the same four keys and values as the five-argument toWebActivity, so
     * both helpers build identical intents for the same arguments.
     */
    public static void toWebActivityNeedTitle(Context context,String title,String linkUrl,String errorUrl,boolean isPayCallBack){
        Intent i = new Intent(context,WebToolbarActivity.class);
        i.putExtra("webTitleIntentKey", "");
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.putExtra("web_load_pay_call_back", isPayCallBack);
        context.startActivity(i);
    }
    /**
     * Targets WebToolbarWithBgActivity, the only web screen here that gets the webBgResIntentKey
     * extra. That extra is fixed at 0 and the pay-callback flag is fixed at true, so callers
     * control only the title and the two URLs.
     */
    public static void toNobilityLevelAcitivity(Context context, String title, String linkUrl, String errorUrl) {
        Intent i = new Intent(context, WebToolbarWithBgActivity.class);
        i.putExtra("webTitleIntentKey", title);
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.putExtra("web_load_pay_call_back", true);
        i.putExtra("webBgResIntentKey", 0);
        context.startActivity(i);
    }
    /**
     * Core web launcher behind the four-argument overload. No task flag is added, so context
     * should be an Activity.
     */
    public static void toWebActivity(Context context,String title,String linkUrl,String errorUrl,boolean isPayCallBack){
        Intent i = new Intent(context,WebToolbarActivity.class);
        i.putExtra("webTitleIntentKey", "");
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.putExtra("web_load_pay_call_back", isPayCallBack);
        context.startActivity(i);
    }
    /**
     * Unlike the other web helpers, it adds FLAG_ACTIVITY_NEW_TASK, which lets it start from a
     * non-Activity context such as the application or a service. It also sets no
     * web_load_pay_call_back extra, so the web screen falls back to whatever default it reads for
     * that key.
     */
    public static void toWebActivityNew(Context context,String title,String linkUrl,String errorUrl){

        Intent i = new Intent(context,WebToolbarActivity.class);
        i.putExtra("webTitleIntentKey", title);
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * The two live-room objects go in under their fully qualified class names, the same keys
     * toAuthMainActivity uses, so a receiving screen reads both with one naming scheme. A null
     * object is stored as a null extra rather than being skipped.
     */
    public static void toWebActivity(Context context,String title,String linkUrl,String errorUrl,LiveRoomRightInfo liveRoomRightInfo,LiveRoomEnterResultInfo liveRoomEnterResultInfo){
        Intent i = new Intent(context,WebToolbarActivity.class);
        i.putExtra("webTitleIntentKey", title);
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.putExtra(LiveRoomRightInfo.class.getName(), liveRoomRightInfo);
        i.putExtra(LiveRoomEnterResultInfo.class.getName(), liveRoomEnterResultInfo);
        context.startActivity(i);
    }
    /**
     * Same extras as toWebActivity, but the target is WebOnlyBackActivity and there is no title
     * parameter, so the title extra is always empty.
     */
    public static void toWebOnlyBackActivity(Context context,String linkUrl,String errorUrl,boolean isPayCallBack){
        Intent i = new Intent(context,WebOnlyBackActivity.class);
        i.putExtra("webTitleIntentKey", "");
        i.putExtra("webLoadUrlIntentKey", linkUrl);
        i.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        i.putExtra("web_load_pay_call_back", isPayCallBack);
        context.startActivity(i);
    }

    /**
     * Opens a link only when its trimmed text begins with "http" or "HTTP", which covers both http
     * and https written in those cases. A null or empty string, or a mixed-case scheme such as
     * "Http", is silently ignored. NEW_TASK lets this run from any context. The catch swallows
     * errors such as ActivityNotFoundException when no browser is installed, printing the trace
     * instead of crashing.
     */
    public static void toOutBrowser(Context context,String linkUrl){
        try{
            if(!TextUtils.isEmpty(linkUrl)&&(linkUrl.trim().startsWith("http")||linkUrl.trim().startsWith("HTTP"))){
                Uri uri = Uri.parse(linkUrl);
                Intent in = new Intent(Intent.ACTION_VIEW, uri);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the version code and the login token and user ID from MxtLoginManager, then opens
     * WebToolbarActivity with the link carried in the webTitleIntentKey extra. Any exception from
     * reading that data or from the launch is caught and only printed, so the screen simply does
     * not open.
     */
    public static void toPayActivity(Context context,String linkUrl){
        try{
            GetUserInfoRequestInfo getUserInfoRequestInfo=new GetUserInfoRequestInfo();
            getUserInfoRequestInfo.Version=Util.getVersionCode(context);
            getUserInfoRequestInfo.AccessToken= MxtLoginManager.getInstance().getAccessToken();
            getUserInfoRequestInfo.UserID=MxtLoginManager.getInstance().getUserID();

            Intent intent=new Intent(context, WebToolbarActivity.class);
            intent.putExtra("webTitleIntentKey",linkUrl);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow as toPayActivity, but the screen is started for a result. The parameter named
     * resultCode is the request code that onActivityResult will report. The cast needs an
     * Activity; with any other context the ClassCastException lands in the catch and nothing
     * opens.
     */
    public static void toPayActivityForResult(final Context context, final String linkUrl, final int resultCode){
        try{
            GetUserInfoRequestInfo getUserInfoRequestInfo=new GetUserInfoRequestInfo();
            getUserInfoRequestInfo.Version=Util.getVersionCode(context);
            getUserInfoRequestInfo.AccessToken= MxtLoginManager.getInstance().getAccessToken();
            getUserInfoRequestInfo.UserID=MxtLoginManager.getInstance().getUserID();

            Intent intent=new Intent(context, WebToolbarActivity.class);
            intent.putExtra("webTitleIntentKey",linkUrl);
            ((Activity)context).startActivityForResult(intent,resultCode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Super-card variant of toPayActivity: its request object also carries IsSuperCard = 1, and
     * the web screen is started plainly, not for a result.
     */
    public static void SuperCardtoPayActivity(final Context context, final String linkUrl){
        try{
            SuperCardGetUserInfoRequestInfo getUserInfoRequestInfo=new SuperCardGetUserInfoRequestInfo();
            getUserInfoRequestInfo.Version=Util.getVersionCode(context);
            getUserInfoRequestInfo.AccessToken= MxtLoginManager.getInstance().getAccessToken();
            getUserInfoRequestInfo.UserID=MxtLoginManager.getInstance().getUserID();
            getUserInfoRequestInfo.IsSuperCard = 1;
            Intent intent=new Intent(context, WebToolbarActivity.class);
            intent.putExtra("webTitleIntentKey",linkUrl);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Starts the album picker for a result with request code 2, which the caller's
     * onActivityResult must match. maxImgChooseNum goes under the same count key that the WeChat
     * and photo pickers below receive as a fixed 1.
     */
    public static void toLocalAlbumsSelectActivity(Activity activityContext,int maxImgChooseNum, String photoPath){
        Intent i = new Intent(activityContext,UserLocalAlbumsSelectActivity.class);
        i.putExtra("localAlbumsAvailableChooseNumIntentKey", maxImgChooseNum);
        i.putExtra("photoPath",photoPath);
        activityContext.startActivityForResult(i, 2);
    }
    /**
     * Same extras and the same request code 2 as toLocalAlbumsSelectActivity, but it opens
     * JSAlbumsSelectActivity. A screen that can start both pickers cannot tell their results apart
     * by request code alone.
     */
    public static void toJSAlbumsSelectActivity(Activity activityContext,int maxImgChooseNum, String photoPath){
        Intent i = new Intent(activityContext,JSAlbumsSelectActivity.class);
        i.putExtra("localAlbumsAvailableChooseNumIntentKey", maxImgChooseNum);
        i.putExtra("photoPath",photoPath);
        activityContext.startActivityForResult(i, 2);
    }

    /**
     * Starting through the Fragment sends the result to that fragment's onActivityResult with
     * request code 101. getActivity() must be non-null and the fragment attached, or building or
     * starting the intent throws. The count extra is fixed at 1.
     */
    public static void toWeChatAlbumsSelectActivity(Fragment fragmentContext){
        Intent i = new Intent(fragmentContext.getActivity(),WeChatAlbumsSelectActivity.class);
        i.putExtra("localAlbumsAvailableChooseNumIntentKey", 1);
        fragmentContext.startActivityForResult(i, 101);
    }
    /**
     * viewType travels under the key bindType, which is the name CashWithdrawMainActivity must
     * read.
     */
    public static void toCashWithDrawalActivity(Context context, int viewType){
        Intent i = new Intent(context, CashWithdrawMainActivity.class);
        i.putExtra("bindType", viewType);
        context.startActivity(i);
    }
    /**
     * The explicit component makes the broadcast reach only KickoutBroadcast inside this app's own
     * package. An explicit target is also what lets a manifest-declared receiver get it on Android
     * 8 and later, where implicit broadcasts to such receivers are not delivered. defaultStr rides
     * along under intent_key_string_defualt.
     */
    public static void toKickoutBroadcastReceiver(Context context, String defaultStr){
        Intent intent = new Intent("xylive.kickout");
        intent.putExtra("intent_key_string_defualt", defaultStr);
        intent.setComponent(new ComponentName(context.getPackageName(), KickoutBroadcast.class.getName()));
        context.sendBroadcast(intent);
    }
    /**
     * Starts the same screen with the same empty extras as toBlacklistActivity further down.
     */
    public static void toBlackListActivity(Context context){
        Intent intent = new Intent(context, BlacklistActivity.class);
        context.startActivity(intent);
    }
    /**
     * From an Activity, the viewer is started for a result with request code 4, so that Activity's
     * onActivityResult can react when the viewer closes. From any other context it is a plain
     * launch and no result comes back. itemPosition is sent as position alongside the imgs list.
     */
    public static void toBigPhotoForWatchActivity(Context context, ArrayList<String> imgs, boolean needOperate, boolean needWatch, int itemPosition){
        Intent intent = new Intent(context,BigPhoto_StrList_Activity.class);
        intent.putExtra("imgs", imgs);
        intent.putExtra("position", itemPosition);
        intent.putExtra("needOperate", needOperate);
        intent.putExtra("needWatch", needWatch);
        if(context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 4);
        }else{
            context.startActivity(intent);
        }
    }
    /**
     * Same as toBigPhotoForWatchActivity but without the needWatch extra, so the viewer uses
     * whatever default it has for that key. The Activity test and request code 4 are unchanged.
     */
    public static void toBigPhotoActivity(Context context, ArrayList<String> strImgs, boolean needOperate, int index){
        Intent i = new Intent(context, BigPhoto_StrList_Activity.class);
        i.putExtra("imgs", strImgs);
        i.putExtra("position", index);
        i.putExtra("needOperate", needOperate);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(i, 4);
        } else {
            context.startActivity(i);
        }
    }
    public static void toHelpActivity(Context context){
        Intent i = new Intent(context, HelpActivity.class);
        context.startActivity(i);
    }
    /**
     * Opens ContactActivity with SHOW_INDEX set to page and SHOW_CONTACT true. The search variant
     * below opens the same screen with only SHOW_SEARCH set, so the screen's behaviour depends on
     * which flags are present.
     */
    public static void toContactActivity(Context context, int page){
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("SHOW_INDEX",page);
        intent.putExtra("SHOW_CONTACT",true);
        context.startActivity(intent);
    }
    public static void toContactSearchActivity(Context context){
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("SHOW_SEARCH", true);
        context.startActivity(intent);
    }
    public static void toMessageActivity(Context context){
        context.startActivity(new Intent(context, MessageAcitivity.class));
    }
    public static void toContractActivity(Context context) {
        Intent i = new Intent(context,ContractInfoActivity.class);
        context.startActivity(i);
    }
    /**
     * Adds the type extra. The no-argument overload leaves it unset, so the receiver's default
     * applies in that case.
     */
    public static void toContractActivity(Context context,int type) {
        Intent i = new Intent(context,ContractInfoActivity.class);
        i.putExtra("type",type);
        context.startActivity(i);
    }
    //开播前认证界面
    public static void toAuthMainActivity(Activity activity, LiveRoomRightInfo liveRoomRightInfo,LiveRoomEnterResultInfo liveRoomEnterResultInfo, int authType, boolean isNextToOpenLive){
        // Started for a result with request code 1, the same code the single-argument overload
        // uses, so one onActivityResult branch handles both. The live-room objects are keyed by
        // their fully qualified class names.
        Intent i = new Intent(activity, AuthMainActivity.class);
        i.putExtra(LiveRoomRightInfo.class.getName(), liveRoomRightInfo);
        i.putExtra(LiveRoomEnterResultInfo.class.getName(), liveRoomEnterResultInfo);
        i.putExtra("NextToOpenLive", isNextToOpenLive);
        i.putExtra("AuthType", authType);
        activity.startActivityForResult(i, 1);
    }
    /**
     * Sends only AuthType 1. The live-room extras and NextToOpenLive are absent, so the auth
     * screen sees them as missing.
     */
    public static void toAuthMainActivity(Activity activity){
        Intent i = new Intent(activity, AuthMainActivity.class);
        i.putExtra("AuthType", 1);
        activity.startActivityForResult(i, 1);
    }
    /**
     * The count extra is fixed at 1 and the caller chooses the request code, so several photo
     * pickers on one screen can be told apart. albumName is forwarded as given, including null.
     */
    public static void toSelectPhotoActivity(Activity context, int requestTag, String albumName){
        Intent i = new Intent(context, SelectPhotoActivity.class);
        i.putExtra("localAlbumsAvailableChooseNumIntentKey", 1);
        i.putExtra("albumName", albumName);
        context.startActivityForResult(i, requestTag);
    }
    /**
     * Sends an implicit broadcast identified only by its action string, through the application
     * instance, so no caller context is needed. Any receiver registered for that action gets the
     * download info under the ApkDownloadInfo class-name key.
     */
    public static void toDownloadNotificationReceiver(ApkDownloadInfo apkDownloadInfo){
        Intent intent = new Intent("com.beltato.xylive.tools.download.DownloadNotificationReceiver");
        intent.putExtra(ApkDownloadInfo.class.getName(), apkDownloadInfo);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Same broadcast plus keyIsRemoveDownloadNotification. The one-argument form omits that key,
     * leaving it to the receiver's default.
     */
    public static void toDownloadNotificationReceiver(ApkDownloadInfo apkDownloadInfo, boolean isRemoveDownloadNotification){
        Intent intent = new Intent("com.beltato.xylive.tools.download.DownloadNotificationReceiver");
        intent.putExtra("keyIsRemoveDownloadNotification", isRemoveDownloadNotification);
        intent.putExtra(ApkDownloadInfo.class.getName(), apkDownloadInfo);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Names the receiver class by string and sets it as the component, so only
     * ImgDownloadCompleteBroadcast in this package is targeted. The toast text goes under
     * broadcast_key_toast.
     */
    public static void toToastBroadcast(String toast){
        Intent intent = new Intent();
        intent.setAction("xylive.imgdownloadcomplete");
        intent.setComponent(new ComponentName(BaseApplication.getInstance().getPackageName(), "com.beltato.xylive.tools.broadcast.ImgDownloadCompleteBroadcast"));
        intent.putExtra("broadcast_key_toast", toast);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Sends the music download ID and status integer as an implicit broadcast with no component
     * set, so any receiver registered for broadMusicDownloadStatus in the app gets them.
     */
    public static void toMusicStatusBroadcastReceiver(String downloadId,int downloadStatus){
        Intent intent = new Intent("broadMusicDownloadStatus");
        intent.putExtra("intentMusicDownloadId",downloadId);
        intent.putExtra("intentMusicDownloadStatus",downloadStatus);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * br_source_donwload and vi_photo_source_donwload are separate actions, so receivers for one
     * never see the download info sent on the other.
     */
    public static void toSourceDonwloadBroadcastReceiver(ApkDownloadInfo apkDownloadInfo){
        Intent intent=new Intent("br_source_donwload");
        intent.putExtra(ApkDownloadInfo.class.getName(),apkDownloadInfo);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    public static void toViPhotoSourceDonwloadBroadcastReceiver(ApkDownloadInfo apkDownloadInfo){
        Intent intent=new Intent("vi_photo_source_donwload");
        intent.putExtra(ApkDownloadInfo.class.getName(),apkDownloadInfo);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Same action as the single-argument overload, plus a tag under intent_key_string_defualt, the
     * same key the kickout broadcast uses for its text.
     */
    public static void toSourceDonwloadBroadcastReceiver(ApkDownloadInfo apkDownloadInfo,String tag){
        Intent intent=new Intent("br_source_donwload");
        intent.putExtra(ApkDownloadInfo.class.getName(),apkDownloadInfo);
        intent.putExtra("intent_key_string_defualt",tag);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
    /**
     * Builds a BaseUserInfo with only the ID, name and account set, so every other field reaches
     * the chat screen at its default value.
     */
    public static void toChatActivity(Context context, long userID, String userName, String xyAccount){
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.UserID = userID;
        baseUserInfo.UserName = userName;
        baseUserInfo.XYAccount = xyAccount;
        toChatActivity(context, baseUserInfo);
    }
    /**
     * The chat screen reads the user under bundle_chat_info. The user-action screens further down
     * use the simple class name as the key instead.
     */
    public static void toChatActivity(Context context, BaseUserInfo baseUserInfo){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("bundle_chat_info", baseUserInfo);
        context.startActivity(intent);
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this open the system settings page from any context, including
     * the application.
     */
    public static void toSystemSetting(Context context){
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 (Gingerbread) and up open this app's details page through the settings action with
        // a package: URI. API 8 and below target the old InstalledAppDetails component and pass
        // the package name as an extra. The two ranges cover every SDK level, so one branch always
        // sets the target before the launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }
    /**
     * Defaults payCallBack to true, matching the four-argument toWebActivity.
     */
    public static void toWebActivityForResult(final Context context, final String title, final String linkUrl, final String errorUrl, final int resultCode){
        toWebActivityForResult(context, title, linkUrl, errorUrl, resultCode, true);
    }
    /**
     * context must be an Activity. The cast runs outside any try, so another context throws
     * ClassCastException back to the caller. resultCode is used as the request code.
     */
    public static void toWebActivityForResult(final Context context, final String title, final String linkUrl, final String errorUrl, final int resultCode, boolean payCallBack){
        Intent intent=new Intent(context, WebToolbarActivity.class);
        intent.putExtra("webTitleIntentKey","");
        intent.putExtra("webLoadUrlIntentKey", linkUrl);
        intent.putExtra("webLoadErrorUrlIntentKey", errorUrl);
        intent.putExtra("web_load_pay_call_back", payCallBack);
        ((Activity)context).startActivityForResult(intent,resultCode);
    }
    /**
     * The info is keyed by the fully qualified TeenagersInfo class name, the key all four teen
     * helpers share.
     */
    public static void toTeenAgresInfoActivity(Context context,TeenagersInfo info){
        Intent intent=new Intent(context,TeenagresInfoActivity.class);
        intent.putExtra(TeenagersInfo.class.getName(),info);
        context.startActivity(intent);
    }

    public static void toTeenAgresSetActivity(Activity context,TeenagersInfo info){
        Intent intent=new Intent(context,TeenagresSetActivity.class);
        intent.putExtra(TeenagersInfo.class.getName(),info);
        context.startActivity(intent);
    }
    /**
     * Launches nothing. The intent only carries the info back as result data with result code
     * 2000, which reaches the caller's onActivityResult once this Activity finishes. The
     * TeenagresInfoActivity component set on it plays no part in delivering the result.
     */
    public static void toTeenAgresResultActivity(Activity context,TeenagersInfo info){

        Intent intent=new Intent(context,TeenagresInfoActivity.class);
        intent.putExtra(TeenagersInfo.class.getName(),info);
        context.setResult(2000, intent);

    }

    public static void toTeenAgresActivity(Context context,TeenagersInfo info){
        Intent intent=new Intent(context,TeenagresActivity.class);
        intent.putExtra(TeenagersInfo.class.getName(),info);
        context.startActivity(intent);
    }
    /**
     * The role list goes in as a Parcelable ArrayList under role_list, with the index under
     * position.
     */
    public static void toRoleVp(Context context,ArrayList<ScreenRoleInfo> list,int position){
        Intent intent=new Intent(context,PlayRoleInfoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("role_list",list);
        bundle.putInt("position",position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toPlayStore(Context context){
        context.startActivity(new Intent(context,PlayStoreActivity.class));
    }
    /**
     * isShow is stored under the key hasBottom.
     */
    public static void toPlayInfo(Context context, ScreenBaseInfo screenBaseInfo, boolean isShow){
        Intent intent=new Intent(context,PlayInfoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("itemBean",screenBaseInfo);
        bundle.putBoolean("hasBottom",isShow);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * type is stored under the key currentTab.
     */
    public static void toPlayTeamHall(Context context,int type){
        Intent intent=new Intent(context, PlayTeamHallActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("currentTab",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toMimeAppointmentApply(Context context){
        context.startActivity(new Intent(context,MimeTeamActivity.class));
    }

    /**
     * The screen name and ID go under name and screenID.
     */
    public static void toPlayTeamDm(Context context,String screenName,long screenId){
        Intent intent=new Intent(context, PlayTeamDmActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("name",screenName);
        bundle.putLong("screenID",screenId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The host fields are written only when hostSeatItemBean is non-null, so the receiver must
     * cope with missing hostUserID, hostUserPhoto and hostUserName. Both lists are cast to
     * ArrayList: callers must pass ArrayList instances or null, or a ClassCastException is thrown
     * here before anything starts.
     */
    public static void toLivePlayKillGameOverActivity(Context context,List<TeamInfo> teamInfoList,List<CPInfo> cpInfoList,OfficialVoiceRoomSeatItemBean hostSeatItemBean,long mvpUserID,long orderID,int userType){
        Intent intent=new Intent(context, LivePlayKillGameOverActivity.class);
        Bundle bundle=new Bundle();
        if(hostSeatItemBean!=null){
            bundle.putLong("hostUserID",hostSeatItemBean.UserID);
            bundle.putString("hostUserPhoto",hostSeatItemBean.UserPhoto);
            bundle.putString("hostUserName",hostSeatItemBean.UserName);
        }
        bundle.putParcelableArrayList("cpInfos", (ArrayList<? extends Parcelable>) cpInfoList);
        bundle.putParcelableArrayList("teamInfoList", (ArrayList<? extends Parcelable>) teamInfoList);
        bundle.putLong("mvpUserID",mvpUserID);
        bundle.putLong("orderID",orderID);
        bundle.putInt("type",userType);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The attached Bundle is empty, so this behaves like a plain launch with no extras.
     */
    public static void toPreparationRoomActivity(Context context){ //备播
        Intent intent=new Intent(context,PreparationRoomActivity.class);
        Bundle bundle=new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toPlayStudioActivity(Context context){ //录制
        Intent intent = new Intent(context, PlayStudioActivity.class);
        Bundle bundle=new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * videoUrl travels under the key video_url.
     */
    public static void toPlayVideoInfo(Context context,String videoUrl){ //预览
        Intent intent = new Intent(context, PlayInfoVideoActivity.class);
        intent.putExtra("video_url",videoUrl);
        context.startActivity(intent);
    }

    //登录页面
    public static void toMxtLoginActivity(Context context){
        // Plain launch with no flags or extras. The register, forgotten-password, settings,
        // improvement and edit-profile helpers below follow the same pattern, so each needs a
        // context that can start activities on its own.
        Intent intent=new Intent(context, MxtLoginActivity.class);
        context.startActivity(intent);
    }

    //注册页面
    public static void toMxtRegisterActivity(Context context){
        Intent intent=new Intent(context, MxtRegisterActivity.class);
        context.startActivity(intent);
    }

    //忘记密码
    public static void toMxtForgetPsdActivity(Context context){
        Intent intent=new Intent(context, MxtForgetPsdActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置页面
     * @param context
     */
    public static void toMxtSettingActivity(Context context){
        Intent intent=new Intent(context, MxtSettingActivity.class);
        context.startActivity(intent);
    }

    //完善个人信息
    public static void toMxtImprovementActivity(Context context){
        Intent intent=new Intent(context, MxtImprovementActivity.class);
        context.startActivity(intent);
    }

    /**
     * 编辑用户信息
     * @param context
     */
    public static void toEditUserInfoActivity(Context context){
        Intent intent=new Intent(context, MimeEditUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 请求麦克风和定位权限后进入剧本房间
     * @param context
     */
    public static void toScriptActivity(final Context context, final FullScreenTeamRoomInfo fullScreenTeamRoomInfo){
        // Raises the prompt on the foreground activity tracked by ActivitysManager, not on
        // context, and requests microphone and fine location together. Only the launch itself uses
        // context. The room info is keyed by the simple class name FullScreenTeamRoomInfo.
        PermissionsUtil
                .requestPermissions(ActivitysManager.getActivitysManager().currentActivity(),
                        new PermissionCallback() {

                    @Override
                    public void requestPermissionsSuccess() {
                        Intent intent=new Intent(context, ScriptActivity.class);
                        intent.putExtra(FullScreenTeamRoomInfo.class.getSimpleName(),fullScreenTeamRoomInfo);
                        context.startActivity(intent);
                    }

                    @Override
                    public void denyPermission(String[] permission) {
                        // After a denial, only the microphone is re-checked. A null result from
                        // the library's denied-permission lookup is treated as success and the
                        // room opens anyway. Otherwise a toast says voice features will not work
                        // without the microphone and asks the user to enable it in settings.
                        String[] permissionArray={"android.permission.RECORD_AUDIO"};
                        Context mContext=ActivitysManager.getActivitysManager().currentActivity();
                        if(com.evvario.permission.util.Util.getDeniedPermissions(mContext,permissionArray)==null){
                            requestPermissionsSuccess();
                        }else{
                            ToastUtil.showToast(BaseApplication.getInstance(),
                                    "未获取麦克风权限语音功能无法正常运行，请到设置-权限设置中开启麦克风权限");
                        }
                    }

                    @Override
                    public void denyNotRemindPermission(String[] permission) {
                        // Same re-check as the plain denial. Because the user chose not to be
                        // asked again, this branch also opens this app's system details page with
                        // FLAG_ACTIVITY_NEW_TASK so the permission can be turned on there. That
                        // page is started from the current foreground activity.
                        String[] permissionArray={"android.permission.RECORD_AUDIO"};
                        Context mContext=ActivitysManager.getActivitysManager().currentActivity();
                        if(com.evvario.permission.util.Util.getDeniedPermissions(mContext,permissionArray)==null){
                            requestPermissionsSuccess();
                        }else{
                            ToastUtil.showToast(BaseApplication.getInstance(),
                                    "未获取麦克风权限语音功能无法正常运行,请到设置-权限设置中开启麦克风权限");
                            Intent localIntent = new Intent();
                            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setData(Uri.fromParts("package",
                                    BaseApplication.getInstance().getPackageName(), null));
                            mContext.startActivity(localIntent);

                        }
                    }
                }, Manifest.permission.RECORD_AUDIO,Manifest.permission.ACCESS_FINE_LOCATION);
    }


    /**
     * 按房间ID进入剧本房间
     * @param context
     */
    public static void toScriptActivity(final Context context, long RoomID){
        // Takes one of three paths. If ScriptTeamModel already holds a room with a positive ID, a
        // matching ID reopens it from the cached info, and a different ID only shows a toast
        // asking the user to leave the current game first. For example, cached 12 with 12
        // requested reopens, while 15 requested only toasts. With no cached room, isXG users fetch
        // the room info directly and other users join the waiting area; both then go through the
        // permission-checked overload.
        try{
            GameRoomInfo gameRoomInfo = ScriptTeamModel.get().getGameRoomInfo();
            // A missing room info counts as ID 0, which falls through to the fetch branches.
            long roomID = gameRoomInfo != null ? gameRoomInfo.RoomID : 0;
            if(roomID > 0){
                if(roomID == RoomID){
                    toScriptActivity(context, ScriptTeamModel.get().getFullScreenTeamRoomInfo());
                }else{
                    ToastUtil.showMidToast(context, "请先退出当前剧本杀");
                }

            }else{
                if(MxtLoginManager.getInstance().isXG()){
                    // The first argument 2 is passed to the fetch as is. Errors and completion are
                    // ignored, so a failed fetch opens nothing and shows nothing.
                    HttpUtil.getGameRoomInfoWithNum(2, RoomID).subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResultInfo<FullScreenTeamRoomInfo> resultInfo) {
                            FullScreenTeamRoomInfo fullScreenTeamRoomInfo = resultInfo.Data;
                            // Only a response whose Data and RoomInfo are both non-null is stored
                            // in the shared ScriptTeamModel and then opened; the model is updated
                            // before the launch.
                            if(fullScreenTeamRoomInfo != null && fullScreenTeamRoomInfo.RoomInfo != null){
                                ScriptTeamModel.get().setFullScreenTeamRoomInfo(fullScreenTeamRoomInfo);
                                toScriptActivity(context, fullScreenTeamRoomInfo);
                            }
                        }
                    });
                }else{
                    // The raw Action1 gives an untyped result, so it is cast to
                    // ResultInfo<JoinWaitingAreaResInfo>. ScreenTeamRoomInfo.RoomInfo.IMAccount is
                    // read at once, so that whole chain must be present in the response.
                    HttpUtil.PlayerJoinWaitingArea(RoomID).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            final JoinWaitingAreaResInfo areaResInfo = ((ResultInfo<JoinWaitingAreaResInfo>) o).Data;
                            final IMAccount imAccount = areaResInfo.ScreenTeamRoomInfo.RoomInfo.IMAccount;

                            // NeedPay is stored before the room info. The room info is then handed
                            // over with a Runnable that, when IMMsg is present, sends the
                            // response's IM message to both the YX and TX room IDs. Exceptions
                            // from sending are printed, not thrown. When that Runnable runs is up
                            // to the model's setter.
                            ScriptTeamModel.get().setNeedPay(areaResInfo.NeedPay);
                            ScriptTeamModel.get().setFullScreenTeamRoomInfo(areaResInfo.ScreenTeamRoomInfo, new Runnable() {
                                public void run() {
                                    if(areaResInfo != null && areaResInfo.IMMsg != null){
                                        try {
                                            SendHelp.sendMsg(imAccount.YXRoomID, imAccount.TXRoomID, areaResInfo.IMMsg.IMMsg);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            //剧本房间
                            toScriptActivity(context, areaResInfo.ScreenTeamRoomInfo);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Only an ApiThrowable with code 400006 triggers a version lookup. The
                            // update dialog appears only when that lookup returns non-null Data.
                            // Every other error, and a failed lookup, is dropped without feedback.
                            if (throwable instanceof ApiThrowable) {
                                if (((ApiThrowable) throwable).code == 400006) {
                                    HttpUtil.updateAppVersion(new Subscriber<ResultInfo<UpdateVersionResultInfo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultInfo<UpdateVersionResultInfo> resultInfoResultInfo) {
                                            if (resultInfoResultInfo != null && resultInfoResultInfo.Data != null) {
                                                final UpdateVersionResultInfo updateVersionResultInfo = resultInfoResultInfo.Data;
                                                // The dialog is shown on the context passed to
                                                // toScriptActivity, so that context must still be
                                                // able to show a dialog when the lookup returns.
                                                UpdateView.showDialog(context, updateVersionResultInfo);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 预约详情
     * @param context
     */
    public static void toAppointmentInfoActivity(final Context context, final long BookRoomID){
        // Fetches the booking by BookRoomID first, and only then prompts for microphone and fine
        // location. The screen opens with BookRoomID as its only extra. A null result, a missing
        // BookGameInfo or BookRoomInfo, or a request error produces no feedback at all.
        try{
            Subscriber<ResultInfo<AppointmentInfoRespInfo>> appointmentRoomInfoSubscriber = new Subscriber<ResultInfo<AppointmentInfoRespInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ResultInfo<AppointmentInfoRespInfo> resultInfo) {
                    AppointmentInfoRespInfo appointmentInfoRespInfo = resultInfo != null ? resultInfo.Data : null;
                    if(appointmentInfoRespInfo != null && appointmentInfoRespInfo.BookGameInfo != null
                            && appointmentInfoRespInfo.BookGameInfo.BookRoomInfo != null){
                        //0=游戏结束
                        if(appointmentInfoRespInfo.BookGameInfo.BookRoomInfo.State == 0){
                            // State 0 stops here with a "game over" toast on the application
                            // context. Any other state value goes on to the permission prompt.
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "游戏已结束");
                        }else{
                            PermissionsUtil
                                    .requestPermissions(ActivitysManager.getActivitysManager().currentActivity(),
                                            new PermissionCallback() {

                                        @Override
                                        public void requestPermissionsSuccess() {
                                            // The null check guards only the launch. The prompt
                                            // runs on the foreground activity from
                                            // ActivitysManager, so it can still appear when
                                            // context is null.
                                            if (context != null) {
                                                Intent intent = new Intent(context, AppointmentInfoActivity.class);
                                                intent.putExtra("BookRoomID", BookRoomID);
                                                context.startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void denyPermission(String[] permission) {
                                            // Same microphone-only re-check and toast as the
                                            // denial handling in toScriptActivity.
                                            String[] permissionArray = {"android.permission.RECORD_AUDIO"};
                                            Context mContext = ActivitysManager.getActivitysManager().currentActivity();
                                            if (com.evvario.permission.util.Util.getDeniedPermissions(mContext, permissionArray) == null) {
                                                requestPermissionsSuccess();
                                            } else {
                                                ToastUtil.showToast(BaseApplication.getInstance(),
                                                        "未获取麦克风权限语音功能无法正常运行，请到设置-权限设置中开启麦克风权限");
                                            }
                                        }

                                        @Override
                                        public void denyNotRemindPermission(String[] permission) {
                                            // As in toScriptActivity, a permanent denial without
                                            // the microphone also opens this app's system details
                                            // page from the foreground activity.
                                            String[] permissionArray = {"android.permission.RECORD_AUDIO"};
                                            Context mContext = ActivitysManager.getActivitysManager().currentActivity();
                                            if (com.evvario.permission.util.Util.getDeniedPermissions(mContext, permissionArray) == null) {
                                                requestPermissionsSuccess();
                                            } else {
                                                ToastUtil.showToast(BaseApplication.getInstance(),
                                                        "未获取麦克风权限语音功能无法正常运行,请到设置-权限设置中开启麦克风权限");
                                                Intent localIntent = new Intent();
                                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                localIntent.setData(Uri.fromParts("package",
                                                        BaseApplication.getInstance().getPackageName(), null));
                                                mContext.startActivity(localIntent);
                                            }
                                        }
                                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                    }
                }
            };
            // The request is subscribed here. The surrounding catch covers only exceptions thrown
            // while setting up the call; response handling happens in the subscriber above.
            HttpUtil.getAppointmentRoomInfo(BookRoomID).subscribe(appointmentRoomInfoSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * cp介绍
     * @param context
     */
    public static void toCpActivity(Context context){
        // Plain launch with no extras.
        Intent intent=new Intent(context, MxtCpActivity.class);
        context.startActivity(intent);
    }
    /**
     * ChatUserMoreActivity and ComplaintUserActivity both receive the user under the simple class
     * name BaseUserInfo, unlike ChatActivity, which reads bundle_chat_info.
     */
    public static void toChatUserMoreActivity(Context context, BaseUserInfo baseUserInfo){
        Intent intent=new Intent(context, ChatUserMoreActivity.class);
        intent.putExtra(BaseUserInfo.class.getSimpleName(), baseUserInfo);
        context.startActivity(intent);
    }
    public static void toComplaintUserActivity(Context context, BaseUserInfo baseUserInfo){
        Intent intent=new Intent(context, ComplaintUserActivity.class);
        intent.putExtra(BaseUserInfo.class.getSimpleName(), baseUserInfo);
        context.startActivity(intent);
    }
    public static void toPrivacyActivity(Context context){
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }
    /**
     * type is forwarded unchanged under the key type.
     */
    public static void toQuestionFeedbackActivity(Context context, int type){
        Intent intent=new Intent(context, QuestionFeedbackActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    public static void toAuthNewMainActivity(Context context){
        context.startActivity(new Intent(context, AuthNewMainActivity.class));
    }
    /**
     * Same target and empty extras as toBlackListActivity above; the two method names differ only
     * in the case of the L.
     */
    public static void toBlacklistActivity(Context context){
        context.startActivity(new Intent(context, BlacklistActivity.class));
    }
    public static void toUserDestoryActivity(Context context){
        context.startActivity(new Intent(context, UserDestoryActivity.class));
    }
    public static void toShuoshuoActivity(Activity context) {
    }
    public static void toLiveKSongPlayViewPagerActivity(Context context,LiveVideoInfo liveVideoInfo) {
    }
    public static void toLiveKSongPlayViewPagerActivity(Context context,List<LiveVideoInfo> liveVideoInfos, LiveVideoInfo currentInfo, PageInfo pageInfo, EVideoWhereType whereType, int courseID) {
    }
    public static void toLiveSmallVideoPlayViewPagerActivity(Context context,List<LiveVideoInfo> liveVideoInfos, LiveVideoInfo currentInfo, PageInfo pageInfo, EVideoWhereType whereType, int courseID) {
    }
}
