/*
 * Pairs a view contract and a presenter contract. The view exposes the current image, its
 * position, the page views and the host activity, and it is told when a deletion succeeds. The
 * presenter saves a photo.
 */
package com.beltato.xylive.ui.inf;

import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class BigPhoto_StrList_Contract {
    public interface View extends IBaseView<Presenter> {

        void deleteSuccess();

        String getCurrentImg();

        List<android.view.View> getViews();

        int getCurrentPosition();

        RxAppCompatActivity getActivity();
    }

    public interface Presenter extends IBasePresenter {

        void savePhoto();

    }
}
