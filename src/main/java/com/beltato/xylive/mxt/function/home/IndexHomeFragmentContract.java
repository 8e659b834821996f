/*
 * Defines the presenter and view pair used by the home screen. The presenter side lists the
 * fetches and user actions the fragment forwards, and the view side lists the results and
 * navigation the presenter sends back.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.TjMutiBean;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfoV2;

import java.util.List;

public class IndexHomeFragmentContract {

    /**
     * Every method is void, so each result reaches the screen through a matching view method
     * rather than a return value.
     */
    public interface presenter {
        void getBanner();

        void getRecommendList();

        void getMyTeamInfo();

        void getUserInfo();

        void getQuickRoom();

        void toShowBookRoom();

        void findTeam(String code);

        void refresh();

        void clickBanner(int position);
    }

    /**
     * Covers showing data, opening team or booking screens, the no-match dialog, and ending
     * pull-to-refresh.
     */
    public interface view {
        void setBanner(List<AdInfo> beans);

        void setGameingCount(int num);

        void setRecommendList(List<ScreenTeamRoomInfo> beans);

        void setMyTeam(FullScreenTeamRoomInfoV2 bean);

        void toTeamInfo(long roomId);

        void toBookTeamInfo(long bookRoomId);

        void showNoFindDialog();

        void finishRefresh();

        void bannerClick(AdInfo bean);

        void setTjList(List<TjMutiBean> data);

        void setInfo(LocalUserInfo bean);
    }
}
