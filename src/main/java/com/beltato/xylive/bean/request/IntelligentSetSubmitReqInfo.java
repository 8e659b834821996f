/*
 * Sends three string lists, Pics, Local and Other, together with the inherited user fields,
 * parceling them in that order after the base data.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;

import java.util.List;

public class IntelligentSetSubmitReqInfo extends BaseUserInfoRequestInfo {

    public List<String> Pics;
    public List<String> Local;
    public List<String> Other;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.Pics);
        dest.writeStringList(this.Local);
        dest.writeStringList(this.Other);
    }

    public IntelligentSetSubmitReqInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected IntelligentSetSubmitReqInfo(Parcel in) {
        super(in);
        // createStringArrayList builds a new list for each field in turn, so the three reads must
        // follow the write order. Reading Local before Pics would swap their contents without
        // raising any error.
        this.Pics = in.createStringArrayList();
        this.Local = in.createStringArrayList();
        this.Other = in.createStringArrayList();
    }

    public static final Creator<IntelligentSetSubmitReqInfo> CREATOR = new Creator<IntelligentSetSubmitReqInfo>() {
        @Override
        public IntelligentSetSubmitReqInfo createFromParcel(Parcel source) {
            return new IntelligentSetSubmitReqInfo(source);
        }

        @Override
        public IntelligentSetSubmitReqInfo[] newArray(int size) {
            return new IntelligentSetSubmitReqInfo[size];
        }
    };
}
