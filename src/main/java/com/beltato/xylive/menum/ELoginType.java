package com.beltato.xylive.menum;

/**
 * Plain enum without codes; E_NONE is the first ordinal.
 */
public enum ELoginType {
    E_NONE,
    E_THIRD,//第三方登录到服务器
    E_ACCOUNT,//手机号+密码
    E_AUTO,//自动登录
    E_VISTOR, //游客登录
    E_PHONE_VERIFICATION_CODE,//手机号+验证码
}
