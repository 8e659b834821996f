/*
 * Maps the integer codes of public-screen message types to constants and back. toString yields the
 * bare code, so putting a constant into a string gives its number.
 */
package com.beltato.xylive.menum;

/**
 * 发公屏的类型
 *
 */
public enum ESpearkType {

    /**
     * 普通聊天
     */
    E_CHAT(0),

    /**
     * 喇叭
     */
    E_HORN(1),

    /**
     * 广播
     */
    E_BROADCAST(2),

    /**
     * 家族广播
     */
    E_FAMILY_BROADCAST(3),

    /**
     * Pk 喇叭
     */
    E_PK_HORN(4),

    /**
     * 豪气女团
     */
    E_GIRLS_TEAM(5),
    ;

    private int mIntValue;

    public static ESpearkType mapIntToValue(final int valueInt) {
        for (ESpearkType value : ESpearkType.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // Unknown codes, for example 9 or -1, become E_CHAT rather than null.
        return E_CHAT;
    }

    ESpearkType(int value) {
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
