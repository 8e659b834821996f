/*
 * Drives Weibo login and Weibo sharing through an IWBAPI and reports share results as EventBus
 * events. init builds an AuthInfo from the redirect URL and scope and registers the API, so it
 * must run before every other method. The host activity forwards onActivityResult so the SDK can
 * finish authorization or deliver share results to mCallBack. share and shareFile send a web-page
 * message with text. When an image URL is given, they first load it asynchronously with Glide into
 * a 100x100 thumbnail, and if that fails they fall back to the text-only form.
 */
package com.beltato.xylive.tools.umeng.wb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.menum.ELoginType;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class WbModel {

    /**
     * Passed into AuthInfo together with the app key and scope.
     */
    private static final String REDIRECT_URL = "http://sns.whalecloud.com";
    /**
     * A single comma-separated string built from concatenated pieces.
     */
    private static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    private IWBAPI mWBAPI;

    /**
     * The AuthInfo and WBAPIFactory use the passed context, while registerApp uses the application
     * instance.
     */
    public void init(Context context) {
        AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(context);
        mWBAPI.registerApp(BaseApplication.getInstance(), authInfo);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two independent checks; any other request code is ignored.
        if (requestCode == 32973)
            mWBAPI.authorizeCallback(requestCode, resultCode, data);

        if (requestCode == 10001)
            mWBAPI.doResultIntent(data, mCallBack);
    }

    /**
     * Each callback dismisses WaitDialog. Completion posts code 1, while both error and cancel
     * post code 2.
     */
    private WbShareCallback mCallBack = new WbShareCallback() {
        @Override
        public void onComplete() {
            WaitDialog.dismissDialog();
            EventBus.getDefault().post(new Event.ShareResultEvent(1, EShare.E_SINA));
        }

        @Override
        public void onError(UiError error) {
            WaitDialog.dismissDialog();
            EventBus.getDefault().post(new Event.ShareResultEvent(2, EShare.E_SINA));
        }

        @Override
        public void onCancel() {
            WaitDialog.dismissDialog();
            EventBus.getDefault().post(new Event.ShareResultEvent(2, EShare.E_SINA));
        }
    };

    // 微薄登录
    public void login() {
        startClientAuth();
    }

    private void startClientAuth() {
        mWBAPI.authorizeClient(new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {

                // The uid and screen name stay in local variables, and success posts no
                // LoginResultEvent.
                String openid = token.getUid();
                String name = token.getScreenName();
                if (StringUtil.isEmpty(name)) {
                    name = "未命名";
                }
            }

            @Override
            public void onError(UiError error) {
                // Error posts E_FAILD and cancel posts E_CANCEL.
                EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_CANCEL, ELoginType.E_NONE));
            }
        });
    }

    /**
     * The arguments are ordered title, targeturl, imgurl, summary, unlike QQModel.share.
     */
    public void share(final String title,
                      final String targeturl, final String imgurl,
                      final String summary) {
        try {
            // A null or empty imgurl sends the page and text at once, with no thumbnail, under a
            // fresh random identify.
            if (TextUtils.isEmpty(imgurl)) {
                String identify = UUID.randomUUID().toString();
                WeiboMultiMessage childMsg = new WeiboMultiMessage();
                WebpageObject textObj = new WebpageObject();
                textObj.identify = identify;
                textObj.title = title;
                textObj.actionUrl = targeturl;
                childMsg.mediaObject = textObj;
                TextObject test = new TextObject();
                test.text = summary;
                childMsg.textObject = test;
                mWBAPI.shareMessage(childMsg, true);
            } else {
                // 异步请求网络图片
                Glide.with(BaseApplication.getInstance())
                        .asBitmap()
                        .load(imgurl)
                        .centerCrop()
                        .override(100, 100)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                String identify = UUID.randomUUID().toString();
                                // Passing false means this method does not recycle the bitmap.
                                byte[] bytes = bmpToByteArray(resource, false);
                                WeiboMultiMessage childMsg = new WeiboMultiMessage();
                                WebpageObject textObj = new WebpageObject();
                                textObj.identify = identify;
                                textObj.title = title;
                                textObj.thumbData = bytes;
                                textObj.actionUrl = targeturl;
                                childMsg.mediaObject = textObj;
                                TextObject test = new TextObject();
                                test.text = summary;
                                childMsg.textObject = test;
                                mWBAPI.shareMessage(childMsg, true);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // Calling again with an empty imgurl takes the text-only branch,
                                // so the retry happens at most once.
                                share(title, targeturl, "", summary);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This matches share, except that a successful load also attaches imgurl as a local file Uri.
     * imgurl therefore serves both as the Glide source and as a file path.
     */
    public void shareFile(final String title,
                          final String targeturl, final String imgurl,
                          final String summary) {
        try {
            // In this branch imgurl is empty, so no image list is attached.
            if (TextUtils.isEmpty(imgurl)) {
                String identify = UUID.randomUUID().toString();
                WeiboMultiMessage childMsg = new WeiboMultiMessage();
                WebpageObject textObj = new WebpageObject();
                textObj.identify = identify;
                textObj.title = title;
                textObj.actionUrl = targeturl;
                childMsg.mediaObject = textObj;
                TextObject test = new TextObject();
                test.text = summary;
                childMsg.textObject = test;
                mWBAPI.shareMessage(childMsg, true);
            } else {
                // 异步请求网络图片
                Glide.with(BaseApplication.getInstance())
                        .asBitmap()
                        .load(imgurl)
                        .centerCrop()
                        .override(100, 100)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                String identify = UUID.randomUUID().toString();
                                byte[] bytes = bmpToByteArray(resource, false);
                                WeiboMultiMessage childMsg = new WeiboMultiMessage();
                                WebpageObject textObj = new WebpageObject();
                                textObj.identify = identify;
                                textObj.title = title;
                                textObj.thumbData = bytes;
                                textObj.actionUrl = targeturl;
                                childMsg.mediaObject = textObj;
                                // A one-element image list built from the same imgurl that
                                // produced the thumbnail.
                                MultiImageObject imageObj = new MultiImageObject();
                                ArrayList<Uri> uris = new ArrayList<>();
                                uris.add(Uri.fromFile(new File(imgurl)));
                                imageObj.imageList = uris;
                                childMsg.multiImageObject = imageObj;
                                TextObject test = new TextObject();
                                test.text = summary;
                                childMsg.textObject = test;
                                mWBAPI.shareMessage(childMsg, true);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // Falls back to the text-only branch, as share does.
                                shareFile(title, targeturl, "", summary);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory. For example, a 100x100 thumbnail is
     * compressed once and returned as its bytes. Recycling, when requested, happens after
     * compress, so the bytes are already in output.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect on the array already returned.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
