/*
 * Holds the values of a feedback request and makes them Parcelable: the caller's token and user
 * ID, message text, contact, a reported user ID, a type code, a label and a list of picture
 * strings. writeToParcel lets the base class write its part first and then appends the eight
 * fields. The protected Parcel constructor reads them back in that same order, and CREATOR calls
 * it when a parcel is unpacked.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeedbackRequestInfo extends BaseRequestValueInfo {
    public String AccessToken;
    public long UserID;
    public String Content;
    public String Contact;
    public long ReportUserID;
    public int FeedBackType;
    public String ContentLabel;
    public List<String> Pics;


    public FeedbackRequestInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the Parcel constructor calls super(in) before it
        // reads these fields. Parcel values are matched by position, not by name.
        super.writeToParcel(dest, flags);
        dest.writeString(this.AccessToken);
        dest.writeLong(this.UserID);
        dest.writeString(this.Content);
        dest.writeString(this.Contact);
        dest.writeLong(this.ReportUserID);
        dest.writeInt(this.FeedBackType);
        dest.writeString(this.ContentLabel);
        // A null Pics list is written as a null marker, so createStringArrayList gives back null
        // rather than an empty list.
        dest.writeStringList(this.Pics);
    }

    protected FeedbackRequestInfo(Parcel in) {
        super(in);
        this.AccessToken = in.readString();
        this.UserID = in.readLong();
        this.Content = in.readString();
        this.Contact = in.readString();
        this.ReportUserID = in.readLong();
        this.FeedBackType = in.readInt();
        this.ContentLabel = in.readString();
        this.Pics = in.createStringArrayList();
    }

    public static final Parcelable.Creator<FeedbackRequestInfo> CREATOR = new Parcelable.Creator<FeedbackRequestInfo>() {
        @Override
        public FeedbackRequestInfo createFromParcel(Parcel source) {
            return new FeedbackRequestInfo(source);
        }

        @Override
        public FeedbackRequestInfo[] newArray(int size) {
            return new FeedbackRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors in its parcel.
        return 0;
    }
}
