/*
 * Declares the two roles of the room-list screen: the View, which shows or appends rows and ends
 * loading, and the Presenter, which loads the first or next page and applies a search string with
 * three filter values.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;

import java.util.List;

public class TeamHallWaitFragmentContract {
    public interface View{
        void showRefreshLoad();

        void dismissRefreshLoad();

        void setLoadEnd();

        void refreshList(List<ScreenTeamRoomInfo> info, int page);
    }

    public interface Presenter{
        /**
         * 获取第一页数据
         */
        void getFirstData(boolean isShowView);

        /**
         * 获取下一页数据
         */
        void getNextData();

        /**
         * 搜索字符串
         * @param searchStr
         * @param gameMan
         * @param broadcastMan
         * @param whetherToPay
         */
        void searchFilter(String searchStr, int gameMan, int broadcastMan, int whetherToPay);
    }
}
