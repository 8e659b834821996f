/*
 * Maps the code for where a video was opened from (list, personal zone or ranking) to constants
 * and back.
 */
package com.beltato.xylive.menum;

public enum EVideoWhereType {

    E_LIST(0),              //  来自首页常规列表。
    E_ZONE(1),              //  是一个个人空间来源，；
    E_HOT_LIST(2),         //  排行榜。

    ;

    private int mIntValue;

    public static EVideoWhereType mapIntToValue(final int valueInt) {
        for (EVideoWhereType value : EVideoWhereType.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // Unrecognised source codes default to E_LIST, the home list.
        return E_LIST;
    }

    EVideoWhereType(int value) {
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
