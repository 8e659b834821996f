/*
 * Pairs the interfaces for the password-reset screen: the presenter receives the screen's actions,
 * and the view offers only the display changes the presenter may ask for.
 */
package com.beltato.xylive.mxt.function.login;

public class MxtForgetPsdContract {

    public interface View {
        void clearPhone();
        void setCodeStr(String str);
        void showHidePsd1(boolean isShow);
        void showHidePsd2(boolean isShow);
        void toFinish();
    }

    public interface Presenter {
        void clearPhone();
        void getCode(String phone);
        void showHidePsd1();
        void showHidePsd2();
        void clickCommit(String phone, String code, String psd);
    }
}
