/*
 * Maps integer user role codes to constants and back, and toString prints the bare code.
 * UserEnterComparator ranks these roles in its own order, not by code.
 */
package com.beltato.xylive.menum;

/**
 * 用户权限类型
 *
 */
public enum EUserRoleType {

    /**
     * 普通用户
     */
    E_NORMAL(0),

    /**
     * 代理
     */
    E_AGENCY(1),

    /**
     * 家族长
     */
    E_FAMILY(2),

    /**
     * 皇家巡管；- 改为秘书长
     */
    E_PATROL(3),

    /**
     * 场控 - // 场控不能管理管理员；
     */
    E_CHANG(4),

    /**
     * 控场；- 即撘即现。-- 改为副会长
     */
    E_CONTROLER(5),

    /**
     * 当前家族长
     */
    E_CURRENT_FAMILY(6),

    /**
     * 秘书 - 房间客服
     */
    E_CUSTOMER_SERVICE(7),

    ;

    private int mIntValue;

    public static EUserRoleType mapIntToValue(final int valueInt) {
        for (EUserRoleType value : EUserRoleType.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // Any code outside 0 to 7 falls back to E_NORMAL, so callers never get null.
        return E_NORMAL;
    }

    EUserRoleType(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    @Override
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
