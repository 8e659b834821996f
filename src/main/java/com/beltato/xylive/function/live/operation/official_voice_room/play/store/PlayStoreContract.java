/*
 * Declares both sides of the play-list screen: View methods the presenter calls to show labels,
 * list pages and load states, and Presenter methods the screen calls to fetch labels, change
 * filters and load pages.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.store;

import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.SearchLabel;

import java.util.HashMap;
import java.util.List;

public class PlayStoreContract {

    public interface View {
        void setTipList(List<SearchLabel> searchLabelList);
        void refreshLv(HashMap<String, String> searchLabelMap);
        void setRefreshFinish();
        /**
         * A currentPageNumber of 1 replaces the list; any other value appends to it.
         */
        void refreshData(List<ScreenBaseInfo> baseInfoList, int currentPageNumber);
        void loadComplete();
        void loadOver();
    }

    public interface Presenter {
        void getTipList();
        void bindData(String keyword, HashMap<String, String> searchLabelMap);
        void refreshList(String title,String item);
        void getFirstData();
        void getNextData();
    }
}
