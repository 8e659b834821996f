/*
 * Either entry point stores the launch intent and starts one Rx chain that picks an ad from shared
 * preferences. The chain shows that ad for its PlayTime seconds or, on any error, shows the
 * launcher drawable for DEFAULT_TIME seconds. Both outcomes post a delayed message to a
 * main-looper Handler, and handling that message does the routing. Routing looks at login state,
 * profile completeness and the stored intent's deep-link URI, and each route finishes the
 * activity. unsubscribe removes the pending message.
 */
package com.beltato.xylive.function.gui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.FileUtils;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.AppConfig;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.menum.EAdType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.SchemeBean;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Loads a cached welcome ad, shows it, then after its play time (one second by default) routes to
 * login, profile completion or the home screen.
 */
public class GuiPresenter implements GuiContract.Presenter {

    private GuiContract.View mView;
    /**
     * Serves both as the fallback play time in seconds and as the Handler message code, so
     * changing it changes both.
     */
    private final int DEFAULT_TIME = 1;
    /**
     * PlayTime in seconds, written by the first map step in playBitmap and read by the second,
     * which converts it to milliseconds.
     */
    private int countdownNum;
      /**
       * Latest launch intent, read only when the timer fires. A null value skips deep-link
       * handling.
       */
      private Intent dataIntent;

    public GuiPresenter(GuiContract.View view) {
        this.mView = view;
    }

    /**
     * Tells the application that the permission step is done, then runs the same flow as load.
     */
    public void toLogin(Intent dataIntent){
        BaseApplication.getInstance().loadPermissionFlagSuccess();
        load(dataIntent);
    }

    /**
     * The intent is stored before loading because handlerResult reads it later, when the routing
     * message arrives.
     */
    public void load(Intent dataIntent) {
        this.dataIntent = dataIntent;
        load();
    }

    public void load() {
        initWelcomeAdImage();
    }

    private void handlerResult() {
        Log.e("mUserInfoJsong", "1");
        // Three outcomes. Logged in with missing profile info opens the improvement screen. Logged
        // in otherwise opens home, possibly with a deep link. Logged out opens login.
        if (MxtLoginManager.getInstance().isLogin()) {
            if (MxtLoginManager.getInstance().needAddInfo()) {
                Log.e("mUserInfoJsong", "2");
                IntentUtil.toMxtImprovementActivity(mView.getActivity());
            } else {
                Log.e("mUserInfoJsong", "3");
                if (dataIntent != null) {
                    Uri uri = dataIntent.getData();
                    if (uri != null) {
                        String host = uri.getHost();
                        String path = uri.getPath();
                        Log.e("mUserInfoJsong", "host" + (StringUtils.isNotBlank(host) ? host : "") + "path" + (StringUtils.isNotBlank(path) ? path : "") + "BookRoomID" + (StringUtils.isNotBlank(uri.getQueryParameter("BookRoomID")) ? uri.getQueryParameter("BookRoomID") : ""));
                        // The host is tested before the path. For example, a URI with host h5share
                        // and path /PlayRoom is handled as a share link with RoomType taken from
                        // its query.
                        if (StringUtils.isNotBlank(host) && host.equals("h5share")) {
                            String RoomType = uri.getQueryParameter("RoomType");
                            String RoomID = uri.getQueryParameter("RoomID");
                            String InviteUserID = uri.getQueryParameter("InviteUserID");
                            SchemeBean schemeBean = new SchemeBean();
                            schemeBean.host = host;
                            schemeBean.RoomType = RoomType;
                            schemeBean.RoomID = RoomID;
                            schemeBean.InviteUserID = InviteUserID;
                            IntentUtil.toIndexFragmentActivity(mView.getActivity(), schemeBean);
                            mView.finishActivity();
                            return;
                        } else if (StringUtils.isNotBlank(path) && path.equals("/BookPlayRoom")) {
                            String RoomID = uri.getQueryParameter("BookRoomID");
                            SchemeBean schemeBean = new SchemeBean();
                            schemeBean.host = path;
                            schemeBean.RoomType = "1";
                            schemeBean.RoomID = RoomID;
                            IntentUtil.toIndexFragmentActivity(mView.getActivity(), schemeBean);
                            mView.finishActivity();
                            return;
                        } else if (StringUtils.isNotBlank(path) && path.equals("/PlayRoom")) {
                            String RoomID = uri.getQueryParameter("RoomID");
                            SchemeBean schemeBean = new SchemeBean();
                            schemeBean.host = path;
                            schemeBean.RoomType = "2";
                            schemeBean.RoomID = RoomID;
                            IntentUtil.toIndexFragmentActivity(mView.getActivity(), schemeBean);
                            mView.finishActivity();
                            return;
                        } else if (StringUtils.isNotBlank(path) && path.equals("/PrivateChat")) {
                            // Private chat links carry only the user id. Like the cases above,
                            // this branch finishes and returns, skipping the generic finish below.
                            String UserID = uri.getQueryParameter("UserID");
                            SchemeBean schemeBean = new SchemeBean();
                            schemeBean.host = path;
                            schemeBean.priUserID = UserID;
                            IntentUtil.toIndexFragmentActivity(mView.getActivity(), schemeBean);
                            mView.finishActivity();
                            return;
                        }
                    }
                }
                // Reached with no intent, no URI or an unrecognised link, and opens home without a
                // scheme.
                IntentUtil.toIndexFragmentActivity(mView.getActivity());
            }
            mView.finishActivity();
        } else {
            Log.e("mUserInfoJsong", "4");
            IntentUtil.toMxtLoginActivity(mView.getActivity());
            AppConfig.getInstance().times("结束跳转");
            mView.finishActivity();
        }
    }

    private void initWelcomeAdImage() {
        AppConfig.getInstance().times("开始跳转");
        // just("") seeds the chain so reading the saved ad and choosing what to play happen inside
        // flatMap. Any error from play reaches onError, which shows the launcher drawable so
        // routing still happens.
        Observable.just("")
                .flatMap(new Func1<String, Observable<AdInfo>>() {
                    @Override
                    public Observable<AdInfo> call(String s) {
                        AdInfo adInfo = SharedPreUtil.jsonToClass(BaseApplication.getInstance(), "welcomeAdInfoFileName", AdInfo.class.getSimpleName(), AdInfo.class);
                        return play(adInfo, false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        playBitmap(BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.layer_launcher), DEFAULT_TIME * 1000);
                    }

                    @Override
                    public void onNext(AdInfo adInfo) {
                        // A played ad is saved under the _last key, making it the fallback on a
                        // later launch whose current ad file is gone.
                        SharedPreUtil.saveClass(BaseApplication.getInstance(), "welcomeAdInfoFileName", AdInfo.class.getSimpleName() + "_last", adInfo);
                    }
                });

    }


    /**
     * Tries the current ad first, then the _last copy once; the last flag stops further recursion.
     * For example, a missing current file with an existing _last bitmap plays the _last ad. A null
     * ad, a VR or unknown type, or files missing for both ads returns an error.
     */
    private Observable play(AdInfo adInfo, boolean last) {
        if (null != adInfo) {
            if (FileUtils.isFileExits(adInfo.localPath)) {
                int eBitmap = EAdType.E_BITMAP.getIntValue();
                if (eBitmap == adInfo.AdType) {
                    return playBitmap(adInfo);

                } else if (EAdType.E_VR.getIntValue() == adInfo.AdType) {
                    // VR ads are not played; falls through to the error below

                } else if (EAdType.E_VR_BITMAP.getIntValue() == (adInfo.AdType)) {
                    // VR bitmap ads are not played either
                }
            } else {
                if (last) {
                    return Observable.error(new Throwable());
                } else {
                    AdInfo cacheAdInfo = SharedPreUtil.jsonToClass(BaseApplication.getInstance(), "welcomeAdInfoFileName", AdInfo.class.getSimpleName() + "_last", AdInfo.class);
                    return play(cacheAdInfo, true);
                }

            }
        }
        return Observable.error(new Throwable());
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Drops any pending routing message, so handlerResult does not run after the activity is
        // destroyed.
        timeOutHandler.removeMessages(DEFAULT_TIME);
    }

    /**
     * 显示bitMap
     */
    private Observable playBitmap(AdInfo adInfo) {
        // The first map stores PlayTime and decodes the local file. The second runs on the main
        // thread, shows the bitmap and arms the timer, so PlayTime 3 gives 3000 ms. It then emits
        // the ad to onNext.
        return Observable.just(adInfo)
                .map(new Func1<AdInfo, Bitmap>() {
                    @Override
                    public Bitmap call(AdInfo adInfo) {
                        // PlayTime is saved here and scaled to milliseconds below.
                        countdownNum = adInfo.PlayTime;
                        Bitmap bitmap = BitmapFactory.decodeFile(adInfo.localPath);

                        return bitmap;
                    }
                })
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Bitmap, Object>() {
                    @Override
                    public Object call(Bitmap bitmap) {
                        playBitmap(bitmap, countdownNum * 1000);
                        return adInfo;
                    }
                });

    }

    private void playBitmap(Bitmap bitmap, int time) {
        mView.showAdView(bitmap);
        // Posts the routing message time ms after the ad is shown.
        timeOutHandler.sendEmptyMessageDelayed(DEFAULT_TIME, time);
    }

    /**
     * Bound to the main looper so routing and activity starts run on the UI thread. Only messages
     * whose what equals DEFAULT_TIME are acted on.
     */
    private Handler timeOutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DEFAULT_TIME:
                    handlerResult();
                    break;
            }
        }
    };

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onConfigurationChanged(Activity mActivity,Configuration newConfig) {

    }

}
