/*
 * Pairs the profile page presenter's two requests with the three view callbacks that report their
 * results.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.bean.LocalUserInfo;

public class MimeFragmentContract
{
    public interface Presenter
    {
        void getMyInfo();

        void findTeam(String num);
    }

    public interface View
    {
        void setInfo(LocalUserInfo info);

        void showNoFindDialog();

        void toTeamInfo(long roomId);
    }
}
