package com.beltato.xylive.tools.login;

import android.content.Context;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.career.LiveUserCareerInfo;

/**
 * Login, registration, password and logout operations, with the current user's profile kept up to
 * date after each login or registration.
 */
public interface ILoginManager {
    /**
     * Logs in again automatically using a token from a third-party account.
     */
    void autoLogin(String thirdToken);

    /**
     * 登录或注册成功更新好用户数据后调用
     */
    void loadUpdateUserInfo();

    /**
     * 使用手机号码或邮箱登录
     *
     * @param tel
     * @param psw
     */
    void loginOnTel(String tel, String psw);

    /**
     * 修改或者找回密码
     *
     * @param userID
     * @param oldPaw
     * @param newPaw
     */
    void modifyPassword(long userID, String oldPaw, String newPaw);

    /**
     * 请求验证码
     * 邮箱或手机号码
     *
     * @param value 手机号码或邮箱
     */
    void requestVerifyCode(String value, int method);

    /**
     * Same as the two-argument form, with an added domain value passed in by the caller.
     */
    void requestVerifyCode(String value, int method, String domain);

    /**
     * 完成注册
     *
     * @param value
     * @param code
     * @param psw
     */
    void completeRegister(String value, String code, String psw);

    /**
     * 退出登录
     */
    void loginOut(Context context, boolean isKick);

    /**
     * Logout form without the isKick flag.
     */
    void loginOut(Context context);

    /**
     * 更新用户信息
     *
     * @param info
     */
    void updateUserInfo(BaseUserInfo info);

    /**
     * 使用第三方登录
     */
    void loginOnThird(String token, String appKey, String userName, int sex, String icon, String linkID, int loginType);

    /**
     * 使用验证码登录
     *
     * @param tel
     * @param verifyCode
     */
    void loginOnTelVerificationCode(String tel, String verifyCode);

    void login();

    boolean getLoginTypeIsPhone();

    void resetPwd(String value, String code, String psw);

    void loginVistor();

    void updateLiveUserCareerInfo(LiveUserCareerInfo info);
}
