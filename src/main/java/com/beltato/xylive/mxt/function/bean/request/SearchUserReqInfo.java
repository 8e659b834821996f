/*
 * Holds a paged user search: the search text, page number, page size and scope. The parent's
 * fields are written and read first through super, then these four in a fixed order. The protected
 * constructor and readFromParcel repeat the same read sequence, one building new instances through
 * CREATOR and one filling an existing object.
 */
package com.beltato.xylive.mxt.function.bean.request;

import android.os.Parcel;

import com.beltato.xylive.bean.request.BaseUserInfoRequestInfo;

public class SearchUserReqInfo extends BaseUserInfoRequestInfo{
    public String SearchWorld;
    public int CurrentPage;
    public int PageSize;
    //搜索范围 0 - 所有用户 1 - 陪玩
    public int Scope;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first in the parcel, so both read paths call super before reading
        // SearchWorld.
        super.writeToParcel(dest, flags);
        dest.writeString(SearchWorld);
        dest.writeInt(CurrentPage);
        dest.writeInt(PageSize);
        dest.writeInt(Scope);
    }
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        SearchWorld = in.readString();
        CurrentPage = in.readInt();
        PageSize = in.readInt();
        Scope = in.readInt();
    }

    public SearchUserReqInfo(){}

    /**
     * Must read in the same order as readFromParcel and writeToParcel: parent fields, the string,
     * then the three ints.
     */
    protected SearchUserReqInfo(Parcel in) {
        super(in);
        SearchWorld = in.readString();
        CurrentPage = in.readInt();
        PageSize = in.readInt();
        Scope = in.readInt();
    }

    public static final Creator<SearchUserReqInfo> CREATOR = new Creator<SearchUserReqInfo>() {
        @Override
        public SearchUserReqInfo createFromParcel(Parcel in) {
            return new SearchUserReqInfo(in);
        }

        @Override
        public SearchUserReqInfo[] newArray(int size) {
            return new SearchUserReqInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
