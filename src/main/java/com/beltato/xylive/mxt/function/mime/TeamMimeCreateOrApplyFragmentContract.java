/*
 * Pairs the callbacks a team list view receives with the paging requests its presenter accepts:
 * page 1 (optionally with an indicator) and the next page.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;

import java.util.List;

public class TeamMimeCreateOrApplyFragmentContract {
    public interface View {
        void showRefreshLoad();
        void dismissRefreshLoad();
        void setLoadEnd();

        void refreshList(List<ScreenTeamBookRoomInfo> mList, int page);
    }
    public interface Presenter {
        void getFirstData(boolean isRefresh);
        void getNextData();
    }
}
