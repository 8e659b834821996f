/*
 * Maps the user-kind code (1 real, 2 robot) to constants and back. toString gives the number.
 */
package com.beltato.xylive.menum;

/**
 * 用户类型；
 *
 */
public enum EUserType {

    /**
     * 正式用户
     */
    E_PERSON(1),

    /**
     * 机器人
     */
    E_VIRTUAL(2),

    ;

    private int mIntValue;

    public static EUserType mapIntToValue(final int valueInt) {
        for (EUserType value : EUserType.values()) {
            if (valueInt == value.getIntValue()) {
                return value;
            }
        }
        // There is no constant for 0, so 0 or any unknown code maps to E_PERSON.
        return E_PERSON;
    }

    EUserType(int value) {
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
