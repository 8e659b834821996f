/*
 * Holds an InviteCode string and an Op value, parcelled after the parent's data. writeToParcel
 * writes the parent, then the string, then the int, and the Parcel constructor reads them back in
 * that order through CREATOR.
 */
package com.beltato.xylive.bean.request.play;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

/*发起补位角色请求*/
public class ScriptFillInviteRequestInfo extends BaseUserInfoRequestInfo {

    public ScriptFillInviteRequestInfo() {

    }

    public String InviteCode;
    public int Op;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString also accepts a null InviteCode, which readString returns as null; Op follows
        // it.
        dest.writeString(InviteCode);
        dest.writeInt(Op);
    }

    protected ScriptFillInviteRequestInfo(Parcel in) {
        super(in);
        InviteCode = in.readString();
        Op = in.readInt();
    }

    public static final Creator<ScriptFillInviteRequestInfo> CREATOR = new Creator<ScriptFillInviteRequestInfo>() {
        @Override
        public ScriptFillInviteRequestInfo createFromParcel(Parcel in) {
            return new ScriptFillInviteRequestInfo(in);
        }

        @Override
        public ScriptFillInviteRequestInfo[] newArray(int size) {
            return new ScriptFillInviteRequestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
