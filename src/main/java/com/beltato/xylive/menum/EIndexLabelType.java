/*
 * Home-page label codes: mapIntToValue finds the constant with the matching code and falls back to
 * E_ALL (1000), and toString returns the code as text.
 */
package com.beltato.xylive.menum;

public enum EIndexLabelType {

    E_ALL(1000),
    E_GAME(1001),
    E_VR(1002),
    E_ANSWER_ACT(2001),
    /**
     * The value 1013 is declared after E_ANSWER_ACT (2001); declaration order does not affect
     * lookup.
     */
    E_VOICE(1013),
    E_PK(2201),
    E_RECOMMEND(2202),
    E_NEW_ANCHOR(2203),
    ;

    private int mIntValue = 0;
    public static EIndexLabelType mapIntToValue(final int value) {
        for (EIndexLabelType type:values()) {
            if (value==type.getIntValue()){
                return type;
            }
        }
        return E_ALL;
    }
    EIndexLabelType(int value) {
        this.mIntValue = value;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }

}
