/*
 * MVP contract for a full-size photo viewer. The presenter exposes a save action. The view
 * supplies the current page position, the page views, the image on screen and the hosting
 * activity, and is told when a deletion succeeds.
 */
package com.beltato.xylive.function.zone.inf;

import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class ZoneBigPhotoContract {


    public interface Presenter extends IBasePresenter {
        void savePhoto();
    }

    public interface View extends IBaseView<Presenter> {

        /**
         * 获取当前显示的item的位置
         */
        int getCurrentPosition();
        List<android.view.View> getViews();

        UserSpaceLiveImg getCurrentImg();

        RxAppCompatActivity getActivity();

        void deleteSuccess();
    }
}
