/*
 * Declares the two roles of the appointment-list screen: the View, which shows or appends rows and
 * ends loading, and the Presenter, which loads the first or next page and applies a search string.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;

import java.util.List;

public class TeamHallAppointmentFragmentContract {
    public interface View{
        void showRefreshLoad();

        void dismissRefreshLoad();

        void setLoadEnd();

        void refreshList(List<ScreenTeamBookRoomInfo> info, int page);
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
         * @param searchWord
         */
        void searchFilter(String searchWord);
    }
}
