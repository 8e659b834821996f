/*
 * Keeps the chat emoticon catalogue. A fixed set of bracketed text tokens maps to drawable
 * resources and is compiled into one regex that finds those tokens and turns them into image
 * spans. Server-provided face groups are read from JSON config files on disk. init() builds the
 * regex and local map, then loads live and action faces from the config, falling back to copying
 * and unzipping a bundled asset when no version is recorded; it loads voice-room faces when their
 * config exists. preDownloadFaceZip plans zip updates from the stored version number, and the
 * completion callbacks store the new version and reload the config.
 */
package com.beltato.xylive.tools.face;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.FileUtils;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ZPackage;
import com.beltato.xylive.bean.respone.ZipFaceInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.broadcast.FaceUnzipCompleteBroadcast;
import com.beltato.xylive.tools.download.DownloadModel;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

/**
 * Process-wide singleton; all face lists below are shared fields, written by loaders running on
 * the RxjavaHelp scheduler and read through the public getters.
 */
public class FaceManager {
    /**
     * Created lazily by getInstance and never reset in this class.
     */
    private static FaceManager manager;

    /**
     * Created and registered by the constructor; unregisterUnzipBroadcast is the only place it is
     * released.
     */
    private FaceUnzipCompleteBroadcast unzipCompleteBroadcast;

    /**
     * Versions newer than the stored one, built by preDownloadFaceZip only when it takes the
     * incremental path; continueDownload reads element 0 and does not remove it.
     */
    private List<ZipFaceInfo> waitDownloadVersionList;

    /**
     * The receiver is registered on the first getInstance call, so BaseApplication.getInstance()
     * must already return the application by then.
     */
    private FaceManager() {
        registerUnzipBroadcast();
    }

    /**
     * @return 获取实例
     */
    public static FaceManager getInstance() {
        // Double-checked creation: the unlocked test skips the monitor once the instance exists,
        // and the locked re-test stops two threads that both saw null from building two managers
        // and registering two receivers.
        if (manager == null) {
            synchronized (FaceManager.class) {
                if (manager == null) {
                    manager = new FaceManager();
                }
            }
        }
        return manager;
    }

    /**
     * Null until the body of loadLocalFace has run, which happens asynchronously after init; until
     * then checkEditInputContainFace reports no face and parsLocalFace returns its builder
     * untouched.
     */
    private Pattern mPattern;
    /**
     * Keeps the local faces in registration order and is handed out as-is by getLocalInfos.
     */
    private List<FaceItemInfo> mLocalInfos = new ArrayList<>();
    /**
     * 本地表情
     */
    private Map<String, FaceItemInfo> mLocalFaceMap = new HashMap<>();

    /**
     * Filled only by getNobFaceList, and only when the noble config file reads and parses; it
     * stays null otherwise.
     */
    private List<FaceItemParentInfo> mNobFaceList;

    /**
     * 服务端主播表情
     */
    private List<FaceItemParentInfo> mServerFaceList;

    /**
     * 服务端语音房表情
     */
    private List<FaceItemParentInfo> mServerFaceVoiceRoomList;

    /**
     * 行为表情
     */
    private FaceItemParentInfo mActionFaceList;



    /**
     * Builds the local token table and its alternation regex on the RxjavaHelp scheduler. The body
     * emits nothing and calls neither onNext nor onCompleted, so callers rely only on its side
     * effects. Each subscription appends again to mLocalInfos, so a second init would double that
     * list, while mLocalFaceMap just overwrites the same keys.
     */
    private Observable loadLocalFace() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {

                StringBuilder sb = new StringBuilder();

                // Opens the single capturing group; after the first two entries the builder holds
                // "(\Q[高兴]\E|\Q[笑脸]\E|".
                sb.append('(');

                // Every token starts with '[' and ends with its only ']', so no token is a prefix
                // of another and the order of these calls never changes which text matches.
                setLocalFace(sb, "[高兴]", R.drawable.face_gaoxing);
                setLocalFace(sb, "[笑脸]", R.drawable.face_xiaolian);
                setLocalFace(sb, "[可爱]", R.drawable.face_keai);
                setLocalFace(sb, "[害羞]", R.drawable.face_haixiu);
                setLocalFace(sb, "[媚眼]", R.drawable.face_meiyan);
                setLocalFace(sb, "[花痴]", R.drawable.face_huachi);
                setLocalFace(sb, "[飞吻]", R.drawable.face_feiwen);
                setLocalFace(sb, "[亲吻]", R.drawable.face_qinwen);
                setLocalFace(sb, "[调皮]", R.drawable.face_tiaopi);
                setLocalFace(sb, "[吐舌头]", R.drawable.face_tushetou);
                setLocalFace(sb, "[呆]", R.drawable.face_dai);
                setLocalFace(sb, "[龇牙]", R.drawable.face_ziya);
                setLocalFace(sb, "[悲伤]", R.drawable.face_beishang);
                setLocalFace(sb, "[惬意]", R.drawable.face_qieyi);
                setLocalFace(sb, "[不屑]", R.drawable.face_buxue);
                setLocalFace(sb, "[囧]", R.drawable.face_jiong);
                setLocalFace(sb, "[纠结]", R.drawable.face_jiujie);
                setLocalFace(sb, "[忧伤]", R.drawable.face_youshang);
                setLocalFace(sb, "[哭笑]", R.drawable.face_kuxiao);
                setLocalFace(sb, "[大哭]", R.drawable.face_daku);
                setLocalFace(sb, "[困]", R.drawable.face_kun);
                setLocalFace(sb, "[紧张]", R.drawable.face_jinzhang);
                setLocalFace(sb, "[尴尬]", R.drawable.face_ganga);
                setLocalFace(sb, "[汗]", R.drawable.face_han);
                setLocalFace(sb, "[叹气]", R.drawable.face_tanqi);
                setLocalFace(sb, "[我晕]", R.drawable.face_woyun);
                setLocalFace(sb, "[恐惧]", R.drawable.face_kongju);
                setLocalFace(sb, "[生气]", R.drawable.face_shengqi);
                setLocalFace(sb, "[愤怒]", R.drawable.face_fennu);
                setLocalFace(sb, "[哼]", R.drawable.face_heng);
                setLocalFace(sb, "[抓狂]", R.drawable.face_zhuangkuang);
                setLocalFace(sb, "[嘻嘻]", R.drawable.face_xixi);
                setLocalFace(sb, "[生病]", R.drawable.face_shengbing);
                setLocalFace(sb, "[酷]", R.drawable.face_ku);
                setLocalFace(sb, "[刺瞎]", R.drawable.face_cixia);
                setLocalFace(sb, "[啊]", R.drawable.face_a);
                setLocalFace(sb, "[恶魔]", R.drawable.face_emo);
                setLocalFace(sb, "[哇]", R.drawable.face_wa);
                setLocalFace(sb, "[天使]", R.drawable.face_tianshi);
                setLocalFace(sb, "[斜眼笑]", R.drawable.face_xieyanxiao);
                setLocalFace(sb, "[骷髅]", R.drawable.face_kuluo);
                setLocalFace(sb, "[外星人]", R.drawable.face_waixingren);
                setLocalFace(sb, "[大便]", R.drawable.face_dabian);
                setLocalFace(sb, "[火]", R.drawable.face_huo);
                setLocalFace(sb, "[棒]", R.drawable.face_bang);
                setLocalFace(sb, "[鄙视]", R.drawable.face_bishi);
                setLocalFace(sb, "[OK]", R.drawable.face_ok);
                setLocalFace(sb, "[拳头]", R.drawable.face_quantou);
                setLocalFace(sb, "[石头]", R.drawable.face_shitou);
                setLocalFace(sb, "[耶]", R.drawable.face_ye);
                setLocalFace(sb, "[不要]", R.drawable.face_no);
                setLocalFace(sb, "[上]", R.drawable.face_shang);
                setLocalFace(sb, "[下]", R.drawable.face_xia);
                setLocalFace(sb, "[左]", R.drawable.face_zuo);
                setLocalFace(sb, "[右]", R.drawable.face_you);
                setLocalFace(sb, "[祈祷]", R.drawable.face_qidao);
                setLocalFace(sb, "[摇手指]", R.drawable.face_yaoshouzhi);
                setLocalFace(sb, "[鼓掌]", R.drawable.face_guzhang);
                setLocalFace(sb, "[加油]", R.drawable.face_jiayou);
                setLocalFace(sb, "[爱心]", R.drawable.face_aixin);
                setLocalFace(sb, "[心碎]", R.drawable.face_xinsui);
                setLocalFace(sb, "[吻]", R.drawable.face_wen);

                // Swaps the trailing '|' left by the last entry for ')', e.g. "...|\Q[吻]\E|"
                // becomes "...|\Q[吻]\E)", which closes the group opened above.
                sb.replace(sb.length() - 1, sb.length(), ")");
                // The field is assigned only after every token is appended, so readers never see a
                // half-built pattern, although the map and list are filled progressively before
                // this line.
                mPattern = Pattern.compile(sb.toString());
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * Wraps one token/resource pair in a FaceItemInfo so setLocalData can register it in the
     * regex, the map and the list together.
     */
    private void setLocalFace(StringBuilder sb, String face, int resId) {
        FaceItemInfo temp = new FaceItemInfo();
        temp.FaceContent = face;
        temp.resid = resId;
        setLocalData(sb, temp);
    }

    /**
     * Pattern.quote makes '[' and ']' literal; without it "[高兴]" would be read as a character
     * class matching one character. A duplicate token would leave two list entries and a repeated
     * alternative, while the map keeps the last resource.
     */
    private void setLocalData(StringBuilder sb, FaceItemInfo temp) {
        sb.append(Pattern.quote(temp.FaceContent));
        sb.append('|');
        mLocalFaceMap.put(temp.FaceContent, temp);
        mLocalInfos.add(temp);
    }

    /**
     * @return 文字是否含有表情
     */
    public boolean checkEditInputContainFace(String inputText) {
        // Returns false both before the pattern is built and for null or empty input; otherwise
        // find() succeeds on the first registered token anywhere in the text.
        if (mPattern == null || TextUtils.isEmpty(inputText)) {
            return false;
        } else {
            Matcher textMatcher = mPattern.matcher(inputText);
            return textMatcher.find();
        }
    }

    /**
     * 注册表情包解压完成的广播
     */
    public void registerUnzipBroadcast() {
        // The receiver only fires for intents whose action is exactly this string, so the sender
        // must broadcast the same action.
        unzipCompleteBroadcast = new FaceUnzipCompleteBroadcast();
        unzipCompleteBroadcast.registerReceiver(BaseApplication.getInstance(), new IntentFilter("broadcastFaceUnzipComplete"));
    }

    /**
     * 注销表情包解压完成的广播
     */
    public void unregisterUnzipBroadcast() {
        if (unzipCompleteBroadcast != null) {
            unzipCompleteBroadcast.unregisterReceiver();
        }
    }

    /**
     * @return 加载本地版本的表情逻辑
     */
    private Observable loadLocalPictureFace() {
        // Fallback used when no face version is stored. It copies the bundled fff.zip from assets
        // into FACE_ZIP_DIR, unzips it in place, and then parses the unzipped config. Like the
        // other loaders it emits nothing to its own subscriber.
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                FileUtils.copyAssetsFile(BaseApplication.getInstance(), "fff.zip", FilePathCfg.FACE_ZIP_DIR, "fff.zip");
                // An unzip failure is only printed; the finally block still runs the config load,
                // which then returns early if no config file is present.
                try {
                    Util.unzip(FilePathCfg.FACE_ZIP_DIR + "fff.zip", FilePathCfg.FACE_ZIP_DIR);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CLog.e("faces", "下载默认地址");
                    // Chained as a separate subscription, so the config parse is scheduled again
                    // on the RxjavaHelp scheduler rather than run inline in this body.
                    loadServerPictureFace().subscribe(new Subscriber() {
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
                }
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * @return 服务器读取配置文件
     */
    private Observable loadServerPictureFace() {
        // Reads FACE_CONFIG and replaces the action and live face fields. An empty file or a
        // failed parse returns early and leaves any previously loaded lists in place.
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                CLog.e("faces", "下载默认地址1");
                String content = FileUtils.readFileContent(FilePathCfg.FACE_CONFIG);
                if (StringUtil.isEmpty(content)) {
                    return;
                }
                FaceItemParentInfoList tempList = JsonUtil.parsData(content, FaceItemParentInfoList.class);
                if (tempList == null) {
                    return;
                }
                mActionFaceList = tempList.ActionFaceList;
                mServerFaceList = tempList.LiveFaceList;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * @return 加载服务端
     */
    public Observable loadServerFaceVoiceRoom() {
        // Loads the voice-room face groups from their own config file and flags every face in them
        // with isVoiceFaceApp = true. An empty file or a failed parse keeps the previous list.
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                String content = FileUtils.readFileContent(FilePathCfg.FACE_CONFIG_VOICE_ROOM);
                if (StringUtil.isEmpty(content)) {
                    return;
                }
                FaceItemParentInfoList tempList = JsonUtil.parsData(content, FaceItemParentInfoList.class);
                if (tempList == null) {
                    return;
                }
                mServerFaceVoiceRoomList = tempList.LiveFaceList;

                // The nested loop expects LiveFaceList and each group's FaceList to be non-null.
                int liStyleTypeLength = mServerFaceVoiceRoomList.size();
                for (int i = 0; i < liStyleTypeLength; i++) {
                    int listChidlLength = mServerFaceVoiceRoomList.get(i).FaceList.size();
                    for (int k = 0; k < listChidlLength; k++) {
                        mServerFaceVoiceRoomList.get(i).FaceList.get(k).isVoiceFaceApp = true;
                    }
                }

            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * @return 加载服务端读取配置文件的表情
     */
    private Observable loadServerFace() {

        // The version is read when this method is called, not at subscription. A missing, empty or
        // non-numeric version file gives 0 and selects the bundled-asset path instead of the
        // config parse below.
        if (getFaceVersionInfo() <= 0) {
            return loadLocalPictureFace();
        }
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                String content = FileUtils.readFileContent(FilePathCfg.FACE_CONFIG);
                if (StringUtil.isEmpty(content)) {
                    return;
                }
                FaceItemParentInfoList tempList = JsonUtil.parsData(content, FaceItemParentInfoList.class);
                if (tempList == null) {
                    return;
                }
                mActionFaceList = tempList.ActionFaceList;
                mServerFaceList = tempList.LiveFaceList;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule());
    }

    /**
     * 加载本地文件
     */
    public void init() {
        // Each subscribe returns without waiting, since the bodies run on the RxjavaHelp
        // scheduler. The catch therefore only sees exceptions thrown while building or
        // subscribing, not failures inside the loaders.
        try {
            loadLocalFace().subscribe(new Subscriber() {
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
            loadServerFace().subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                    CLog.e("face", "onCompleted");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    CLog.e("face", "onnext");
                }
            });
            // getFaceVoiceRoomVersionInfo returns 1 only when the voice-room config file exists,
            // so the voice-room list is loaded only after that file has been written.
            if (getFaceVoiceRoomVersionInfo() > 0) {
                loadServerFaceVoiceRoom().subscribe(new Subscriber() {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提前下载表情接包
     */
    public void preDownloadFaceZip() {

        // Decides between a full and an incremental face zip download by comparing the stored
        // version with the preset's QVersion. Example: stored 7, QVersion 9, ZList versions 6..9
        // gives a wait list of [8, 9], so version 8 downloads first. Stored 5 gives four entries,
        // which is more than 3, so the full package downloads instead.
        ZipFaceInfo nowFaceInfo = PresetManager.getInstance().getZipFaceInfo();
        if (nowFaceInfo == null) {
            CLog.e("face", "表情包内容为空");
            return;
        }

        // Nothing happens when the stored version already equals or exceeds QVersion, e.g. stored
        // 9 against QVersion 9.
        if (FaceManager.getInstance().getFaceVersionInfo() < nowFaceInfo.QVersion) {

            // With no stored version, the full package is used when QZipPath is set; when it is
            // empty, control falls through to the incremental checks below.
            if (FaceManager.getInstance().getFaceVersionInfo() <= 0) {
                CLog.e("face", "本地表情包配置没有，直接下载全量包");
                if (!TextUtils.isEmpty(nowFaceInfo.QZipPath)) {
                    nowFaceInfo.isIncrement = false;
                    DownloadModel.downloadZipFile(BaseApplication.getInstance(), new FaceFileDownloadInfo(nowFaceInfo,false));
                    return;
                }
            }
            // With no incremental packages listed but a full path available, the full package is
            // the only way to reach QVersion.
            if (Util.isCollectionEmpty(nowFaceInfo.ZList) && !TextUtils.isEmpty(nowFaceInfo.QZipPath)) {
                CLog.e("face", "增量表情包列表是空的");
                nowFaceInfo.isIncrement = false;
                DownloadModel.downloadZipFile(BaseApplication.getInstance(), new FaceFileDownloadInfo(nowFaceInfo,false));
                return;
            }
            // A fresh list replaces any wait list from an earlier run, so an interrupted chain is
            // not resumed from old data.
            waitDownloadVersionList = new ArrayList<>();
            // ZList order is kept by appending, so if ZList runs oldest to
            // newest, the head of the list is the oldest missing version.
            for (ZPackage item : nowFaceInfo.ZList) {
                if (FaceManager.getInstance().getFaceVersionInfo() < item.Version) {
                    ZipFaceInfo tempInfo = new ZipFaceInfo();

                    tempInfo.QVersion = item.Version;
                    tempInfo.QZipPath = item.ZipPath;

                    waitDownloadVersionList.add(tempInfo);


                }
            }
            // The threshold is strict: exactly three pending versions still take the incremental
            // path, while four or more switch to the full package.
            if (waitDownloadVersionList.size() > 3) {
                nowFaceInfo.isIncrement = false;
                DownloadModel.downloadZipFile(BaseApplication.getInstance(), new FaceFileDownloadInfo(nowFaceInfo,false));
                CLog.e("face", "增量包列表中大于当前版本的包有3个以上，直接下载全量包");
            } else if (waitDownloadVersionList.size() > 0) {
                // Only the head is started here; later entries are started through
                // continueDownload once a package completes.
                ZipFaceInfo temp = waitDownloadVersionList.get(0);//为了表情开始包的下载
                temp.isIncrement = false;
                DownloadModel.downloadZipFile(BaseApplication.getInstance(), new FaceFileDownloadInfo(temp,false));
                CLog.e("face", "增量包列表中有大于当前版本的包，但是数量小于3个，开始第一个包的下载");

            } else {
                CLog.e("face", "增量包列表中没有大于当前版本号的");
            }


        } else {
            CLog.e("face", "本地表情包版本不小于服务器端版本，不处理");
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that removes the finished entry changes what
     * continueDownload downloads next.
     */
    public List<ZipFaceInfo> getWaitDownloadVersionList() {
        return waitDownloadVersionList;
    }

    /**
     * 通过当前的版本号继续下载
     */
    public void continueDownload(int nowPageVersion) {
        // nowPageVersion is only logged. The next download is always element 0 of the wait list,
        // whatever version just finished.
        if (waitDownloadVersionList != null && waitDownloadVersionList.size() > 0) {
            CLog.e("face", "继续下载，已经下载完成的版本号为--" + nowPageVersion);
            ZipFaceInfo temp = waitDownloadVersionList.get(0);
            temp.isIncrement = false;
            DownloadModel.downloadZipFile(BaseApplication.getInstance(), new FaceFileDownloadInfo(temp,false));
        } else {
            CLog.e("face", "继续下载，但是列表什么的为空了");
        }
    }

    /**
     * 语音房表情包解压完成
     */
    public void faceVoiceRoomZipComplete() {
        // Re-parses the voice-room config after its zip is unpacked, replacing
        // mServerFaceVoiceRoomList on the scheduler thread.
        loadServerFaceVoiceRoom().subscribe(new Subscriber() {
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
    }

    /**
     * @param pageVersion 解压完成后
     */
    public void faceZipComplete(int pageVersion) {

        // The version is written before loadServerFace runs, because that method reads it
        // immediately. A positive pageVersion makes it parse the new config, while a value of 0 or
        // less would route it to the bundled asset instead.
        FaceManager.getInstance().setFaceVersionInfo(pageVersion);

        loadServerFace().subscribe(new Subscriber() {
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
    }

    /**
     * @param info 解压完成后
     */
    @Deprecated
    public void faceZipComplete(FaceFileDownloadInfo info) {

        // Same flow as the int overload, taking the version from the nested info's PageVersion.
        FaceManager.getInstance().setFaceVersionInfo(info.info.PageVersion);

        loadServerFace().subscribe(new Subscriber() {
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
    }

    /**
     * Returns the live list, which init fills asynchronously, so it can still be empty or partly
     * filled right after init.
     */
    public List<FaceItemInfo> getLocalInfos() {
        return mLocalInfos;
    }

    /**
     * @return 服务端主播表情包
     */
    public List<FaceItemParentInfo> getServerFaceList() {
        // Never returns null. When called before loading finishes, this stores an empty
        // placeholder, and a later load assigns a new list to the field, so a reference obtained
        // earlier keeps seeing the empty one.
        if (mServerFaceList == null) {
            mServerFaceList = new ArrayList<>();
        }
        return mServerFaceList;
    }

    /**
     * Loaded lazily once from the noble config file and cached; returns null when that file is
     * empty, missing or cannot be parsed.
     */
    public List<FaceItemParentInfo> getNobFaceList() {
        if (mNobFaceList == null) {
            // The file name is appended directly, so getNobTipFilePath() must already end with a
            // separator. While the field stays null, every call re-reads the file.
            String content = FileUtils.readFileContent(SourceManager.getInstance().getNobTipFilePath() + "config.txt");
            if (StringUtil.isEmpty(content)) {
                return mNobFaceList;
            }
            FaceItemParentInfoList tempList = JsonUtil.parsData(content, FaceItemParentInfoList.class);
            if (tempList == null) {
                return mNobFaceList;
            }
            mNobFaceList = tempList.LiveFaceList;
        }
        return mNobFaceList;
    }

    /**
     * @return 服务端语音房表情包
     */
    public List<FaceItemParentInfo> getServerFaceVoiceRoomList() {
        // Same placeholder behaviour as getServerFaceList: an empty list until
        // loadServerFaceVoiceRoom replaces the field.
        if (mServerFaceVoiceRoomList == null) {
            mServerFaceVoiceRoomList = new ArrayList<>();
        }
        return mServerFaceVoiceRoomList;
    }

    public FaceItemParentInfo getActionFaceList() {
        // Returns an empty FaceItemParentInfo rather than null when no action faces have been
        // loaded.
        if (mActionFaceList == null) {
            mActionFaceList = new FaceItemParentInfo();
        }
        return mActionFaceList;
    }

    /**
     * @return 语音房表情包
     */
    public int getFaceVoiceRoomVersionInfo() {
        // Reports only whether the voice-room config exists, as 1 or 0; it is not a real version
        // number.
        if (FileUtils.isFileExits(FilePathCfg.FACE_CONFIG_VOICE_ROOM)) {
            return 1;
        }
        return 0;
    }

    /**
     * @return 获取表情包配置版本信息
     */
    public int getFaceVersionInfo() {
        // The whole file content must be a plain integer. Content such as "12" gives 12, while
        // anything Integer.valueOf rejects, e.g. "12\n" if the newline is kept, is printed and
        // treated as 0, which loadServerFace reads as no version.
        String content = FileUtils.readFileContent(FilePathCfg.FACE_CONFIG_VERSION);
        try {
            if (StringUtil.isEmpty(content)) {
                return 0;
            }
            return Integer.valueOf(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * @param versionInfo 设置表情包配置版本信息
     */
    public void setFaceVersionInfo(int versionInfo) {
        // Stores the decimal text, e.g. 12 becomes "12", which getFaceVersionInfo parses back.
        FileUtils.writeFile(FilePathCfg.FACE_CONFIG_VERSION, String.valueOf(versionInfo), false);
    }

    /**
     * 转换本地表情
     */
    public SpannableStringBuilder parsLocalFace(int size, String text) {
        // Uses the same string both as the span target and as the text to scan, so the match
        // offsets always line up.
        return parsLocalFace(size, new SpannableStringBuilder(text), text);
    }

    /**
     * 转换本地表情
     */
    public SpannableStringBuilder parsLocalFace(int size, SpannableStringBuilder builder, String text) {
        // Matches run over text but spans are set on builder at the same offsets, so builder must
        // hold text at position 0. Example: "hi[酷]" puts a size×size px image span over offsets
        // 2..5.
        if (mPattern == null) {
            return builder;
        } else {
            Matcher textMatcher = mPattern.matcher(text);
            FaceItemInfo temp;
            ImageSpan span;
            Drawable drawable;
            while (textMatcher.find()) {
                // The pattern only matches keys that were put into mLocalFaceMap, so the lookup
                // finds an entry for every match.
                temp = mLocalFaceMap.get(textMatcher.group());
                // A new drawable is fetched and sized for each match, so each span has its own
                // bounds.
                drawable = BaseApplication.getInstance().getResources().getDrawable(temp.resid);
                drawable.setBounds(0, 0, size, size);
                span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                builder.setSpan(span, textMatcher.start(), textMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }
    }

    /**
     * Builds a span string for one local face at 16sp square, with the image covering the whole
     * token text. Any exception, such as a missing resource or null content, is printed and
     * returns null.
     */
    public SpannableString addLocalFace(FaceItemInfo faceInfo){

        try {
            Drawable drawable;
            int widget = Util.sp2px(BaseApplication.getInstance(), 16);
            drawable = BaseApplication.getInstance().getResources().getDrawable(faceInfo.resid);
            drawable.setBounds(0, 0, widget, widget);
            ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            SpannableString ss = new SpannableString(faceInfo.FaceContent);
            ss.setSpan(span, 0, faceInfo.FaceContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

}
