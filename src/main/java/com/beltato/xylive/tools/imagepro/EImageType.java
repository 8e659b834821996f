/*
 * Two image formats, each paired with an int code; mapIntToValue turns a code back into a constant
 * and falls back to E_I420 for unknown codes, and toString prints the code.
 */
package com.beltato.xylive.tools.imagepro;

public enum EImageType
{
    E_I420(0),
    E_ARGB(1);

    private int mIntValue;

    EImageType(int value) {
        mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public static EImageType mapIntToValue(final int value) {
        for (EImageType type : EImageType.values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        return EImageType.E_I420;
    }

    @Override
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
