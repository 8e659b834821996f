/*
 * Holds the details of an official voice live room and copies them between Android components
 * through a Parcel, with public fields that follow the JSON sample in the field comment. The
 * protected constructor, reached through CREATOR, reads the fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field therefore means editing both
 * methods alike, or every later field is read from the wrong bytes. Nested objects are written as
 * Parcelables or typed lists and rebuilt through their own CREATORs or class loaders.
 */
package com.beltato.xylive.bean.respone.official;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc： 官方直播详情
 */

public class OfficialVoiceLiveInfo implements Parcelable {

    /**
     * LiveUserID : 146
     * FamilyID : 2
     * PostionInfo : [{"ID":0,"UserInfo":{"UserID":0,"UserName":"","UserPhoto":"","UserGender":0,"UpPostionTime":0,"UserLevel":0,"UserShowStyle":{"UserNameColor":"","UserPhotoShowStyle":0,"UserPhotoFrame":"","UserPhotoFrameName":"","UserPhotoPendant":"","UserPhotoPendantName":"","MsgBGExterior":"","MsgBGExteriorName":""}},"IsPKMic":false,"IsCloseMic":false,"IsBan":false,"PKStarShine":0,"PKStatue":0,"PKLiang":0}]
     * Auth : {"IsBan":false,"IsQueue":false,"IsBlock":false,"IsCare":false,"IsBindViewGroup":false,"IsSBIM":false,"IsPush":true,"GroupID":"","RTMPPushUrl":"","RTMPPullUrl":"","HLSPullUrl":""}
     * Notices : 测试LiveNoticeLiveNoticeLiveNoticeLiveNoticeLiveNotice
     * UserInQueue : false
     * QueueLength : 0
     * RoomStarShine : 3106
     * RoomOwnerStarShine : 3106
     * HourStarShine : 1000
     * Welcome : ["快看，谁来啦","欢迎xxx霸气进场","欢迎xxx走入房间"]
     * NoticeInfo : {"ID":0,"NType":1,"Content":""}
     * IsOpenPK : false
     * LiveBossPostion : {"ID":0,"UserInfo":{"UserID":0,"UserName":"","UserSex":0,"UserPhoto":"","CountPayment":0}}
     * LiveTeamPK : {"PKState":0,"MVP":{"UserID":0,"UserName":"","UserPhoto":""},"PKID":0,"BeginTime":0,"EndTime":0,"ResetTime":0,"InviteLiveInfo":{"LiveID":0,"UserID":0,"UserGender":1,"UserName":"","UserPhoto":"","UserLiang":0,"PKStar":0},"RequiredLiveInfo":{"PKRoomID":0,"RoomID":0,"UserID":0,"UserGender":1,"UserName":"","UserPhoto":"","UserLiang":0,"PKStar":0},"InviteStarShine":0,"RequiredStarShine":0,"LiveList":[{"LiveID":0,"UserID":0,"UserName":"","UserLiang":0,"UserPhoto":""}]}
     * TwoLiveTeamPK : {"PKState":0,"MVP":{"UserID":0,"UserName":"","UserPhoto":""},"PKID":0,"BeginTime":0,"EndTime":0,"ResetTime":0,"InviteLiveInfo":{"LiveID":0,"UserID":0,"UserName":"","UserLiang":0,"UserPhoto":""},"RequiredLiveInfo":{"LiveID":0,"UserID":0,"UserName":"","UserLiang":0,"UserPhoto":""},"InviteStarShine":0,"RequiredStarShine":0}
     */

    public long LiveUserID;
    public long FamilyID;
    public List<VoiceLiveUser> PostionInfo;
    public VoiceLiveAuth Auth;
    public String Notices;
    public boolean UserInQueue;
    public int QueueLength;
    public long RoomStarShine;
    public long RoomOwnerStarShine;
    public long HourStarShine;
    public List<String> Welcome;
    public NoticeInfo NoticeInfo;
    public boolean IsOpenPK;
    public BossPostion LiveBossPostion;
    public LiveTeamPK LiveTeamPK;
    public TwoLiveTeamPK TwoLiveTeamPK;
    public List<Integer> UserRoleType;

    /**
     * Reads in the writer's order: two longs, the seat list, Auth, Notices, a boolean byte, an
     * int, three longs, the string list, NoticeInfo, a boolean byte, the three nested Parcelables
     * and finally the role list.
     */
    protected OfficialVoiceLiveInfo(Parcel in) {
        LiveUserID = in.readLong();
        FamilyID = in.readLong();
        // The seat list is a typed list with no per-item class names, so it must stay paired with
        // VoiceLiveUser.CREATOR; a list written as null comes back as null rather than empty.
        PostionInfo = in.createTypedArrayList(VoiceLiveUser.CREATOR);
        Auth = in.readParcelable(VoiceLiveAuth.class.getClassLoader());
        Notices = in.readString();
        // Booleans travel as one byte; the writer only produces 1 or 0, and any non-zero byte
        // reads as true.
        UserInQueue = in.readByte() != 0;
        QueueLength = in.readInt();
        RoomStarShine = in.readLong();
        RoomOwnerStarShine = in.readLong();
        HourStarShine = in.readLong();
        Welcome = in.createStringArrayList();
        NoticeInfo = in.readParcelable(NoticeInfo.class.getClassLoader());
        IsOpenPK = in.readByte() != 0;
        LiveBossPostion = in.readParcelable(BossPostion.class.getClassLoader());
        LiveTeamPK = in.readParcelable(LiveTeamPK.class.getClassLoader());
        TwoLiveTeamPK = in.readParcelable(TwoLiveTeamPK.class.getClassLoader());
        // writeList stores each element with a type tag, so readArrayList needs a class loader to
        // rebuild the Integers; a null list written by writeList comes back as null.
        UserRoleType = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<OfficialVoiceLiveInfo> CREATOR = new Creator<OfficialVoiceLiveInfo>() {
        @Override
        public OfficialVoiceLiveInfo createFromParcel(Parcel in) {
            return new OfficialVoiceLiveInfo(in);
        }

        @Override
        public OfficialVoiceLiveInfo[] newArray(int size) {
            return new OfficialVoiceLiveInfo[size];
        }
    };


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(LiveUserID);
        dest.writeLong(FamilyID);
        // Pairs with createTypedArrayList(VoiceLiveUser.CREATOR) in the constructor; each element
        // writes its own fields through VoiceLiveUser.writeToParcel.
        dest.writeTypedList(PostionInfo);
        dest.writeParcelable(Auth, flags);
        dest.writeString(Notices);
        dest.writeByte((byte) (UserInQueue ? 1 : 0));
        dest.writeInt(QueueLength);
        dest.writeLong(RoomStarShine);
        dest.writeLong(RoomOwnerStarShine);
        dest.writeLong(HourStarShine);
        dest.writeStringList(Welcome);
        dest.writeParcelable(NoticeInfo, flags);
        dest.writeByte((byte) (IsOpenPK ? 1 : 0));
        dest.writeParcelable(LiveBossPostion, flags);
        dest.writeParcelable(LiveTeamPK, flags);
        dest.writeParcelable(TwoLiveTeamPK, flags);
        dest.writeList(UserRoleType);
    }
}
