/*
 * MVP contract for a user's photo album screen. The presenter opens the big-photo viewer at a
 * position, deletes a selection, uploads an image and reloads zone info for a user id. The view
 * supplies the picked photo path and the hosting activity. It receives the outcomes: showing
 * delete mode, deletion success with the deleted list, deletion failure, and loaded zone info.
 */
package com.beltato.xylive.function.zone.inf;

import android.app.Activity;

import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.respone.UserSpaceResultInfo;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class ZonePhotoAlbumContract {

    public interface Presenter extends IBasePresenter {
        void toBigPhotoActivity(Activity context, ArrayList<UserSpaceLiveImg> imgList, int position,boolean isShowDelete);

        void deletePhotos(ArrayList<UserSpaceLiveImg> selectPhotoList);

        void uploadImg();

        void refreshZoneInfo(long userID);
    }

    public interface View extends IBaseView<Presenter> {

        String getPhotoPath();

        RxAppCompatActivity getActivity();

        void showDeleteView();

        void onImgDeleteSuccess(ArrayList<UserSpaceLiveImg> selectPhotoList);

        void onImgDeleteFailed();

        void onZoneInfoLoaded(UserSpaceResultInfo info);
    }
}
