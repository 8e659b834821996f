/*
 * Carries three rule texts for the star card activity: activity rules, prize notes and exchange
 * rules. They pass through Android Parcels as three strings in fixed order.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class StarCardActRuleResponseInfo implements Parcelable {
    //活动规则
    public String ActRule;
    //奖品说明
    public String PrizeDes;
    //兑奖规则
    public String ExchangeRule;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ActRule);
        dest.writeString(this.PrizeDes);
        dest.writeString(this.ExchangeRule);
    }

    public StarCardActRuleResponseInfo() {
    }

    /**
     * Reads ActRule, PrizeDes and ExchangeRule in write order; since all three are strings, a
     * misordering would not fail but would show the wrong text.
     */
    protected StarCardActRuleResponseInfo(Parcel in) {
        this.ActRule = in.readString();
        this.PrizeDes = in.readString();
        this.ExchangeRule = in.readString();
    }

    public static final Creator<StarCardActRuleResponseInfo> CREATOR = new Creator<StarCardActRuleResponseInfo>() {
        @Override
        public StarCardActRuleResponseInfo createFromParcel(Parcel source) {
            return new StarCardActRuleResponseInfo(source);
        }

        @Override
        public StarCardActRuleResponseInfo[] newArray(int size) {
            return new StarCardActRuleResponseInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
