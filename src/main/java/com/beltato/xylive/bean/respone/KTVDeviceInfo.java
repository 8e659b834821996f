/*
 * Plain holder of the identifiers, tokens and names a KTV device uses, with one getter and setter
 * per field and no logic or validation. The fields have package-private access, so classes in this
 * package can also read and write them directly without the accessors. Every value, ExpireTime
 * included, is kept as an unparsed String, and any field never set stays null.
 */
package com.beltato.xylive.bean.respone;


public class KTVDeviceInfo {


    String KTVDeviceID;
    String KTVAccessToken;
    String NeteaseToken;
    String NeteaseAccessID;
    String TXAccessID;
    String TXSig;
    /**
     * Stored as text; nothing here parses it or compares it against the clock.
     */
    String ExpireTime;
    String KTVName;

    public String getKTVDeviceID() {
        return KTVDeviceID;
    }

    public void setKTVDeviceID(String KTVDeviceID) {
        this.KTVDeviceID = KTVDeviceID;
    }

    public String getKTVAccessToken() {
        return KTVAccessToken;
    }

    public void setKTVAccessToken(String KTVAccessToken) {
        this.KTVAccessToken = KTVAccessToken;
    }

    public String getNeteaseToken() {
        return NeteaseToken;
    }

    public void setNeteaseToken(String NeteaseToken) {
        this.NeteaseToken = NeteaseToken;
    }

    public String getNeteaseAccessID() {
        return NeteaseAccessID;
    }

    public void setNeteaseAccessID(String NeteaseAccessID) {
        this.NeteaseAccessID = NeteaseAccessID;
    }

    public String getTXAccessID() {
        return TXAccessID;
    }

    public void setTXAccessID(String TXAccessID) {
        this.TXAccessID = TXAccessID;
    }

    public String getTXSig() {
        return TXSig;
    }

    public void setTXSig(String TXSig) {
        this.TXSig = TXSig;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    public String getKTVName() {
        return KTVName;
    }

    public void setKTVName(String KTVName) {
        this.KTVName = KTVName;
    }
}
