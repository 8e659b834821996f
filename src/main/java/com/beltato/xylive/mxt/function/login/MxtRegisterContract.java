/*
 * Defines the registration screen's two sides: View holds the callbacks the presenter makes into
 * the screen, and Presenter holds the screen's requests.
 */
package com.beltato.xylive.mxt.function.login;

public class MxtRegisterContract {
    public interface View{
        void clearPhone();
        void toAgreeContract(boolean isAgreeContract);
        void toShakeTip();
        void setCodeStr(String str);
        void toMain();
    }
    public interface Presenter{
        void clearPhone();
        void getCode(String phone);
        void toRegisterLogin(String phone, String password,String verifyCode);
        void toAgreeContract();
    }
}
