/*
 * Queues resource downloads through Aria and unpacks them when they finish. System resources go
 * loadSysResource, then analySysResource, then downloadSysResource. Per-screen resources go
 * loadJbsResource, then analyJbsResource, then downloadJbsResource. In both, the analysis step
 * maps each download URL to a path relative to FILE_SOURCE_DIR, and the last step turns that map
 * into one Aria group task. taskIdMap ties each screen to its group task, so repeat loads can be
 * skipped and tasks cancelled. Between registerBroadcast and unRegisterBroadcast, the receiver
 * passes finished files to DownloadHelp.zipRecursion off the main thread.
 */
package com.beltato.xylive.tools.source;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.SysResuorceItemInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.SysResuorceListResultInfo;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.BackGroundPic;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PicElement;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class DownloadManager {

    private static final String TAG = DownloadManager.class.getSimpleName();

    /**
     * Created eagerly and returned by get().
     */
    private static DownloadManager downloadManager = new DownloadManager();

    // <screenId, taskId>
    private HashMap<Long, Long> taskIdMap = new HashMap<>();

    /**
     * Because it is bound to the main looper, delayed cancels run on the main thread, and
     * unRegisterBroadcast can drop any that are still pending.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());

    public static DownloadManager get() {
        return downloadManager;
    }

    public static void init(Context context) {
        Aria.init(context);
    }

    /**
     * 加载系统资源List
     */
    public void loadSysResource() {
        // Work and result both stay on the background scheduler, so analysis and task creation
        // happen off the main thread. A null response or Data is ignored, and failures are only
        // printed.
        HttpUtil.loadSysResource("0", "0", 0)
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .subscribe(listResultInfo -> {
                    if (listResultInfo != null && listResultInfo.Data != null) {
                        analySysResource(listResultInfo.Data);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * 解析系统资源List
     */
    public void analySysResource(SysResuorceListResultInfo listResultInfo) {
        CLog.e(TAG, "analySys curThread:" + Thread.currentThread().getName());
        if (listResultInfo.SysResuorceList == null || listResultInfo.SysResuorceList.size() == 0)
            return;
        HashMap<String, String> downFileMap = new HashMap<>();

        for (SysResuorceItemInfo item : listResultInfo.SysResuorceList) {
            // Items without a DownPath are skipped; classifySysResource adds only the ones it
            // decides to download.
            if (TextUtils.isEmpty(item.DownPath)) continue;

            DownloadHelp.classifySysResource(downFileMap, item);
        }

        downloadSysResource(downFileMap);
    }

    private void downloadSysResource(HashMap downFileMap) {
        CLog.e(TAG, "download Sys Size" + downFileMap.size());
        if (downFileMap.size() == 0) return;
        // keySet and values of the same unchanged HashMap iterate in the same order, so the i-th
        // URL lines up with the i-th file name given to setSubFileName.
        List<String> downUrls = new ArrayList<>(downFileMap.keySet());
        List values = new ArrayList(downFileMap.values());
        // The id of this SYS group is not stored, so cancelGroupTask cannot reach it.
        Aria.download(this)
                .loadGroup(downUrls)
                .setDirPath(FilePathCfg.FILE_SOURCE_DIR).setSubFileName(values)
                .setGroupAlias(SourceType.SYS.getType()).unknownSize()
                .ignoreFilePathOccupy().create();
    }

    /**
     * 加载剧本杀资源
     */
    public void loadJbsResource(long screenID, long userRoleID) {
        try {
            // A screen whose recorded group is still running is not fetched again. A recorded
            // group that is no longer running falls through, and the screen is reloaded.
            if (taskIdMap.containsKey(screenID)) {
                long taskId = taskIdMap.get(screenID);
                if (Aria.download(this).loadGroup(taskId).isRunning()) return;
            }
            // A null response skips analysis and errors are only logged. Data is cast to
            // PlayInfoContentResultInfo before analysis.
            HttpUtil.getPlayInfoContent(screenID, userRoleID).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    ResultInfo resultInfo = (ResultInfo) o;
                    if (resultInfo != null) {
                        analyJbsResource(screenID, (PlayInfoContentResultInfo) resultInfo.Data);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    CLog.e(TAG, "loadJbsResource error");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析剧本杀资源内容
     */
    public void analyJbsResource(long screenID, PlayInfoContentResultInfo contentResultInfo) {

        if (contentResultInfo == null) return;
        // The map step runs on the background scheduler, and its result is delivered on the main
        // thread, where downloadJbsResource creates the task.
        Observable.just(contentResultInfo).map(new Func1<PlayInfoContentResultInfo, Map<String, String>>() {
            @Override
            public Map<String, String> call(PlayInfoContentResultInfo contentResultInfo) {
                CLog.e(TAG, "analyJbs curThread:" + Thread.currentThread().getName());
                HashMap<String, String> downFileMap = new HashMap<>();
                // The folder comes from the ScreenID in the response, not the screenID argument. A
                // missing ScreenBaseInfo gives folder "0" and version 1.
                String subPath = FilePathCfg.SOURCE_JBS_DIR + (contentResultInfo.ScreenBaseInfo != null ? contentResultInfo.ScreenBaseInfo.ScreenID : 0L);

                int version = contentResultInfo.ScreenBaseInfo != null ?
                        contentResultInfo.ScreenBaseInfo.Version : 1;
                String configPath = FilePathCfg.FILE_SOURCE_DIR + subPath;
                // When the stored version differs, isConfigUpdate has already deleted the screen
                // folder, so every file below is seen as missing and queued again. Saving the new
                // version afterwards keeps the next load from repeating that.
                if (DownloadHelp.isConfigUpdate(configPath, String.valueOf(version))) {
                    DownloadHelp.saveConfig(configPath, "" + version);
                }

                // 背景
                List<BackGroundPic> backGroundPics = contentResultInfo.ScreenBaseInfo != null ?
                        contentResultInfo.ScreenBaseInfo.BackGroundPics : null;
                if (!Util.isCollectionEmpty(backGroundPics)) {
                    for (BackGroundPic backGroundPic : backGroundPics) {
                        if (backGroundPic.PicElements == null || backGroundPic.PicElements.size() == 0)
                            continue;
                        for (PicElement picElement : backGroundPic.PicElements) {
                            if (TextUtils.isEmpty(picElement.ElementUrl)) continue;
                            // Each picture is named by its ElementID plus the URL suffix, e.g.
                            // element 34 with suffix png becomes subPath/34.png. Files already on
                            // disk are left out of the map.
                            String fileName = DownloadHelp.createFilePath(subPath, picElement.ElementUrl, "" + picElement.ElementID);
                            String filePath = FilePathCfg.FILE_SOURCE_DIR + fileName;
                            if (!DownloadHelp.isNeedDownload(filePath, "" + version)) continue;
                            downFileMap.put(picElement.ElementUrl, fileName);
                        }
                    }
                }

                // 分类其他资源列表
                List<OtherResourceInfo> otherResourceInfos = contentResultInfo.OtherResourceInfos;
                if (!Util.isCollectionEmpty(otherResourceInfos)) {
                    for (OtherResourceInfo resourceInfo : otherResourceInfos) {
                        String fileName;
                        // Only ResourceType 3 is queued; other types fall through the switch. The
                        // name is ResourceID plus 400000000, so ID 12 becomes "400000012" with the
                        // URL suffix. The continue moves on to the next resource.
                        switch(resourceInfo.realmGet$ResourceType()) {
                            case 3:
                                fileName = DownloadHelp.createFilePath(subPath, resourceInfo.realmGet$ResourceUrl(),
                                        String.valueOf(resourceInfo.realmGet$ResourceID() + 400000000L));
                                String filePath = FilePathCfg.FILE_SOURCE_DIR + fileName;
                                if (!DownloadHelp.isNeedDownload(filePath, "" + version)) continue;
                                downFileMap.put(resourceInfo.realmGet$ResourceUrl(), fileName);
                                break;
                        }
                    }
                }

                return downFileMap;
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> downFileMap) {
                downloadJbsResource(screenID, downFileMap);
            }
        }, new Action1<Throwable>() {
            // Errors from the map step end the chain with nothing queued and nothing logged.
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    private void downloadJbsResource(long screenId, Map downFileMap) {
        CLog.e(TAG, "download Jbs Size" + downFileMap.size());
        if (downFileMap.size() == 0) return;
        List<String> downUrls = new ArrayList<>(downFileMap.keySet());
        List values = new ArrayList(downFileMap.values());

        // Unlike the system group, this id is kept per screen, and a later load for the same
        // screen replaces the stored id.
        long taskId = Aria.download(this)
                .loadGroup(downUrls)
                .setDirPath(FilePathCfg.FILE_SOURCE_DIR).setSubFileName(values)
                .setGroupAlias(SourceType.JBS.getType()).unknownSize()
                .ignoreFilePathOccupy().create();
        taskIdMap.put(screenId, taskId);
    }

    /**
     * The entry is removed at once, so a loadJbsResource call within the next 500 ms fetches
     * again. The cancel itself runs 500 ms later on the main thread.
     */
    public void cancelGroupTask(long screenId, boolean removeFile) {
        if (taskIdMap.containsKey(screenId)) {
            final long taskId = taskIdMap.remove(screenId);
            mHander.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CLog.d(TAG, "cancelGroupTask = " + taskId);
                    Aria.download(this).loadGroup(taskId).cancel(removeFile);
                }
            }, 500);
        }
    }

    public void registerBroadcast(Context context) {
        context.registerReceiver(receiver, new IntentFilter("ARIA_TASK_INFO_ACTION"));
    }

    public void unRegisterBroadcast(Context context) {
        // Stored screen ids and pending delayed cancels are dropped before Aria removes every
        // task.
        context.unregisterReceiver(receiver);
        taskIdMap.clear();
        mHander.removeCallbacksAndMessages(null);
        Aria.download(this).removeAllTask(false);
    }

    BroadcastReceiver receiver= new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //1.通过Intent获取下载任务的状态
            if (intent.getAction().equals("ARIA_TASK_INFO_ACTION")) {
                // Missing extras read as -1 and match none of the branches below.
                int state = intent.getIntExtra("ARIA_TASK_STATE", -1);
                CLog.d(TAG, "state = " + state);
                int type = intent.getIntExtra("ARIA_TASK_TYPE", -1);
                CLog.d(TAG, "type = " + type);
                int percent = intent.getIntExtra("ARIA_TASK_PERCENT", -1);
                CLog.d(TAG, "percent = " + percent);

                // Type 3 carries a group entity, and on state 6 or 4 each of its files is
                // unpacked. Type 1 with state 6 carries a single entity. Both run on the
                // background scheduler and only print errors.
                if (type == 3) {
                    if (state == 6 || state == 4) {
                        DownloadGroupEntity groupInfo = intent.getParcelableExtra("ARIA_TASK_ENTITY");
                        Observable.just(groupInfo)
                                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                                .subscribe(info -> {
                                    for (DownloadEntity subEntity : info.getSubEntities()) {
                                        // A file that is not a zip passes through zipRecursion
                                        // untouched.
                                        DownloadHelp.zipRecursion(subEntity.getFilePath());
                                    }
                                }, throwable -> throwable.printStackTrace());
                    }
                } else if (type == 1 && state == 6) {
                    DownloadEntity downloadEntity = intent.getParcelableExtra("ARIA_TASK_ENTITY");
                    Observable.just(downloadEntity)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .subscribe(entity -> DownloadHelp.zipRecursion(entity.getFilePath()),
                                    throwable -> throwable.printStackTrace());
                }

            }

        }
    };

}
