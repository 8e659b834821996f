/*
 * Holds one anti-spam review result for user content, with status codes, request identifiers, risk
 * level and violation types, and passes it through a Parcel. The twelve fields are written and
 * read in declaration order, four ints among eight strings, so the constructor and writeToParcel
 * must stay aligned. toString prints every field.
 */
package com.beltato.xylive.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class UgcAntiSpamResPonse implements Parcelable {
    /**
     * 服务端状态码
     */
    public int code;
    /**
     * 业务端状态码
     */
    public String codeDesc;
    /**
     * 返回文案
     */
    public String message;
    /**
     * 来源IP
     */
    public String postIp;
    /**
     * 发表时间
     */
    public String postTime;
    /**
     * Post唯一标识：
     * 在请求trigger接口时填写，可用于trigger接口请求事件统计（流水号，客户端可以根据该流水号，将送审记录与返回记录唯一对应）
     */
    public String messageId;
    /**
     * 用户uid：
     * 在请求trigger接口时填写，可后续触发人工复审、解封、封号、刑事案件复议等操作
     */
    public String uid;
    /**
     * 关联账号
     */
    public String associateAccount;
    /**
     * 最终状态的风险等级 0—100，风险由低到高
     */
    public int level;
    /**
     * 违规类型：本次识别非 0时有效,1为色情,2为广告3为暴恐,4为政治敏感,5为恶意推广谩骂引战。如同时命中多种违 规类型，展示为”包含” 1,2
     */
    public int type;
    /**
     * 根据文档标注情况返回网易自定义用户行为 1正常 2发广告 3 色情图片 4 谩骂霸屏 5涉政隐私 6小视频色情 7 刷屏 8 暴恐 9 人工复审
     */
    public int selfType;
    /**
     * 劣迹行为展示文案
     */
    public String beatTips;

    public UgcAntiSpamResPonse() {
    }

    /**
     * Reads in declaration order: code as an int, seven strings, then level, type and selfType as
     * ints, and finally beatTips. Any reordering would shift every value after the change.
     */
    protected UgcAntiSpamResPonse(Parcel in) {
        code = in.readInt();
        codeDesc = in.readString();
        message = in.readString();
        postIp = in.readString();
        postTime = in.readString();
        messageId = in.readString();
        uid = in.readString();
        associateAccount = in.readString();
        level = in.readInt();
        type = in.readInt();
        selfType = in.readInt();
        beatTips = in.readString();
    }

    public static final Creator<UgcAntiSpamResPonse> CREATOR = new Creator<UgcAntiSpamResPonse>() {
        @Override
        public UgcAntiSpamResPonse createFromParcel(Parcel in) {
            return new UgcAntiSpamResPonse(in);
        }

        @Override
        public UgcAntiSpamResPonse[] newArray(int size) {
            return new UgcAntiSpamResPonse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads. Ints occupy the first, ninth, tenth
     * and eleventh slots, and strings fill the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(codeDesc);
        dest.writeString(message);
        dest.writeString(postIp);
        dest.writeString(postTime);
        dest.writeString(messageId);
        dest.writeString(uid);
        dest.writeString(associateAccount);
        dest.writeInt(level);
        dest.writeInt(type);
        dest.writeInt(selfType);
        dest.writeString(beatTips);
    }

    /**
     * Strings appear in single quotes and ints appear bare. A null string prints as 'null' in
     * quotes, because string concatenation turns null into the text null.
     */
    @Override
    public String toString() {
        return "UgcAntiSpamResPonse{" +
                "code=" + code +
                ", codeDesc='" + codeDesc + '\'' +
                ", message='" + message + '\'' +
                ", postIp='" + postIp + '\'' +
                ", postTime='" + postTime + '\'' +
                ", messageId='" + messageId + '\'' +
                ", uid='" + uid + '\'' +
                ", associateAccount='" + associateAccount + '\'' +
                ", level=" + level +
                ", type=" + type +
                ", selfType=" + selfType +
                ", beatTips='" + beatTips + '\'' +
                '}';
    }
}
