package com.beltato.xylive.bean;

/**
 * 礼物连击动画参数
 */
public class LiveGiftAnimColorInfo {

    public int bgResId;
    public int prize10;
    public int prize50;
    public int prize500;

    public boolean isEnable;

    /**
     * 礼物连击动画配置
     * @param bgResId 背景
     * @param prize1 小于等于10
     * @param prize50 大于10 小于50
     * @param prize500 大于等于50
     */
    public LiveGiftAnimColorInfo(int bgResId, int prize1, int prize50, int prize500) {
        this.bgResId = bgResId;
        this.prize10 = prize1;
        this.prize50 = prize50;
        this.prize500 = prize500;
    }
}
