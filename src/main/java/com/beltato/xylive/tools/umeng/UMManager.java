/*
 * Central entry point for Umeng analytics, third-party login and social sharing. init (and initWb,
 * for Weibo) must run before any sharing or login, since they create the platform models that the
 * other methods delegate to. The localShare and localVoiceShare overloads that take a share URL
 * fill blank title, content and image from the presets held by PresetManager. They then substitute
 * the $username$, $userliang$ and $roomname$ placeholders, check with isShare that the target app
 * is installed, and route through share or shareFile to the matching model. The remaining
 * overloads only call createShareInfo.
 */
package com.beltato.xylive.tools.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalrezo.util.PackageUtil;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.ShareSettingInfo;
import com.beltato.xylive.bean.ShareWebInfo;
import com.beltato.xylive.bean.request.LiveUserIdReqInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.menum.ELogin;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.umeng.qq.QQModel;
import com.beltato.xylive.tools.umeng.wb.WbModel;
import com.beltato.xylive.tools.umeng.wx.WxModel;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.brabenex.khb.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

/**
 * 友盟
 */
public class UMManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile UMManager manager;
    /**
     * The platform models stay null until init (QQ, WeChat) or initWb (Weibo) creates them; the
     * login methods skip a platform whose model is null.
     */
    private WxModel wxModel;
    private QQModel qqModel;
    private WbModel wbModel;
    private UmConfig umConfig;


    /**
     * Reads the volatile field into a local so the common already-created path costs one volatile
     * read and takes no lock; the second check inside the lock stops two threads from both
     * creating an instance.
     */
    public static UMManager getInstance() {
        UMManager result = manager;
        if (result == null) {
            synchronized (UMManager.class) {
                result = manager;
                if (result == null) {
                    manager = result = new UMManager();
                }
            }
        }
        return result;
    }

    /**
     * Forwards the activity lifecycle to MobclickAgent so its session statistics see the page
     * resume; pair each call with onPause.
     */
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public void clickEvent(Context activity, String key) {
        clickEvent(activity, key, null);
    }

    /**
     * A null map selects the attribute-free event overload, so clickEvent(context, key) logs a
     * plain event.
     */
    public void clickEvent(Context context, String eventId, HashMap<String, String> map) {
        if (map == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, map);
        }
    }


    /**
     * Applies the Umeng SDK configuration before building the QQ and WeChat models; calling init
     * again replaces the existing models with new ones.
     */
    public void init(Context activity) {
        umConfig = new UmConfig();
        umConfig.config(activity);
        qqModel = new QQModel();
        qqModel.init(activity);
        wxModel = new WxModel();
        wxModel.init(activity);

    }

    public void initWb(Context activity) {
        wbModel = new WbModel();
        wbModel.init(activity);
    }

    public void loginOut(Activity activity) {
    }


    public void release(Activity activity) {

    }


    /**
     * Request codes 10103 and 11101 go to the QQ model, as its inline comment marks; any other
     * code goes to the Weibo model when initWb has run and is otherwise ignored.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (qqModel != null && (requestCode == 10103
                || requestCode == 11101)) {// QQ 回调
            qqModel.onActivityResult(requestCode, resultCode, data);
        } else if (wbModel != null) {
            wbModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Calls createShareInfo with the ids and the type's int value inside a try, so a null type
     * ends in a printed stack trace rather than a crash; no share is sent from here.
     */
    public void localShareFile(Activity activity, File shareFileFile, String shareTitle, long liveUserId, long liveId,
                               EShare type, String defShareContent, String defShareTitle) {
        try {
            createShareInfo(liveUserId, liveId, type.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void localScriptKill(Activity activity, EShare type, LiveOfficialDataModel operationDes) {

    }


    public void localVoiceShare(Activity activity, String shareImgUrl, String shareTitle, long liveUserId, long liveId,
                                EShare type, String defShareContent, String defShareTitle, final String liveName) {
        try {
            createShareInfo(liveUserId, liveId, type.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Voice-room variant: blank inputs fall back to the Official* preset fields, then placeholders
     * are filled, with liveName for $roomname$, defShareTitle for $username$ and defShareContent
     * for $userliang$. For example, title "$roomname$ by $username$" with liveName "Room A" and
     * defShareTitle "Ann" becomes "Room A by Ann".
     */
    public void localVoiceShare(Activity activity, String shareImgUrl, String shareTitle, String shareContent, String shareUrl,
                                EShare type, String defShareTitle, String defShareContent, String liveName) {
        ShareSettingInfo info = PresetManager.getInstance().getShareSettingInfo();
        if (StringUtil.isEmpty(shareTitle)) {
            // Falls back to "" rather than null so the contains checks below cannot fail on a
            // missing preset.
            shareTitle = !StringUtil.isEmpty(info.OfficialShareTitle) ? info.OfficialShareTitle : "";
        }
        if (StringUtil.isEmpty(shareImgUrl)) {
            // The image, unlike the title and content, is copied from the preset without an
            // empty-string fallback, so it may stay null.
            shareImgUrl = info.OfficialSharePic;
        }
        if (StringUtil.isEmpty(shareContent)) {
            shareContent = !StringUtil.isEmpty(info.OfficialShareContent) ? info.OfficialShareContent : "";
        }

        // Each placeholder is replaced only when it is present and its value is non-empty;
        // otherwise the literal placeholder text stays in the string.
        if (shareTitle.contains("$roomname$") && !TextUtils.isEmpty(liveName)){
            shareTitle = shareTitle.replace("$roomname$", liveName);
        }

        if (shareTitle.contains("$username$") && !TextUtils.isEmpty(defShareTitle)){
            shareTitle = shareTitle.replace("$username$", defShareTitle);
        }
        if (shareTitle.contains("$userliang$") && !TextUtils.isEmpty(defShareContent)){
            shareTitle = shareTitle.replace("$userliang$", defShareContent);
        }

        // The content gets only $username$ and $userliang$; $roomname$ is substituted in the title
        // alone.
        if (shareContent.contains("$username$") && !TextUtils.isEmpty(defShareTitle)){
            shareContent = shareContent.replace("$username$", defShareTitle);
        }
        if (shareContent.contains("$userliang$") && !TextUtils.isEmpty(defShareContent)){
            shareContent = shareContent.replace("$userliang$", defShareContent);
        }

        /**
         * 用于分享的图片，本地或者在线url都可以
         */
        if (isShare(type)){
            // Nothing is shared when isShare finds the target app missing; in that case the user
            // has already seen a toast.
            share(activity, shareTitle, shareImgUrl, shareUrl,shareContent, type);
        }
    }


    /**
     * Calls createShareInfo with the ids and type, printing any exception; the text and image
     * arguments are not read.
     */
    public void localShare(Activity activity, String shareImgUrl, String shareTitle, String shareContent, long liveUserId, long liveId,
                           EShare type, String defShareContent, String defShareTitle) {
        try {
            createShareInfo(liveUserId, liveId, type.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void localShare(Activity activity, String shareImgUrl, String shareTitle, long liveUserId, long liveId,
                           EShare type, String defShareContent, String defShareTitle) {
        try {
            createShareInfo(liveUserId, liveId, type.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * General web-link share using the ShareTitle and ShareContent presets; its placeholder order
     * is $username$ from defShareTitle and $userliang$ from defShareContent.
     */
    public void localShare(Activity activity, String shareImgUrl, String shareTitle, String shareContent, String shareUrl,
                           EShare type, String defShareTitle, String defShareContent) {

        ShareSettingInfo info = PresetManager.getInstance().getShareSettingInfo();
        if (StringUtil.isEmpty(shareTitle)) {
            shareTitle = !StringUtil.isEmpty(info.ShareTitle) ? info.ShareTitle : "";

            // When the caller gave no title, ShareTitleNew wins over ShareTitle if it is set and a
            // user name is available. For example, "$username$ ($userliang$)" with "Ann" and "123"
            // gives "Ann (123)".
            if (!StringUtil.isEmpty(info.ShareTitleNew) && !TextUtils.isEmpty(defShareTitle)) {
                // defShareContent is checked only for null here, not for empty, unlike the guarded
                // replacements below.
                shareTitle =  info.ShareTitleNew.replace("$username$", defShareTitle).replace("$userliang$",defShareContent != null ? defShareContent : "$userliang$");
            }
        }
        if (StringUtil.isEmpty(shareContent)) {
            shareContent = !StringUtil.isEmpty(info.ShareContent) ? info.ShareContent : "";
        }
        // This second pass handles titles that came from the caller or from ShareTitle, and also
        // catches placeholders left in a ShareTitleNew result.
        if (shareTitle.contains("$username$") && !TextUtils.isEmpty(defShareTitle)){
            shareTitle = shareTitle.replace("$username$", defShareTitle);
        }
        if (shareTitle.contains("$userliang$") && !TextUtils.isEmpty(defShareContent)){
            shareTitle = shareTitle.replace("$userliang$", defShareContent);
        }

        if (shareContent.contains("$username$") && !TextUtils.isEmpty(defShareTitle)){
            shareContent = shareContent.replace("$username$", defShareTitle);
        }
        if (shareContent.contains("$userliang$") && !TextUtils.isEmpty(defShareContent)){
            shareContent = shareContent.replace("$userliang$", defShareContent);
        }
        /**
         * 用于分享的图片，本地或者在线url都可以
         */
        if (isShare(type)) {
            share(activity, shareTitle, shareImgUrl, shareUrl, shareContent, type);
        }
    }

    /**
     * File variant: same preset fallbacks as the link share, but the file's path is passed where
     * an image would go.
     */
    public void localShare(Activity activity, File shareFileFile, String shareTitle, String shareContent, String shareUrl,
                           EShare type, String defShareTitle, String defShareContent) {

        ShareSettingInfo info = PresetManager.getInstance().getShareSettingInfo();
        if (StringUtil.isEmpty(shareTitle)) {
            shareTitle = !StringUtil.isEmpty(info.ShareTitle) ? info.ShareTitle : "";

            if (!StringUtil.isEmpty(info.ShareTitleNew) && !TextUtils.isEmpty(defShareTitle)) {
                shareTitle = info.ShareTitleNew.replace("$username$", defShareTitle).replace("$userliang$", defShareContent != null ? defShareContent : "$userliang$");
            }
        }
        // Only the content gets the placeholder pass in this variant; a caller title or ShareTitle
        // is used as written, and only ShareTitleNew is filled.
        if (StringUtil.isEmpty(shareContent)) {
            shareContent = !StringUtil.isEmpty(info.ShareContent) ? info.ShareContent : "";
        }

        if (shareContent.contains("$username$") && !TextUtils.isEmpty(defShareTitle)){
            shareContent = shareContent.replace("$username$", defShareTitle);
        }
        if (shareContent.contains("$userliang$") && !TextUtils.isEmpty(defShareContent)){
            shareContent = shareContent.replace("$userliang$", defShareContent);
        }
        // 文件分享时标题同时作为分享内容
        if (isShare(type)) {
            shareFile(activity, shareTitle, shareFileFile, shareUrl, shareTitle, type);
        }
    }


    /**
     * A null info or type throws inside the try and is only printed.
     */
    public void localShare(Activity activity, ShareWebInfo info, EShare type) {
        try {
            createShareInfo(info.UserID, info.LiveID, type.getIntValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false only for WeChat/Moments, QQ or Weibo when the matching package is not
     * installed, after closing any wait dialog and showing a toast. Any other value, including
     * null, returns true without checking.
     */
    public boolean isShare(EShare shareType) {
        if (shareType == EShare.E_WEIXI || shareType == EShare.E_PYQ) {
            boolean flag1 = PackageUtil.isPackageInstalled(BaseApplication.getInstance(), "com.tencent.mm");
            if (!flag1) {
                WaitDialog.dismissDialog();
                ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.share_wx_uninstall));
                return false;
            }
        } else if (shareType == EShare.E_QQ) {
            boolean flag = PackageUtil.isPackageInstalled(BaseApplication.getInstance(), "com.tencent.mobileqq");
            if (!flag) {
                WaitDialog.dismissDialog();
                ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.share_qq_uninstall));
                return false;
            }
        } else if (shareType == EShare.E_SINA) {
            boolean flag = PackageUtil.isPackageInstalled(BaseApplication.getInstance(), "com.sina.weibo");
            if (!flag) {
                WaitDialog.dismissDialog();
                ToastUtil.showToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.share_sina_uninstall));
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the share request from the live user, the current login user and the live id. For
     * Weibo, ShareType, ShareCode and IsF keep their defaults; WeChat and Moments also set IsF to
     * 1, and QQ sets ShareType and ShareCode only.
     */
    private LiveUserIdReqInfo createShareInfo(long userId, long liveId, int type) {
        LiveUserIdReqInfo liveUserIdReqInfo = new LiveUserIdReqInfo();
        liveUserIdReqInfo.LiveUserID = userId;
        liveUserIdReqInfo.ShareUserID = MxtLoginManager.getInstance().getUserID();
        liveUserIdReqInfo.LiveID = liveId;
        // Source is copied from the request object's own PackageType field, whatever value
        // LiveUserIdReqInfo gives it.
        liveUserIdReqInfo.Source = liveUserIdReqInfo.PackageType;
        if (type != EShare.E_SINA.getIntValue()){
            if (type == EShare.E_PYQ.getIntValue() || type == EShare.E_WEIXI.getIntValue()){
                liveUserIdReqInfo.IsF = 1;
            }
            liveUserIdReqInfo.ShareType = type;
            liveUserIdReqInfo.ShareCode = MxtLoginManager.getInstance().getUserInfo().UserShareCode;
        }
        return liveUserIdReqInfo;
    }

    /**
     * 分享
     */
    private void share(Activity activity, String shareUrlTitle, String shareImgUrl, String shareUrl, String content, EShare type) {
        // The WeChat and Weibo models take the URL before the image, while the QQ model takes the
        // image before the URL. The WeChat model's final argument is 0 for E_WEIXI and 1 for
        // E_PYQ.
        if (type == EShare.E_WEIXI) {
            if (wxModel != null) {
                wxModel.share(shareUrlTitle,  shareUrl,shareImgUrl, content, 0);
            }
        } else if (type == EShare.E_PYQ) {
            wxModel.share(shareUrlTitle,shareUrl,  shareImgUrl, content, 1);
        } else if (type == EShare.E_QQ) {
            if (qqModel != null) {
                qqModel.share(activity, shareUrlTitle, shareImgUrl, shareUrl ,content);
            }
        } else if (type == EShare.E_SINA) {
            if (wbModel != null) {
                wbModel.share(shareUrlTitle, shareUrl, shareImgUrl, content);
            }
        }
    }

    /**
     * Mirrors share but passes the file's path in the image slot and uses the Weibo model's
     * shareFile. A null file throws when its path is read, but only for one of the four handled
     * types.
     */
    private void shareFile(Activity activity, String shareUrlTitle, File shareFileFile, String shareUrl, String content, EShare type) {
        if (type == EShare.E_WEIXI) {
            if (wxModel != null) {
                wxModel.share(shareUrlTitle, shareUrl, shareFileFile.getPath(), content, 0);
            }
        } else if (type == EShare.E_PYQ) {
            if (wxModel != null) {
                wxModel.share(shareUrlTitle,  shareUrl, shareFileFile.getPath(), content, 1);
            }
        } else if (type == EShare.E_QQ) {
            if (qqModel != null) {
                qqModel.share(activity, shareUrlTitle, shareFileFile.getPath(), shareUrl,content);
            }
        } else if (type == EShare.E_SINA) {
            if (wbModel != null) {
                wbModel.shareFile(shareUrlTitle, shareUrl , shareFileFile.getPath(),content);
            }
        }
    }

    /**
     * Any ELogin value other than WeChat, Weibo or QQ does nothing.
     */
    public void login(Activity context, ELogin login) {
        if (login == ELogin.E_WEIXI) {
            loginWx(context);
        } else if (login == ELogin.E_SINA) {
            loginSina(context);
        } else if (login == ELogin.E_QQ) {
            loginQq(context);
        }
    }

    /**
     * Like loginQq and loginWx, this does nothing until the matching model exists, which for Weibo
     * means after initWb.
     */
    public void loginSina(Activity activity) {
        if (wbModel != null) {
            wbModel.login();
        }
    }

    public void loginQq(Activity activity) {
        if (qqModel != null) {
            qqModel.login(activity);
        }
    }

    public void loginWx(Activity activity) {
        if (wxModel != null) {
            wxModel.loginWX();
        }
    }


    /**
     * String.replace swaps every occurrence, and a null rule or replacement throws. For example,
     * "$username$ shared $videoname$" with "Clip" and "Ann" becomes "Ann shared Clip".
     */
    public String shareRuleForVideo(String rule, String videoName, String nickName, String liangNum) {
        String content = rule.replace("$videoname$", videoName);
        content = content.replace("$username$", nickName);
        content = content.replace("$userliang$", liangNum);
        return content;
    }


}
