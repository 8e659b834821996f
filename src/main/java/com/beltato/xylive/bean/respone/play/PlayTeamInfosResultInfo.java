/*
 * Bundles the teams, idle roles, tacit entries, waiting users, tacit values, an order id, CP
 * entries and a separate team list for passage through a Parcel. writeToParcel sets the field
 * order, and both the protected constructor, reached via CREATOR, and readFromParcel, used on an
 * instance from the public constructor, read the nine fields in that same order.
 */
package com.beltato.xylive.bean.respone.play;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.play.base.CPInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.bean.respone.play.base.TacitInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;

import java.util.List;

public class PlayTeamInfosResultInfo implements Parcelable {

    /**
     * 所属车队列表
     */
    public List<TeamInfo> TeamInfos;

    /**
     * 可选角色
     */
    public List<ScreenRoleInfo> IdleRoleInfos;

    /**
     * 默契列表
     */
    public List<TacitInfo> TacitInfos;

    /**
     * 排队用户列表
     */
    public List<BaseUserInfo> WaitingUsers;

    /**
     * 可用默契值
     */
    public int AvailableTacitValue;

    /**
     * 后续扩展
     */
    public int UsedTacitValue;


    /**
     * 充值返回过来的订单号
     */
    public long OrderID;

    /**
     *所有CP的情况
     */
    public List<CPInfo> CPInfos;

    /**
     * Parcelled last, after CPInfos, with the same TeamInfo element type as TeamInfos.
     */
    public List<TeamInfo> showTeanInfoList;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(TeamInfos);
        dest.writeTypedList(IdleRoleInfos);
        dest.writeTypedList(TacitInfos);
        dest.writeTypedList(WaitingUsers);
        dest.writeInt(AvailableTacitValue);
        dest.writeInt(UsedTacitValue);
        // OrderID is written as a long, eight bytes; reading it with readInt would misplace
        // CPInfos and showTeanInfoList.
        dest.writeLong(OrderID);
        dest.writeTypedList(CPInfos);
        dest.writeTypedList(showTeanInfoList);
    }

    /**
     * Duplicates the Parcel constructor; both readers must follow writeToParcel exactly, since the
     * parcel carries no field tags and a swapped pair of reads of the same type would silently
     * exchange values.
     */
    public void readFromParcel(Parcel in) {
        TeamInfos = in.createTypedArrayList(TeamInfo.CREATOR);
        IdleRoleInfos = in.createTypedArrayList(ScreenRoleInfo.CREATOR);
        TacitInfos = in.createTypedArrayList(TacitInfo.CREATOR);
        WaitingUsers = in.createTypedArrayList(BaseUserInfo.CREATOR);
        AvailableTacitValue = in.readInt();
        UsedTacitValue = in.readInt();
        OrderID = in.readLong();
        CPInfos = in.createTypedArrayList(CPInfo.CREATOR);
        // Lists written as null come back as null here, so each list field may be null after
        // reading.
        showTeanInfoList = in.createTypedArrayList(TeamInfo.CREATOR);

    }

    public PlayTeamInfosResultInfo() {

    }


    protected PlayTeamInfosResultInfo(Parcel in) {
        TeamInfos = in.createTypedArrayList(TeamInfo.CREATOR);
        IdleRoleInfos = in.createTypedArrayList(ScreenRoleInfo.CREATOR);
        TacitInfos = in.createTypedArrayList(TacitInfo.CREATOR);
        WaitingUsers = in.createTypedArrayList(BaseUserInfo.CREATOR);
        AvailableTacitValue = in.readInt();
        UsedTacitValue = in.readInt();
        OrderID = in.readLong();
        CPInfos = in.createTypedArrayList(CPInfo.CREATOR);
        showTeanInfoList = in.createTypedArrayList(TeamInfo.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayTeamInfosResultInfo> CREATOR = new Creator<PlayTeamInfosResultInfo>() {
        @Override
        public PlayTeamInfosResultInfo createFromParcel(Parcel in) {
            return new PlayTeamInfosResultInfo(in);
        }

        @Override
        public PlayTeamInfosResultInfo[] newArray(int size) {
            return new PlayTeamInfosResultInfo[size];
        }
    };
}
