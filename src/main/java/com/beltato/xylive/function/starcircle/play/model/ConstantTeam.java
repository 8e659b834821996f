package com.beltato.xylive.function.starcircle.play.model;

/**
 * Holds only int constants; declaring it abstract stops it from being instantiated directly.
 */
public abstract class ConstantTeam {
    /**
     * Data-change codes run consecutively: ALL 0, ROOMINFO 1, TEAMLIST 2, STATUS 3, WAITLIST 4,
     * VOLUME 5, HEART 6 and CLOSE_ACTIVITY 7.
     */
    public static final int DATA_CHANGE_ALL = 0;

    public static final int DATA_CHANGE_ROOMINFO = DATA_CHANGE_ALL+1;

    public static final int DATA_CHANGE_TEAMLIST = DATA_CHANGE_ROOMINFO+1;

    public static final int DATA_CHANGE_STATUS = DATA_CHANGE_TEAMLIST+1;

    public static final int DATA_CHANGE_WAITLIST = DATA_CHANGE_STATUS+1;

    public static final int DATA_CHANGE_VOLUME = DATA_CHANGE_WAITLIST+1;

    public static final int DATA_CHANGE_HEART = DATA_CHANGE_VOLUME+1;
    //生命消耗

    public static final int CLOSE_ACTIVITY = DATA_CHANGE_HEART+1;

    //点击关闭

    public static final int BTN_STATUS_WAITING= 0;

    public static final int BTN_STATUS_UNREADY= BTN_STATUS_WAITING+1;

    public static final int BTN_STATUS_DOWNLOADING= BTN_STATUS_UNREADY+1;

    /**
     * Button-status codes are not consecutive: WAITING 0, UNREADY 1, DOWNLOADING 2, then READY
     * jumps by 3 to 5 and START by 8 to 13, so 3, 4 and 6 to 12 match no button code here.
     */
    public static final int BTN_STATUS_READY= BTN_STATUS_DOWNLOADING+3;

    public static final int BTN_STATUS_START= BTN_STATUS_READY+8;
}
