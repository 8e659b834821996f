/*
 * Result states for a timed answer round, mapped from the integer codes 0 to 3 by mapIntToValue
 * and back by getIntValue; toString gives the code.
 */
package com.beltato.xylive.menum;

/**
 * 答题时时结果状态
 */
public enum EAnswerTimeResultStatus {


    E_TIME_END(0),//时间结束

    E_ANSWER_RIGHT(1), // 回答正确

    E_ANSWER_WRONG(2), // 回答错误

    E_ANSWER_TIME_OUT(3);// 未答题

    private int mIntValue = 0;

    public static EAnswerTimeResultStatus mapIntToValue(final int value) {
        for (EAnswerTimeResultStatus type : values()) {
            if (value == type.getIntValue()) {
                return type;
            }
        }
        // Unknown codes such as 4 or -1 return E_TIME_END, the same constant as code 0.
        return EAnswerTimeResultStatus.E_TIME_END;
    }

    EAnswerTimeResultStatus(int value) {
        this.mIntValue = value;
    }

    public int getIntValue() {
        return mIntValue;
    }

    public String toString() {
        return String.valueOf(mIntValue);
    }
}
