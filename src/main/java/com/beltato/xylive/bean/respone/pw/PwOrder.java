/*
 * Holds one order's full record and copies it across Android Parcels: buyer and Pw user identity,
 * game details, prices, purchased count, totals, appeal and refund state, times and remarks.
 * writeToParcel and the Parcel constructor list every field in the same order and with matching
 * types, because a Parcel is read back by position. Adding a field means inserting its write and
 * its read at the same point in both.
 */
package com.beltato.xylive.bean.respone.pw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No field is computed here: PwOrderAmount, PwRefundSeconds and the rest are stored exactly as
 * assigned, so any relation between them is kept by whoever fills the object.
 */
public class PwOrder implements Parcelable {

        /**
         * 订单编号
         */
        public long ID;

        /**
         * 用户编号
         */
        public long UserID;

        /**
         * 用户靓号
         */
        public long UserLiang;

        /**
         * 用户昵称
         */
        public String UserName;

        /**
         * 用户头像
         */
        public String UserPhoto;

        /**
         * 陪玩编号
         */
        public long PwUserID;

        /**
         * 陪玩靓号
         */
        public long PwUserLiang;

        /**
         * 陪玩昵称
         */
        public String PwUserName;

        /**
         * 陪玩头像
         */
        public String PwUserPhoto;

        /**
         * 陪玩游戏编号
         */
        public long PwGameID;

        /**
         * 陪玩游戏名称
         */
        public String  PwGameName;

        /**
         * 陪玩游戏图片
         */
        public String PwGamePic;

        /**
         * 陪玩单价
         */
        public int PwPrice;

        /**
         * 原价
         */
        public int OriginalPwPrice;

        /**
         * 余额折连:红人返点
         */
        public int RebatePrice;
        /**
         * 陪玩时间
         */
        public int PwTime;

        /**
         * 陪玩区服
         */
        public List<String> PwGameAreaList;

        /**
         *  陪玩赛场
         */
        public List<String> PwGameTipList;

        /**
         * 陪玩等级
         */
        public List<String> PwGameLevelList;

        /**
         * 购买份数
         */
        public int PwBuyCount;

        /**
         * 陪玩总价
         */
        public int PwOrderAmount;

        /**
         * 赠送魅力
         */
        public int PwGetCharm;

        /**
         * 助力奖励
         */
        public int PwShareAward;

        /**
         * 订单状态
         */
        public int PwOrderStatus;

        /**
         * 申诉备注
         */
        public String PwSueRemark;

        /**
         * 是否申诉中
         */
        public boolean IsSue;

        /**
         * 申诉状态
         */
        public int PwSueStatus;

        /**
         * 是否开始退款倒计时
         */
        public boolean IsRefund;

        /**
         * 是否已结算
         */
        public boolean IsSettle;

        /**
         * 下单时间
         */
        public String PwOrderTime;

        /**
         * 退款时间 UnixTimestamp
         */
        public long PwRefundTimeSpan;

        /**
         * 退款剩余时间
         */
        public int PwRefundSeconds;

        /**
         * 陪玩备注
         */
        public String PwRemark;

        /**
         * 陪玩类型
         */
        public int PwType;




        /**
         * The empty constructor leaves strings and lists null and numbers and flags at zero or
         * false, so unset values are parceled as nulls and zeros.
         */
        public PwOrder() {
        }


    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Longs, ints and strings are written in declaration order, and the read constructor depends
     * on that exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeLong(this.UserID);
        dest.writeLong(this.UserLiang);
        dest.writeString(this.UserName);
        dest.writeString(this.UserPhoto);
        dest.writeLong(this.PwUserID);
        dest.writeLong(this.PwUserLiang);
        dest.writeString(this.PwUserName);
        dest.writeString(this.PwUserPhoto);
        dest.writeLong(this.PwGameID);
        dest.writeString(this.PwGameName);
        dest.writeString(this.PwGamePic);
        dest.writeInt(this.PwPrice);
        dest.writeInt(this.OriginalPwPrice);
        dest.writeInt(this.RebatePrice);
        dest.writeInt(this.PwTime);
        // Each string list is written with its length first. A null list is written as a null
        // marker and read back as null by createStringArrayList, while an empty list stays empty.
        dest.writeStringList(this.PwGameAreaList);
        dest.writeStringList(this.PwGameTipList);
        dest.writeStringList(this.PwGameLevelList);
        dest.writeInt(this.PwBuyCount);
        dest.writeInt(this.PwOrderAmount);
        dest.writeInt(this.PwGetCharm);
        dest.writeInt(this.PwShareAward);
        dest.writeInt(this.PwOrderStatus);
        dest.writeString(this.PwSueRemark);
        // Booleans have no direct write here, so each one becomes a byte of 1 or 0. Three such
        // bytes sit among the ints, and the reader must consume them at the same points.
        dest.writeByte(this.IsSue ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PwSueStatus);
        dest.writeByte(this.IsRefund ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSettle ? (byte) 1 : (byte) 0);
        dest.writeString(this.PwOrderTime);
        dest.writeLong(this.PwRefundTimeSpan);
        dest.writeInt(this.PwRefundSeconds);
        dest.writeString(this.PwRemark);
        dest.writeInt(this.PwType);
    }

    /**
     * Reads values back in the same order writeToParcel wrote them. For example, swapping PwPrice
     * and OriginalPwPrice here would silently exchange the two prices, because both are ints and
     * nothing in the Parcel tags them.
     */
    protected PwOrder(Parcel in) {
        this.ID = in.readLong();
        this.UserID = in.readLong();
        this.UserLiang = in.readLong();
        this.UserName = in.readString();
        this.UserPhoto = in.readString();
        this.PwUserID = in.readLong();
        this.PwUserLiang = in.readLong();
        this.PwUserName = in.readString();
        this.PwUserPhoto = in.readString();
        this.PwGameID = in.readLong();
        this.PwGameName = in.readString();
        this.PwGamePic = in.readString();
        this.PwPrice = in.readInt();
        this.OriginalPwPrice = in.readInt();
        this.RebatePrice = in.readInt();
        this.PwTime = in.readInt();
        this.PwGameAreaList = in.createStringArrayList();
        this.PwGameTipList = in.createStringArrayList();
        this.PwGameLevelList = in.createStringArrayList();
        this.PwBuyCount = in.readInt();
        this.PwOrderAmount = in.readInt();
        this.PwGetCharm = in.readInt();
        this.PwShareAward = in.readInt();
        this.PwOrderStatus = in.readInt();
        this.PwSueRemark = in.readString();
        // Any nonzero byte becomes true, which matches the 1 written for true.
        this.IsSue = in.readByte() != 0;
        this.PwSueStatus = in.readInt();
        this.IsRefund = in.readByte() != 0;
        this.IsSettle = in.readByte() != 0;
        this.PwOrderTime = in.readString();
        this.PwRefundTimeSpan = in.readLong();
        this.PwRefundSeconds = in.readInt();
        this.PwRemark = in.readString();
        this.PwType = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild orders, including when a PwOrder is nested
     * inside the response classes through readParcelable or createTypedArrayList.
     */
    public static final Creator<PwOrder> CREATOR = new Creator<PwOrder>() {
        @Override
        public PwOrder createFromParcel(Parcel source) {
            return new PwOrder(source);
        }

        @Override
        public PwOrder[] newArray(int size) {
            return new PwOrder[size];
        }
    };
}
