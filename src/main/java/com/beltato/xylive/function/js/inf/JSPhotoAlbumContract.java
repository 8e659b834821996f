/*
 * Pairs the photo album screen's View and Presenter interfaces: the view supplies its activity,
 * photo path and delete-mode switch, while the presenter starts uploads and opens the large-photo
 * screen.
 */
package com.beltato.xylive.function.js.inf;

import android.app.Activity;

import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class JSPhotoAlbumContract {


    public interface View extends IBaseView<JSPhotoAlbumContract.Presenter> {

        RxAppCompatActivity getActivity();

        String getPhotoPath();
        void showDeleteView();
    }

    public interface Presenter extends IBasePresenter {

        void uploadImg();
        public void toCommonBigPhotoActivity(Activity activity, ArrayList<String> imgs, int selectIndex);
    }
}
