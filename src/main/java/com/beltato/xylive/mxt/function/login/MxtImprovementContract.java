/*
 * Defines the two sides of the profile completion screen: the view shows countdown text and moves
 * on, while the presenter sends an SMS code request and submits the profile.
 */
package com.beltato.xylive.mxt.function.login;

public class MxtImprovementContract {

    public interface View{
        void setCodeStr(String str);

        void toMain();
    }

    public interface Presenter{
        void getCode(String phone);

        void updateUserInfo(String UserPhoto,
                            String NickName,
                            int UserGender,
                            String Birthday,
                            String Province,
                            String City,
                            String UserPhone,
                            String code);
    }
}
