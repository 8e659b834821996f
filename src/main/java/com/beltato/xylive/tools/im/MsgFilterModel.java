/*
 * Drops duplicate messages by remembering each message id together with the time it was first
 * seen: isMsgFilterEd records new ids and reports repeats. When the map reaches the current
 * threshold, clear2 removes a share of the oldest entries in age bands. If such clears come in
 * quick succession, the threshold grows. Separately, clearOverdueMsgTask lets the caller run a
 * periodic sweep that drops entries older than 480000 ms. The ConcurrentHashMap lets that sweep
 * remove entries from its scheduler thread while other threads read and add.
 */
package com.beltato.xylive.tools.im;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.DateUtil;
import com.beltato.xylive.tools.im.inf.IMsgFilterModel;
import com.beltato.xylive.tools.utils.CLog;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MsgFilterModel implements IMsgFilterModel {

    private static final int MAX_SIZE = 100000; // 容量上限
    private static final float DEL_COEFFICIENT = 0.4f;//每次清场时的清除比例,1为全清，0不清
    private static final int MIN_CLEAR_TIME = 300000; // 如果抵达上线的的时间小于此即扩容（ms）
    private static final int MIN_CLEAR_COUNT = 3; //到达清理阈值的最短次数
    private static final int DILATATION_SIZE = 10000; //每次扩容的大小

    /**
     * Maps a message id to System.currentTimeMillis() at first sighting; clear2 and
     * clearOverdueMsg judge age from this value.
     */
    private Map<String, Long> mFilterMap = new ConcurrentHashMap<>();

    private volatile long lastClearTime; // 上一次清场的时间
    private volatile boolean isClear; //正在清场的标记
    /**
     * Starts at 50000, with currDelCount at (int)(50000 * 0.4) = 20000; dilatation raises both.
     */
    private volatile int currSize = MAX_SIZE / 2;  //当前触发清场的大小，主要用于操作扩容
    private volatile int currDelCount = (int) (currSize * DEL_COEFFICIENT);
    private volatile int lastClearTimeCount; //达到清理阀值次数，如果时间间隔小于某个值

    private static final int MIN_OVERDUE_TIME = 120000; // 最低过期时间
    private static final int D_OVERDUE_TIME = 120000; // 过期时间间隔
    private static final int MAX_OVERDUE_TIME = 480000; //最高过期时间

    private static final String tag = "MsgFilterModel";

    @Override
    public boolean isMsgFilterEd(String msgId) {
        // 在集合里未找到则加入集合中，返回false
        if (mFilterMap.get(msgId) == null) {
            mFilterMap.put(msgId, System.currentTimeMillis());
            // isClear stops a call that arrives during a clear from starting another, though its
            // new id is still kept. lastClearTime is stamped after isDilatation runs, so that
            // check compares against the previous clear.
            if (mFilterMap.size() >= currSize && !isClear) {
                isClear = true;
                clear2();
                if (isDilatation()) {
                    dilatation(); //清场频繁时扩容
                }
                lastClearTime = System.currentTimeMillis();
                isClear = false;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 删除过期的消息
     */
    public void clearOverdueMsg() {
        // The map's iterator is weakly consistent, so entries can be removed during the loop;
        // entries older than 480000 ms are dropped.
        long currTime = System.currentTimeMillis();
        Set<Map.Entry<String, Long>> entries = mFilterMap.entrySet();
        for (Map.Entry<String, Long> entry : entries) {
            if (currTime - entry.getValue() > MAX_OVERDUE_TIME) {
                mFilterMap.remove(entry.getKey());
            }
        }

    }

    @Override
    public Subscription clearOverdueMsgTask() {
        // The first sweep runs after 480000 ms and then every 480000 ms. The caller must keep the
        // returned Subscription to stop it. An error is printed and ends the interval.
        return Observable.interval(MAX_OVERDUE_TIME, MAX_OVERDUE_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        clearOverdueMsg();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 清场升级：按过期时间由长到短逐步清除
     */
    private void clear2() {
        long currTime = System.currentTimeMillis();
        int clearCount = 0;
        // Passes run with time at 480000, 360000 and 240000 ms, stopping at 120000 because it is
        // not above MIN_OVERDUE_TIME, so the oldest entries go first. Entries younger than 240000
        // ms are never removed here, so the map can stay at or above currSize after a clear.
        for (int time = MAX_OVERDUE_TIME; clearCount < currDelCount && time > MIN_OVERDUE_TIME; time -= D_OVERDUE_TIME) {
            clearCount = clear2_1(clearCount, time);
        }
        CLog.e(tag, "清理20000条消息花费了：" + DateUtil.testDate(currTime));
    }

    private int clear2_1(int clearCount, long overTime) {
        Iterator<Map.Entry<String, Long>> iterator = mFilterMap.entrySet().iterator();
        // clearCount carries over between passes, so the total removed never exceeds currDelCount;
        // for example, 15000 removed at 480000 ms leaves room for 5000 more at 360000 ms with the
        // default 20000.
        while (iterator.hasNext() && clearCount < currDelCount) {
            Long time = iterator.next().getValue();
            if (System.currentTimeMillis() - time > overTime) {
                iterator.remove();
                clearCount++;
            }
        }
        return clearCount;
    }

    /**
     * 清场超过一定次数扩容
     */

    private boolean isDilatation() {
        // The counter is checked before it is incremented. After three clears each within 300000
        // ms of the previous one, the fourth returns true without a timing check and resets the
        // count. The first clear compares against lastClearTime 0 and is never counted.
        if (lastClearTimeCount >= MIN_CLEAR_COUNT) {
            lastClearTimeCount = 0;
            return true;
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime - lastClearTime <= MIN_CLEAR_TIME) {
                lastClearTimeCount ++;
            }
            return false;
        }

    }

    /**
     * 扩容
     */
    private void dilatation() {
        // Each step adds 10000, for example 50000 to 60000 with currDelCount 24000. Growth stops
        // once currDelCount reaches 100000, which happens when currSize is 250000.
        if (currDelCount >= 100000) {//大于最大上限的话不扩容
            return;
        }
        currSize += DILATATION_SIZE;
        currDelCount = (int) (currSize * DEL_COEFFICIENT);
    }

}
