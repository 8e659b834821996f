/*
 * Runs one shared 1000 ms ticker and hands each tick to every registered callback, each paired
 * with its own TimeCfgModifiedModel that decides whether the tick counts for it. init() must be
 * called before startTimeTask(), because starting does nothing without the TimingTaskUtil that
 * init creates. The tick thread and register/unregister/clear share the callback map, and all of
 * them guard it with this instance's lock.
 */
package com.beltato.xylive.tools.time;

import java.util.HashMap;
import java.util.Map;

/**
 * TimeCountDown 帮助类
 */
public class TimeCountDownModel {
    private static final String TAG = TimeCountDownModel.class.getSimpleName();

    //定时轮询间隔
    private static final int DEF_DEALY_TIME = 1000;

    //定时轮询
    private TimingTaskUtil timingTaskUtil;
    /**
     * Keyed by callback, so registering the same callback again replaces its model and restarts
     * its count from zero.
     */
    private final Map<ITimeCountDownCallBack , TimeCfgModifiedModel> mCallBackMaps = new HashMap<>();

    static volatile private TimeCountDownModel sInstance;
    static public TimeCountDownModel getInstance() {
        // The volatile field is read once into a local, so the common path returns without taking
        // the lock.
        TimeCountDownModel localInstance = sInstance;
        if (sInstance == null) {
            synchronized (TimeCountDownModel.class){
                localInstance = sInstance;
                if (localInstance == null) {
                    sInstance = localInstance = new TimeCountDownModel();
                }
            }
        }
        return localInstance;
    }

    private TimingTaskUtil.TimingCallback callback = new TimingTaskUtil.TimingCallback() {

        @Override
        public void intervalAction() {
            try {
                // Catching here keeps an exception from one tick out of the scheduler thread.
                countdownTime();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * 执行倒计时
     * @throws Exception
     */
    private void countdownTime() throws Exception{
        // Holding the lock for the whole loop stops register, unregister and clear from changing
        // the map during iteration; callbacks also run under this lock, on the timer thread.
        synchronized (this){
            for (Map.Entry<ITimeCountDownCallBack , TimeCfgModifiedModel> entry : mCallBackMaps.entrySet()) {
                if (entry != null) {
                    ITimeCountDownCallBack contact = entry.getKey();
                    TimeCfgModifiedModel model = entry.getValue();
                    // Each tick reports a fixed DEF_DEALY_TIME as elapsed time rather than
                    // measuring the real gap between ticks.
                    if (contact != null && model != null && model.isLegal(DEF_DEALY_TIME)){
                        contact.timeCountDown(model.getDelayCurrCount() , model.getDelayCurrTime());
                    }
                }
            }
        }
    }

    /**
     * 注册
     * @param timeCfgInfo
     * @param teleportCallBack
     */
    public void  registered(TimeCfgInfo timeCfgInfo , ITimeCountDownCallBack teleportCallBack){
        synchronized (this) {
            mCallBackMaps.put(teleportCallBack, new TimeCfgModifiedModel(timeCfgInfo));
        }
    }

    /**
     * 解注册
     * @param teleportCallBack
     */
    public void unregistered(ITimeCountDownCallBack teleportCallBack){
        synchronized (this) {
            mCallBackMaps.remove(teleportCallBack);
        }
    }

    /**
     * 清空
     */
    public void clear(){
        synchronized (this) {
            mCallBackMaps.clear();
        }
    }

    /**
     * 初始
     */
    public void init(){
        if (timingTaskUtil == null)
            timingTaskUtil = new TimingTaskUtil();
    }

    /**
     * 开启定时
     */
    public void startTimeTask(){
        if (timingTaskUtil != null)
            timingTaskUtil.startTimingTask(DEF_DEALY_TIME , callback);
    }

    /**
     * 关闭定时
     */
    public void stopTimeTask(){
        if (timingTaskUtil != null) {
            timingTaskUtil.endTimingTask();
            // Dropping the instance means a later startTimeTask is ignored until init() runs
            // again.
            timingTaskUtil = null;
        }
    }

    public void onDestory(){
        // Ticking stops before registrations are cleared.
        stopTimeTask();
        clear();
    }
}
