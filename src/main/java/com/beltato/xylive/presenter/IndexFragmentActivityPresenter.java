/*
 * Presenter for the main tabbed screen. On init it zips local crash and IM log folders, hands the
 * archives to HwyModel for upload, and deletes each archive once its upload reports success. It
 * also makes the window translucent, removes any fragments the FragmentManager restored, and adds
 * the home tab. Four tabs live in a SparseArray keyed by tab index; switchTabFragment creates a
 * tab's fragment on first use, then hides the visible one and shows or adds the target, with
 * currentClickIndex and currentIndex holding the requested and visible tab. After auto-login, or
 * directly when opened from the login page, it binds the push token and runs the real-name check.
 * register must be called before the EventBus handlers receive login, refresh, red-point and
 * navigation events.
 */
package com.beltato.xylive.presenter;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.DateUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.activity.manager.ActivitysManager;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.respone.AdInfoResInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayKillGlobalConfigResultInfo;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.function.starcircle.inf.IBacktoIndexCallback;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptFillDialog;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.fragment.MessageFragment;
import com.beltato.xylive.mxt.function.home.IndexHomeFragment;
import com.beltato.xylive.mxt.function.mime.MimeFragment;
import com.beltato.xylive.mxt.function.model.CommonConstant;
import com.beltato.xylive.mxt.function.script.IndexScriptFragment;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.mxt.util.ZipUtils;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.update.UpdateVersionHelper;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.StatusBarUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.tpush.TPushHelp;
import com.beltato.xylive.tpush.TPushListener;
import com.beltato.xylive.ui.dialog.IndexAdDialog;
import com.beltato.xylive.ui.dialog.IndexAuthDialog;
import com.beltato.xylive.ui.dialog.LoadingDialog;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.beltato.xylive.ui.inf.IIndexFragmentActivity;
import com.beltato.xylive.ui.views.BottomMenuNavView;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

/**
 * Of the IBacktoIndexCallback methods, getAdInfo, checkUpdateVersion and switchTabFragment are
 * overridden here; onClick from View.OnClickListener is empty.
 */
public class IndexFragmentActivityPresenter implements View.OnClickListener, IBacktoIndexCallback {

    /**
     * Static, so it is shared by every instance: register sets it true and unregister sets it
     * false, and volatile makes the latest value visible to other threads.
     */
    public static volatile boolean isAlive;
    /**
     * Set true near the end of init and never reset in this class.
     */
    public static boolean isCreate;

    /**
     * Assigned in init, so init must run before switchTabFragment or switchIndexTab touch any
     * fragment.
     */
    private FragmentManager fragmentManager;

    /**
     * Maps tab index to fragment: init stores home, and the other tabs are stored when they are
     * first switched to. switchTabFragment looks up both currentIndex and currentClickIndex here.
     */
    private SparseArray<Fragment> indexFragments;

    private IIndexFragmentActivity iIndexFragmentActivity;

    private Subscription mSubscription;

    public static final int HOME_FRAGMENT_INDEX = 0;
    public static final int SCRIPT_FRAGMENT_INDEX = 1;
    /**
     * These are not static, but as final fields with literal initialisers they are constant
     * variables, which lets switchTabFragment use them as case labels.
     */
    public final int MESSAGE_FRAGMENT_INDEX = 2;
    public final int MY_INFO_FRAGMENT_INDEX = 3;

    public static final String INDEX_FRAGMENT_TAG = "indexFragmentTag";
    private final String SCRIPT_FRAGMENT_TAG = "scriptFragmentTag";
    private final String MESSAGE_FRAGMENT_TAG = "messageFragmentTag";

    private final String MY_FRAGMENT_TAG = "myFragmentTag";
    private final String LIVE_FRAGMENT_TAG = "liveFragmentTag";

    /**
     * Indexed by tab index, so the order built in init must match the index constants 0 to 3;
     * switchTabFragment reads fragmentTags[currentClickIndex] when adding a fragment.
     */
    private String fragmentTags[];

    private IndexHomeFragment indexParentFragment;
    private IndexScriptFragment indexScriptFragment;

    private MessageFragment messageFragment;
    private MimeFragment myInfoFragment;

    /**
     * 当前所显示的fragment 的下标
     */
    private int currentIndex = 0;

    /**
     * 当前点击的tab下标
     */
    private int currentClickIndex = 0;


    public static int RANK_SUB_INDEX = -1;

    /**
     * Only stores the view; no setup happens until init is called.
     */
    public IndexFragmentActivityPresenter(IIndexFragmentActivity iIndexFragmentActivity) {
        this.iIndexFragmentActivity = iIndexFragmentActivity;
    }

    /**
     * Created in init and bound to hwyCallBack, so each upload result reaches onTaskSuccess or
     * onTaskFailure below.
     */
    private HwyModel hwyModel;

    /**
     * The order matters: hwyModel must be bound before any upload starts, and fragmentManager must
     * be set and the home fragment added before selected, teenagers or the login steps run.
     */
    public void init() {
        hwyModel = new HwyModel();
        hwyModel.bindCallback(hwyCallBack);
        // A single try covers all the log handling, so a failure in zipping or uploading still
        // lets the window and fragment setup below run.
        try {
            //给日志加压缩存放
            File file = new File(FilePathCfg.FILE_DIR + "log");
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    boolean isZip = false;
                    // Any file whose name contains crash, QAVSDK or GmeActionLog sets isZip; one
                    // match is enough to zip the whole folder.
                    for (int i = files.length - 1; i >= 0; i--) {
                        if (files[i] != null && files[i].exists() && files[i].getName().contains("crash") ||
                                files[i].getName().contains("QAVSDK") || files[i].getName().contains("GmeActionLog")) {
                            isZip = true;
                        }
                    }
                    if (isZip) {
                        // The archive is written beside the folder, not inside it. For example,
                        // user ID 123 gives FILE_DIR + "log123crashlog.zip".
                        ZipUtils.ZipFolder(FilePathCfg.FILE_DIR + "log", FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "crashlog.zip");
                    }
                }
            }

            File file1 = new File(FilePathCfg.FILE_DIR + "tximlog");
            if (file1.exists()) {
                File[] files = file1.listFiles();
                if (files != null && files.length > 0) {
                    // Unlike the crash folder, tximlog is zipped whenever it holds any file, with
                    // no name filter, into FILE_DIR + "log<userID>imlog.zip".
                    ZipUtils.ZipFolder(FilePathCfg.FILE_DIR + "tximlog", FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "imlog.zip");
                }
            }

            // These paths must match the names used when zipping and the ones rebuilt in
            // hwyCallBack. Uploads are chosen by whether the file exists, so an archive left from
            // an earlier run is also uploaded.
            File logFile = new File(FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "crashlog.zip");
            File imLogFile = new File(FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "imlog.zip");

            if (logFile.exists()) {
                //服务器名称
                String key = hwyModel.createCrashKey(logFile.getName(), "zip");
                hwyModel.uploadFileLogAction(key, logFile);
            }

            if (imLogFile.exists()) {
                //服务器名称
                String key = hwyModel.createImKey(imLogFile.getName(), "zip");
                hwyModel.uploadFileLogAction(key, imLogFile);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        //设置状态栏透明
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTranslucentForImageViewInFragment(iIndexFragmentActivity.getActivity(), null);
        }
        // Applied on every API level, independent of the status-bar check above.
        iIndexFragmentActivity.getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        indexFragments = new SparseArray<>();
        indexParentFragment = new IndexHomeFragment();

        fragmentManager = iIndexFragmentActivity.getActivity().getSupportFragmentManager();
        // Removes every fragment the manager already holds, such as ones restored after the
        // process was recreated, so home is not added twice. Each removal is its own transaction,
        // and walking backwards keeps indices valid if the list shrinks.
        if (fragmentManager != null && fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (int i = fragmentManager.getFragments().size() - 1; i >= 0; i--) {
                fragmentManager.beginTransaction().remove(fragmentManager.getFragments().get(i)).commitAllowingStateLoss();
            }
        }

        // Home goes into indexContainer, while the script, message and profile tabs are later
        // added to indexContainerMax.
        fragmentManager.beginTransaction().add(R.id.indexContainer,
                indexParentFragment, INDEX_FRAGMENT_TAG).commitAllowingStateLoss();
        currentIndex = HOME_FRAGMENT_INDEX;
        indexFragments.append(HOME_FRAGMENT_INDEX, indexParentFragment);

        fragmentTags = new String[]{INDEX_FRAGMENT_TAG, SCRIPT_FRAGMENT_TAG, MESSAGE_FRAGMENT_TAG, MY_FRAGMENT_TAG};
        // Tells the view that the home tab is selected, matching currentIndex set above.
        iIndexFragmentActivity.selected(HOME_FRAGMENT_INDEX);

        teenagers();

        isCreate = true;

        // If the isLoginPage extra is not true, autoLogin runs with the stored token. Success runs
        // the same push-binding and real-name steps as the else branch; failure opens the login
        // screen and finishes this activity.
        if (!iIndexFragmentActivity.getActivity().getIntent().getBooleanExtra("isLoginPage", false)) {
            MxtLoginManager.getInstance().autoLogin(MxtLoginManager.getInstance().getToken(), new MxtLoginManager.AutoCallback() {
                @Override
                public void success() {
                    //绑定推送token
                    toBindToken();
                    //实名认证
                    toAuthHandler();
                }

                @Override
                public void fail() {
                    IntentUtil.toMxtLoginActivity(iIndexFragmentActivity.getActivity());
                    iIndexFragmentActivity.getActivity().finish();
                }
            });
        } else {
            //绑定推送token
            toBindToken();
            //实名认证
            toAuthHandler();
        }
    }

    /**
     * Null until getAdInfo receives a non-empty list; goToShowAdDialog reads it by index.
     */
    private List<AdInfo> AdList;

    /**
     * 获取广告信息
     */
    @Override
    public void getAdInfo(final boolean isGetUpdateInfo) {
        try {
            HttpUtil.getMxtAdInfo(3).subscribe(new Subscriber<ResultInfo<AdInfoResInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    //出现异常，也需要检测更新（对于未登陆页面跳转过来的）
                    if (isGetUpdateInfo) {
                        checkUpdateVersion();
                    }
                }

                @Override
                public void onNext(ResultInfo<AdInfoResInfo> info) {

                    // An empty or missing list leaves AdList and the flag unchanged, but the
                    // update check below still runs.
                    if (info != null && !Util.isCollectionEmpty(info.Data.NewAdList)) {
                        AdList = info.Data.NewAdList;
                        if (!CommonConstant.isShowAd) {
                            CommonConstant.isShowAd = true;
                            goToShowAdDialog(0);
                        }

                    }

                    if (isGetUpdateInfo) {
                        checkUpdateVersion();
                    }
                }
            });
        } catch (Exception e) {
            // 出现异常，也需要检测更新（对于未登陆页面跳转过来的）
            if (isGetUpdateInfo) {
                checkUpdateVersion();
            }
            e.printStackTrace();
        }
    }

    /**
     * 显示广告
     */
    private void goToShowAdDialog(int type) {
        // Walks AdList recursively from index type and stops once the index reaches the list size.
        // Only AdType 1 or 7 can be shown. ShowTimesType 1 means once ever per ad ID, 2 means once
        // per day, and any other value means every time. For example, with [AdType 2, AdType 1
        // already seen with ShowTimesType 1, AdType 7 with ShowTimesType 0], indexes 0 and 1 are
        // skipped, 2 is shown, and its doSure calls index 3, which ends the chain.
        if (type < AdList.size()) {
            AdInfo adInfo = AdList.get(type);
            if (adInfo != null && (adInfo.AdType == 1 || adInfo.AdType == 7)) {

                //显示策略
                boolean isOK = false;
                switch (adInfo.ShowTimesType) {
                    case 1: {
                        // The ad is marked as seen before its dialog opens, so it counts as shown
                        // even if the dialog is dismissed.
                        if (!SharePreCfg.getIndexAdOnce(iIndexFragmentActivity.getActivity(), adInfo.ID)) {
                            SharePreCfg.setIndexAdOnce(iIndexFragmentActivity.getActivity(), adInfo.ID);
                            isOK = true;
                        }
                    }
                    break;
                    case 2: {
                        if (!SharePreCfg.isIndexAdEverydayOnceToday(iIndexFragmentActivity.getActivity(), adInfo.ID)) {
                            SharePreCfg.setIndexAdEverydayOnce(iIndexFragmentActivity.getActivity(), adInfo.ID);
                            isOK = true;
                        }
                    }
                    break;
                    default:
                        isOK = true;
                        break;
                }
                if (isOK) {
                    // The next ad waits until this dialog calls doSure. The chain stops if the
                    // activity is finishing by then.
                    IndexAdDialog.showDialog(iIndexFragmentActivity.getActivity(), adInfo, type, new IDoObjectCallBack() {
                        @Override
                        public void doSure(Object o) {
                            if (iIndexFragmentActivity.getActivity() != null
                                    && !iIndexFragmentActivity.getActivity().isFinishing()) {
                                // o must be the Integer index the dialog was given; the next ad is
                                // the one after it.
                                int index = (int) o;
                                goToShowAdDialog(index + 1);
                            }

                        }
                    });

                } else {
                    //不符合条件就弹下一个
                    goToShowAdDialog(type + 1);
                }

            } else {
                goToShowAdDialog(type + 1);
            }
        }
    }


    /**
     * 实名认证
     */
    private void toAuthHandler() {
        // When user info exists and IsRealNameAuth is false, the auth dialog opens and the update
        // check runs at once. Confirming the dialog calls toShareHandler(false). Authenticated
        // users, missing user info and any exception all call toShareHandler(true), and none of
        // those paths checks for updates here.
        try {
            if (MxtLoginManager.getInstance().getUserInfo() != null) {

                if (!MxtLoginManager.getInstance().getUserInfo().IsRealNameAuth) {
                    IndexAuthDialog.showDialog(iIndexFragmentActivity.getActivity(), new IDoObjectCallBack() {
                        @Override
                        public void doSure(Object o) {
                            iIndexFragmentActivity.getActivity().toShareHandler(false);
                        }
                    });
                    checkUpdateVersion();
                } else {
                    iIndexFragmentActivity.getActivity().toShareHandler(true);
                }

            } else {
                iIndexFragmentActivity.getActivity().toShareHandler(true);
            }

        } catch (Exception e) {
            iIndexFragmentActivity.getActivity().toShareHandler(true);
            e.printStackTrace();
        }
    }



    /**
     * 绑定token
     */
    private void toBindToken() {
        // The server request is sent only after TPushHelp delivers a token. All results and errors
        // of the bind request are ignored.
        TPushHelp.getInstance().register(new TPushListener() {
            @Override
            public void getToken(String token) {
                try {
                    HttpUtil.toBindToken(token).subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 检测app更新
     */
    @Override
    public void checkUpdateVersion() {
        //如果是从登录进入状态，就不做这个请求了
        if (!iIndexFragmentActivity.getActivity().getIntent().getBooleanExtra("isLoginPage", false)) {
            new UpdateVersionHelper(iIndexFragmentActivity.getActivity()).checkUpdateVersion();
        }

    }

    /**
     * The stored flag is set before the guide shows, so the guide appears only once per install.
     * Every later call passes false.
     */
    private void initGuild() {
        if (!SharePreCfg.getHasGuild(BaseApplication.getInstance())) {
            SharePreCfg.setHasGuild(BaseApplication.getInstance(), true);
            iIndexFragmentActivity.showGuild(true);
        } else {
            iIndexFragmentActivity.showGuild(false);
        }
    }

    public void toSearchActivity() {
    }


    /**
     * 未成年人系统设置
     */
    private void teenagers() {
        // When teen mode is open, the hint is shown at most once per calendar day and
        // showTeenagers is not called. Days are compared as yyyy-MM-dd strings in the default time
        // zone; for example, a hint shown at 23:50 is shown again at 00:10 the next day. When teen
        // mode is closed, only showTeenagers runs.
        TeenagersInfo info = SharePreCfg.getTeenAgersInfo();
        if (info.isOpen) {
            long time = System.currentTimeMillis();
            // A showedTime of 0 means the hint has never been shown, so it is stored and shown
            // right away.
            if (info.showedTime == 0) {
                info.showedTime = time;
                SharePreCfg.putTeenAgersInfo(info);
                iIndexFragmentActivity.showTeenagersHint(info);
                return;
            } else {
                if (DateUtil.getStringDate(time,
                        new SimpleDateFormat("yyyy-MM-dd"))
                        .equals(DateUtil.getStringDate(
                                info.showedTime,
                                new SimpleDateFormat("yyyy-MM-dd")))) {
                    return;
                } else {
                    info.showedTime = time;
                    SharePreCfg.putTeenAgersInfo(info);
                    iIndexFragmentActivity.showTeenagersHint(info);
                    return;
                }
            }
        }
        iIndexFragmentActivity.showTeenagers(info);
    }

    public void register() {
        EventBus.getDefault().register(this); //注册eventbus；
        isAlive = true;
    }

    /**
     * Also clears isAlive and calls playPoolModelOnDestory.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this); //解除注册eventbus；
        isAlive = false;
        playPoolModelOnDestory();
    }

    private void playImNotify() {
    }

    private void playPoolModelOnDestory() {
    }


    /**
     * If another tab is current, this switches to home. If home is already current, it only makes
     * sure the fragment exists and reselects it, without the refreshTab that switchTabFragment
     * would call. switchTabFragment does not read type.
     */
    public void switchIndexTab(int type) {
        if (currentClickIndex != HOME_FRAGMENT_INDEX) {
            switchTabFragment(HOME_FRAGMENT_INDEX, type);
        } else {
            if (indexParentFragment == null) {
                indexParentFragment = new IndexHomeFragment();
                indexFragments.append(HOME_FRAGMENT_INDEX, indexParentFragment);
            }
            iIndexFragmentActivity.selected(HOME_FRAGMENT_INDEX);
        }
    }

    @Override
    public void switchTabFragment(int index, int type) {
        // Leaving for any tab other than index 0 asks the view to hide the mystery stealth hint.
        if (index != 0) {
            iIndexFragmentActivity.notifyMysteryStealthHintVisible(false);
        }

        switch (index) {
            case HOME_FRAGMENT_INDEX:
                // Tapping home or script again refreshes that tab and returns before the
                // transaction code, so currentIndex stays as it is.
                if (currentClickIndex == HOME_FRAGMENT_INDEX) {
                    if (indexParentFragment == null) {
                        indexParentFragment = new IndexHomeFragment();
                    }

                    indexParentFragment.refreshTab();
                    return;
                } else {
                    currentClickIndex = HOME_FRAGMENT_INDEX;

                    if (indexParentFragment == null) {
                        indexParentFragment = new IndexHomeFragment();
                        indexFragments.append(HOME_FRAGMENT_INDEX, indexParentFragment);
                    }
                    iIndexFragmentActivity.selected(HOME_FRAGMENT_INDEX);
                }
                break;
            case SCRIPT_FRAGMENT_INDEX:
                if (currentClickIndex == SCRIPT_FRAGMENT_INDEX) {
                    if (indexScriptFragment == null) {
                        indexScriptFragment = new IndexScriptFragment();
                    }
                    indexScriptFragment.refreshTab();
                    return;
                } else {
                    currentClickIndex = SCRIPT_FRAGMENT_INDEX;

                    if (indexScriptFragment == null) {
                        indexScriptFragment = new IndexScriptFragment();
                        indexFragments.append(SCRIPT_FRAGMENT_INDEX, indexScriptFragment);
                    }

                    iIndexFragmentActivity.selected(SCRIPT_FRAGMENT_INDEX);
                }
                break;

            case MESSAGE_FRAGMENT_INDEX:
                // Tapping message or profile again does nothing.
                if (currentClickIndex == MESSAGE_FRAGMENT_INDEX) {
                    return;
                } else {
                    currentClickIndex = MESSAGE_FRAGMENT_INDEX;
                    if (messageFragment == null) {
                        messageFragment = new MessageFragment();
                        indexFragments.append(MESSAGE_FRAGMENT_INDEX, messageFragment);
                    }
                    iIndexFragmentActivity.selected(MESSAGE_FRAGMENT_INDEX);
                }
                break;
            case MY_INFO_FRAGMENT_INDEX:
                if (currentClickIndex == MY_INFO_FRAGMENT_INDEX) {
                    return;
                } else {
                    currentClickIndex = MY_INFO_FRAGMENT_INDEX;
                    if (myInfoFragment == null) {
                        myInfoFragment = new MimeFragment();
                        indexFragments.append(MY_INFO_FRAGMENT_INDEX, myInfoFragment);
                    }
                    iIndexFragmentActivity.selected(MY_INFO_FRAGMENT_INDEX);
                }
                break;
            // An unknown index leaves currentClickIndex unchanged, so the block below does
            // nothing.
            default:
                break;
        }
        // Example: from home (currentIndex 0), the first tap on message creates it, hides home,
        // adds message to indexContainerMax with tag messageFragmentTag, and sets currentIndex to
        // 2. A later tap on home just hides message and shows the home fragment already added.
        if (currentClickIndex != currentIndex) {
            if (indexFragments.get(currentClickIndex).isAdded()) {

                fragmentManager.beginTransaction().hide(indexFragments.get(currentIndex))
                        .show(indexFragments.get(currentClickIndex)).commitAllowingStateLoss();
                // Message and profile reload their data through initRequestData every time they
                // are shown again. Script does so only when it is first added, below.
                if (currentClickIndex == MESSAGE_FRAGMENT_INDEX || currentClickIndex == MY_INFO_FRAGMENT_INDEX)
                    ((BaseFragment) indexFragments.get(currentClickIndex)).initRequestData();
            } else {
                if (currentClickIndex == MESSAGE_FRAGMENT_INDEX
                        || currentClickIndex == MY_INFO_FRAGMENT_INDEX) {
                    fragmentManager.beginTransaction().hide(indexFragments.get(currentIndex))
                            .add(R.id.indexContainerMax,
                                    indexFragments.get(currentClickIndex),
                                    fragmentTags[currentClickIndex]).commitAllowingStateLoss();
                } else if (currentClickIndex == SCRIPT_FRAGMENT_INDEX) {
                    fragmentManager.beginTransaction().hide(indexFragments.get(currentIndex))
                            .add(R.id.indexContainerMax,
                                    indexFragments.get(currentClickIndex),
                                    fragmentTags[currentClickIndex]).commitAllowingStateLoss();
                    ((BaseFragment) indexFragments.get(currentClickIndex)).initRequestData();
                } else {
                    fragmentManager.beginTransaction().hide(indexFragments.get(currentIndex))
                            .add(R.id.indexContainer,
                                    indexFragments.get(currentClickIndex),
                                    fragmentTags[currentClickIndex]).commitAllowingStateLoss();
                }

            }
        }

        // Records the tab now visible, so the next switch knows which fragment to hide.
        currentIndex = currentClickIndex;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResultEvent(Event.LoginResultEvent event) {
        // E_NONE and E_SUCCESS return early. E_FAILD shows a toast and then falls through, as do
        // E_CANCEL and E_START, to refresh the profile red point. E_START then shows the wait
        // dialog.
        if (event.loginStaute == ELoginStaute.E_NONE) {
            return;
        } else if (event.loginStaute == ELoginStaute.E_SUCCESS)//登陆成功
        {
            WaitDialog.dismissDialog();
            return;
        } else if (event.loginStaute == ELoginStaute.E_FAILD) {
            WaitDialog.dismissDialog();
            ToastUtil.showMidToast(BaseApplication.getInstance(), "登陆失败");
        }

        iIndexFragmentActivity.initMineRedPointView();

        if (event.loginStaute == ELoginStaute.E_CANCEL) {
            WaitDialog.dismissDialog();
        } else if (event.loginStaute == ELoginStaute.E_START) {
            WaitDialog.showDialog(iIndexFragmentActivity.getActivity());
        }
    }


    //接收到 首页刷新开关启动的时候要执行的代码
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveIndexRefreshStatusEvent(Event.IndexRefreshStartEvent event) {
        // Starts or stops the home menu animation; stopping it also dismisses any wait dialog.
        if (event.isStart) {
            iIndexFragmentActivity.setMenuAnm(BottomMenuNavView.MenuIndex.HOME, true, event.isVideo);
        } else {
            iIndexFragmentActivity.setMenuAnm(BottomMenuNavView.MenuIndex.HOME, false, event.isVideo);
            WaitDialog.dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTabList(Event.IndexTabListEvent event) {
    }

    /**
     * event.redPointInfo must not be null. An empty code list is ignored. If the list holds the
     * profile code, the red point is shown; otherwise it is reset through initMineRedPointView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedPointEvent(Event.RedPointBatchEvent event) {
        CLog.e("wulianshu",  "收到红点消息");
        List<String> locationCode = event.redPointInfo.LocationCode;
        if (Util.isCollectionEmpty(locationCode)) {
            return;
        }
        if (locationCode.contains("1002")) {
            iIndexFragmentActivity.setMineRedPointVisible(View.VISIBLE);
        } else {
            iIndexFragmentActivity.initMineRedPointView();
        }
    }

    /**
     * Starts at 1. guildStepNext moves it through 2, 3 and 4 and then stops: three calls show
     * steps 2, 3 and 4, and a fourth does nothing.
     */
    private int guildStep = 1;

    public void guildStepNext() {
        if (guildStep == 1 || guildStep == 2 || guildStep == 3) {
            guildStep++;
            iIndexFragmentActivity.showGuildStep(guildStep);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void start2HomeEvent(Event.Start2HomeFragmentEvent event) {
        // Goes through switchTabFragment, so if home is already current this refreshes it instead
        // of switching.
        switchTabFragment(HOME_FRAGMENT_INDEX, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void start2MyInfoFragmentEvent(Event.Star2MyInfoFragmentEvent event) {
        switchTabFragment(MY_INFO_FRAGMENT_INDEX, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void start2StarCircleEvent(Event.Start2StarCircleFragmentEvent event) {
        // The sticky post is kept by EventBus, so a subscriber that registers after the switch
        // still receives it.
        switchTabFragment(MESSAGE_FRAGMENT_INDEX, 0);
        EventBus.getDefault().postSticky(new Event.Start2MsgFragmentEvent());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptIgnoreExchangeRoles(Event.ScriptIgnoreExchangeRoles msg) {
        ToastUtil.showMidToast(BaseApplication.getInstance(), msg.msgBaseInfo.Msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgScriptFillInvitedEvent(Event.ScriptFillInvitedEvent event) {
        // Only the invited user sees the dialog. It is attached to the activity currently on top
        // per ActivitysManager, not to this presenter's activity, so it appears over whichever
        // screen is in front. bindData runs after show.
        if(event.msgBaseInfo.UserID == MxtLoginManager.getInstance().getUserID()){
            Activity activity = ActivitysManager.getActivitysManager().currentActivity();
            ScriptFillDialog dialog = new ScriptFillDialog(activity);
             dialog.show();
             dialog.bindData(event.msgBaseInfo);
        }
    }

    /**
     * Copies nine values into the static SKGlobalConfig fields, observed on RxjavaHelp's
     * scheduler. A null response or Data leaves the old values, and errors are swallowed.
     */
    public  void getGlobal() {
        try {
            HttpUtil.getPlayKillGlobalConfig().observeOn(RxjavaHelp.getSubscribeOnSchedule()).subscribe(info -> {
                if (info != null && info.Data != null){
                    PlayKillGlobalConfigResultInfo global = info.Data;
                    OfficialRoomConstants.SKGlobalConfig.GameGetTacitTimeSecond = global.GameGetTacitTimeSecond;
                    OfficialRoomConstants.SKGlobalConfig.GetTacitIntervalTimeSecond = global.GetTacitIntervalTimeSecond;
                    OfficialRoomConstants.SKGlobalConfig.MaxFreeGiftCount = global.MaxFreeGiftCount;
                    OfficialRoomConstants.SKGlobalConfig.MaxTacit = global.MaxTacit;
                    OfficialRoomConstants.SKGlobalConfig.TacitValue = global.TacitValue;
                    OfficialRoomConstants.SKGlobalConfig.WechatUrl = global.WechatUrl;
                    OfficialRoomConstants.SKGlobalConfig.PlatformSharRation = global.PlatformSharRation;
                    OfficialRoomConstants.SKGlobalConfig.BookGameQuitTime = global.BookGameQuitTime;
                    OfficialRoomConstants.SKGlobalConfig.DelayQuitTime = global.DelayQuitTime;
                }
            }, throwable -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A field initialiser runs before the constructor body, so this callback already exists when
     * init binds it. Only the key-taking onTaskSuccess and onTaskFailure act.
     */
    private HwyModel.UploadObjectCallback hwyCallBack = new HwyModel.UploadObjectCallback() {
        @Override
        public void onTaskStart() {

        }

        @Override
        public void onTaskProgress(double v) {

        }

        @Override
        public void onTaskSuccess(String key) {
            Log.e("hwy", "上层成功" + key);
            // Deleting the uploaded archive stops the next init from uploading it again, since
            // uploads are chosen by whether the file exists. The path is rebuilt from the current
            // user ID.
            if (key.contains("crashlog")) {
                File logFile = new File(FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "crashlog.zip");
                if (logFile.exists()) {
                    Log.e("hwy", "删除文件");
                    logFile.delete();
                }
            }
            if (key.contains("imlog")) {
                File imLogFile = new File(FilePathCfg.FILE_DIR + "log" + MxtLoginManager.getInstance().getUserID() + "imlog.zip");
                if (imLogFile.exists()) {
                    Log.e("hwy", "删除文件");
                    imLogFile.delete();
                }
            }
        }

        @Override
        public void onTaskSuccess() {

        }

        @Override
        public void onTaskFailure(String s) {
            // On failure the archive is kept, so the next init uploads it again.
            LoadingDialog.dismissDialog();
        }

        @Override
        public void onTaskCancel() {

        }

        @Override
        public void onTaskFinish() {

        }
    };

    /**
     * Only posts refreshHomeTopData while home is the visible tab, as tracked by currentIndex.
     */
    public void toRefreshFirstFragment() {
        if (currentIndex == 0) {
            //刷新第一个tab
            EventBus.getDefault().post(new Event.refreshHomeTopData());
        }
    }


}
