/*
 * App page targets with numeric codes from 1001 to 1021, plus E_NONE at 0. mapIntToValue turns an
 * int code into a constant, and getValue or toString give the code back.
 */
package com.beltato.xylive.menum;

/**
 * app类型
 */
public enum EAppURLType {
    E_NONE(0),
    //消息相关
    /**
     * 系统消息
     */
    E_MSG_SYS(1001),
    /**
     * 私信
     */
    E_MSG_GH(1002),
    /**
     * 互动消息
     */
    E_MSG_HD(1003),
    /**
     * 狼人杀接单
     */
    E_PLAY_KILL_ORDER(1004),
    /**
     * 丁满接单
     */
    E_DM_ORDER(1006),
    /**
     * 充值页
     */
    E_PAY_PAGE(1007),
    /**
     * 帮助协议
     */
    E_HELP_PAGE(1008),
    /**
     * 用户协议
     */
    E_USER_SERVICE_PAGE(1009),
    /**
     * 隐私协议
     */
    E_PRIVACY_PAGE(1010),
    /**
     * 家族页
     */
    E_FAMILY_PAGE(1011),
    /**
     * 银行卡设置
     */
    E_BANK_BIND(1012),
    /**
     * 丁满提现
     */
    E_DM_CASH_OUT(1013),
    /**
     * 成为丁满
     */
    E_BE_DM(1014),
    /**
     * 关于
     */
    E_ABOUT_US(1015),
    /**
     * 我的零花
     */
    E_POCKET_MONEY(1016),

    /**
     * 绑定alipay
     */
    E_ALIPAY_BIND(1018),
    /**
     * 剧本邀请
     */
    E_SCRIPT_INVITE(1019),
    /**
     * 个人认证
     */
    E_USER_AUTH(1021)
    ;

    /**
     * Stored as a long although each constructor takes an int, so getValue returns long.
     */
    private long mIntValue = 0;

    public static EAppURLType mapIntToValue(final int intValue) {
        for (EAppURLType type : values()) {
            // The int argument widens to long before the comparison, so 1012 matches E_BANK_BIND
            // exactly.
            if (intValue == type.getValue()) {
                return type;
            }
        }
        // Codes in the gaps, such as 1005, 1017 and 1020, have no constant and map to E_NONE.
        return E_NONE;
    }

    EAppURLType(final int intValue) {
        this.mIntValue = intValue;
    }

    public long getValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
