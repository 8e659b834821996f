/*
 * Splits the CP list screen into a view that the presenter drives and a presenter that the view
 * asks for first or next pages.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.bean.respone.play.base.CPUserInfo;

import java.util.List;

public class MxtCpContract {
    public interface View {
        void showRefreshLoad();
        void dismissRefreshLoad();
        void setLoadEnd();
        /** A load-more request failed; the footer offers it again. */
        void loadMoreFail();
        void refreshList(List<CPUserInfo> list, int page);
    }

    public interface Presenter {
        void getFirstData(boolean isShowLoad);
        void getNextData();
    }
}
