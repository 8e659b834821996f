/*
 * Carries the State code and Msg of a recorded scene check, parcelled as an int followed by a
 * string.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 录播 场景存在
 */
public class AnswerSceneExistResInfo implements Parcelable {
    /**
     * -100 服务器错误，-11004结束答题, -11003获取场景实例编号错误, —11001场景不存在,-11000参数为空, -10205其他错误,-10204未登录,-10203未注册,-10202操作失败，-10206:操作成功 ，20002钫米不足下次答题使用钫米回血卡失败
     */
    public int State;
    /**
     * 钫米不足下次答题使用钫米回血卡失败 使用回血卡条件, 可点击按钮调用钫米兑换昨天发送的LastBloodCount张回血卡
     */
    public String Msg;

    public AnswerSceneExistResInfo() {
    }

    protected AnswerSceneExistResInfo(Parcel in) {
        // State is read first and Msg second, mirroring writeToParcel; State is copied unchanged,
        // including the negative error codes.
        this.State = in.readInt();
        this.Msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.State);
        dest.writeString(this.Msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR is what Android looks up by name to rebuild this object from a Parcel.
     */
    public static final Creator<AnswerSceneExistResInfo> CREATOR = new Creator<AnswerSceneExistResInfo>() {
        @Override
        public AnswerSceneExistResInfo createFromParcel(Parcel in) {
            return new AnswerSceneExistResInfo(in);
        }

        @Override
        public AnswerSceneExistResInfo[] newArray(int size) {
            return new AnswerSceneExistResInfo[size];
        }
    };
}
