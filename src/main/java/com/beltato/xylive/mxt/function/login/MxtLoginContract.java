/*
 * Declares the two sides of the login screen's view-presenter split: View, which MxtLoginActivity
 * implements to change what is shown, and Presenter, which MxtLoginPresenter implements to keep
 * state and send requests.
 */
package com.beltato.xylive.mxt.function.login;

public class MxtLoginContract {

    public interface View{

        //改变登陆方式
        void changeLoginType(int loginType);

        //清理电话
        void clearPhone();

        //展示隐藏密码
        void showHidePsd(boolean isShow);

        //同意协议与否
        void toAgreeContract(boolean isAgree);

        //同意协议提示
        void toShakeTip();

        //设置验证码按钮字符
        void setCodeStr(String str);

        //跳转主页
        void toMain();

    }

    /**
     * Across both sides, login type 2 means password and 3 means verification code.
     */
    public interface Presenter{

        //获得登录类型
        int getLoginType();

        //改变登录类型
        void changeLoginType();

        //清理电话
        void clearPhone();

        //展示隐藏密码
        void showHidePsd();

        //获取验证码
        void getCode(String phone);

        //登录
        void toLogin(String phone , String psdOrCode);

        //同意协议与否
        void toAgreeContract();

        //第三方qq登录
        void toThirdQqLogin();

        //第三方wx登录
        void toThirdWxLogin();

    }

}
