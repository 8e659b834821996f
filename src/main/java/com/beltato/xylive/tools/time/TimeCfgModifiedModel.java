package com.beltato.xylive.tools.time;

/**
 * 过滤模型
 */
public class TimeCfgModifiedModel{
    private TimeCfgInfo timeCfgInfo;
    private int delayCurrTimeCount;//当前倒计时运行的时间
    private int delayCurrTime;//当前轮询倒计时时间
    private int delayCurrCount;//当前生效的倒计时次数

    public TimeCfgModifiedModel(TimeCfgInfo timeCfgInfo) {
        this.timeCfgInfo = timeCfgInfo;
    }

    /**
     * 是否经过倒计时
     * @param tickTime 当前倒计时时间
     * @return true:本次倒计时生效 false:未生效
     */
    public boolean isLegal(int tickTime){
        // A delayCount of 0 means no limit, so the model fires every delayTime forever.
        if (timeCfgInfo.delayCount == 0 || delayCurrCount < timeCfgInfo.delayCount){
            delayCurrTime += tickTime;
            delayCurrTimeCount += tickTime;
            // Example: delayTime 3000 with 1000 ms ticks fires on every third tick; the first round
            // waits firDelayTime instead. delayCurrTime keeps the running total and is never reset.
            if (delayCurrTimeCount >= (delayCurrCount == 0 ? timeCfgInfo.firDelayTime : timeCfgInfo.delayTime)) {
                delayCurrTimeCount = 0;
                delayCurrCount++;
                return true;
            }
        }
        return false;
    }

    public int getDelayCurrCount() {
        return delayCurrCount;
    }

    public int getDelayCurrTime() {
        return delayCurrTime;
    }
}
