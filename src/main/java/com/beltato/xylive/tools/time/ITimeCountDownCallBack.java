package com.beltato.xylive.tools.time;

/**
 * 倒计时接口
 */

public interface ITimeCountDownCallBack {
    /**
     * 倒计时
     * @param timerCount 保存有效倒计时次数
     * @param totalCount 保存总倒计时(ms)
     */
    void timeCountDown(int timerCount , int totalCount);
}
