/*
 * Carries a phone login request: the number, a password, a check code and an account type, built
 * on BaseRequestValueInfo rather than the user-info base. The three strings and the int cross a
 * Parcel in one fixed order. The protected constructor that CREATOR calls reads them back in that
 * order.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseRequestValueInfo;

public class TelLoginReqInfo extends BaseRequestValueInfo{
    public String Tel;
    public String Password;
    public String CheckCode;
    public int AccountType;

    public TelLoginReqInfo(){}

    /**
     * Strings are read by position, so Tel, Password and CheckCode must stay in the order
     * writeToParcel uses, or they would land in each other's fields.
     */
    protected TelLoginReqInfo(Parcel in) {
        Tel = in.readString();
        Password = in.readString();
        CheckCode = in.readString();
        AccountType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Tel);
        dest.writeString(Password);
        dest.writeString(CheckCode);
        dest.writeInt(AccountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TelLoginReqInfo> CREATOR = new Creator<TelLoginReqInfo>() {
        @Override
        public TelLoginReqInfo createFromParcel(Parcel in) {
            return new TelLoginReqInfo(in);
        }

        @Override
        public TelLoginReqInfo[] newArray(int size) {
            return new TelLoginReqInfo[size];
        }
    };
}
