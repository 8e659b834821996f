/*
 * Share targets with integer codes; mapIntToValue returns the matching constant or E_NON.
 */
package com.beltato.xylive.menum;

/**
 * 分享动作
 */
public enum EShare {
    /**
     * E_NON is 6, not 0: code 0 maps to E_SINA, while 3 matches nothing and returns E_NON.
     */
    E_NON(6),
    E_SINA(0),
    E_WEIXI(1),
    E_QQ(4),
    E_PYQ(2),
    E_SHOT(5),
    ;
    private int mIntValue = 0;

    public static EShare mapIntToValue(final int value) {
        for (EShare share:values()) {
            if (value==share.getIntValue()){
                return share;
            }
        }
        return EShare.E_NON;
    }
    EShare(int value) {
        this.mIntValue = value;
    }
    public int getIntValue() {
        return mIntValue;
    }
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
