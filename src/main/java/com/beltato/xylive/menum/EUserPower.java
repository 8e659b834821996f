package com.beltato.xylive.menum;

/**
 * 用户权限类型; 与 EUserRoleType 不一样的，
 */
public enum EUserPower {


    /**
     * This is the fallback value and is not a real permission.
     */
    E_NON(0),

    /**
     * 开播提示音
     */
    E_OPENING_NOTICE(1000),     // 开播提示音

    /**
     * 贵族勋章；- 特级贵族公屏飘号；；
     */
    E_NOBLE_MEDAL(1001),      // 贵族勋章；- 特级贵族公屏飘号；；

    /**
     * 优先展示；- 进场优先展示
     */
    E_PRIORITY_DISPLAY(1002),   //优先展示；- 进场优先展示

    /**
     * 浮窗出价；- ; (在房间内vip购物车)
     */
    E_FLOAT_OFFERS(1003),   // 浮窗出价；- ; (在房间内vip购物车)

    /**
     * 全站喇叭通告；
     */
    E_TOTAL_BROADCAST(1004),    // 全站喇叭通告；

    /**
     * 贵族绑定；
     */
    E_NOB_TIE(1005),    // 贵族绑定；

    /**
     * 语音连麦；
     */
    E_VOICE_CONNECT(1011),    // 语音连麦；

    ;

    private int mIntValue;

    public static EUserPower mapIntToValue(final int valueInt) {
        for (EUserPower value : EUserPower.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // Unknown codes map to E_NON. There is a gap between 1005 and 1011, so values 1006 to 1010
        // resolve to E_NON.
        return E_NON;
    }

    EUserPower(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    @Override
    public String toString() {
        // Gives the wire value, such as "1002", and not the name.
        return String.valueOf(mIntValue);
    }
}
