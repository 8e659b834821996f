package com.beltato.xylive.menum;

/**
 * 直播间协议的类型
 *
 */
public enum E_DIC_Zone {
    /**用户头像*/
    E_UserPhoto("UserPhoto"),

    /**昵称*/
    E_NickName("NickName"),

    /**生日*/
    E_Birthday("Birthday"),

    /**性别*/
    E_UserGender("UserGender"),

    /**星座*/
    E_Constellation("Constellation"),

    /**身高*/
    E_Height("Height"),

    /**体重*/
    E_Weight("Weight"),

    /**家乡*/
    E_Home("Home"),

    /**微信*/
    E_WX(""),

    /**个人标签*/
    E_PersonalLabel("PersonalLabel"),

    /**个人签名*/
    E_UserSignature("UserSignature"),

    /**相册展示*/
    E_PhotoAlbum("");

    /**
     * Dictionary key for the profile field. E_WX and E_PhotoAlbum carry an empty key, so the key
     * alone cannot tell those two apart.
     */
    private String DIC;
    E_DIC_Zone(String dic) { DIC = dic; }
    public String getDIC() {return DIC; }
}
