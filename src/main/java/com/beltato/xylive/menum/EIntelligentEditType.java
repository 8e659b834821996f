/*
 * Post status codes from -1 to 4, mapped from an int by mapIntToValue with NONE (-1) as the
 * fallback. toString is not overridden, so it returns the constant name rather than the code.
 */
package com.beltato.xylive.menum;

/**
 * 动态状态
 */
public enum EIntelligentEditType {

    NONE(-1),//未知
    GUI(0),//草稿
    AUDIT(1),//待审核
    OPEN(2),//公开审核
    NOT_PASS(3),//不通过
    SUBMIT(4),//可以发动态
    ;
    private int value = -1;
    EIntelligentEditType(int value){
        this.value=value;
    }

    public int getIntValue(){
        return value;
    }

    public static EIntelligentEditType mapIntToValue(int value) {
        for (EIntelligentEditType giftBoxType : values()) {
            if (value == giftBoxType.getIntValue()) {
                return giftBoxType;
            }
        }
        return EIntelligentEditType.NONE;
    }
}
