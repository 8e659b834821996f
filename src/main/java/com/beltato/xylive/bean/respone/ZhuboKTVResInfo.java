/*
 * Holds a KTV room record, a KTV device record and the creator's user info, with getters and
 * setters over the public fields. The class is not Parcelable.
 */
package com.beltato.xylive.bean.respone;

import com.beltato.xylive.bean.BaseUserInfo;

public class ZhuboKTVResInfo {

    /**
     * 主播ktv房间信息
     */
    public KTVLiveInfo ZhuboInfo;
    /**
     * ktv机器信息
     */
    public KTVDeviceInfo KTVDeviceIfo;

    /**
     * 创建者信息
     */
    public BaseUserInfo CreateUserInfo;

    /**
     * The accessor names differ from the field names ZhuboInfo and KTVDeviceIfo, and both the
     * accessors and the public fields reach the same data.
     */
    public KTVLiveInfo getKtvLiveInfo() {
        return ZhuboInfo;
    }

    public void setKtvLiveInfo(KTVLiveInfo ktvLiveInfo) {
        this.ZhuboInfo = ktvLiveInfo;
    }

    public KTVDeviceInfo getKtvDeviceInfo() {
        return KTVDeviceIfo;
    }

    public void setKtvDeviceInfo(KTVDeviceInfo ktvDeviceInfo) {
        this.KTVDeviceIfo = ktvDeviceInfo;
    }

    public BaseUserInfo getCreateUserInfo() {
        return CreateUserInfo;
    }

    public void setCreateUserInfo(BaseUserInfo createUserInfo) {
        this.CreateUserInfo = createUserInfo;
    }
}
