/*
 * Presenter for the photo album screen. It listens on EventBus between subscribe and unsubscribe
 * and routes PhotoManageEvent types to the upload or delete-mode path. Before opening the picker
 * it computes how many more photos fit, using the JSUploadPicInfo it was given, whose PicList the
 * activity also changes.
 */
package com.beltato.xylive.function.js.presenter;

import android.app.Activity;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.JSUploadPicInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.js.inf.JSPhotoAlbumContract;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JSPhotoAlbumPresenter implements JSPhotoAlbumContract.Presenter {
   JSPhotoAlbumContract.View iActivity = null;
   private JSUploadPicInfo commonUploadPicInfo;

    public JSPhotoAlbumPresenter(JSPhotoAlbumContract.View iActivity, JSUploadPicInfo commonUploadPicInfo) {
        this.iActivity = iActivity;
        this.commonUploadPicInfo = commonUploadPicInfo;
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread. Type 1 starts an upload,
     * type 2 switches the view to delete mode, and other types are ignored.
     */
    @Subscribe
    public void onMessageEvent(Event.PhotoManageEvent photoManageEvent){
        switch (photoManageEvent.type) {
            case 1:
                uploadImg();
                break;
            case 2:
                iActivity.showDeleteView();
                break;
        }
    }

    @Override
    public void toCommonBigPhotoActivity(Activity activity, ArrayList<String> imgs, int selectIndex) {
        IntentUtil.toBigPhotoActivity(activity,imgs,true,selectIndex);
    }

    @Override
    public void uploadImg() {
        //还可选择的图片数量
        int imgNum = commonUploadPicInfo.num;
        //如果照片列表存在
        if (commonUploadPicInfo.PicList != null) {
            // num 9 with 4 photos already in PicList leaves 5 to pick. A null PicList counts as
            // none.
            imgNum -= commonUploadPicInfo.PicList.size();
        }

        // Zero or fewer remaining shows the limit toast instead of opening the picker.
        if (imgNum <= 0){
            ToastUtil.showToast(iActivity.getActivity(), iActivity.getActivity().getString(R.string.photo_num_upper_limit));
        }else {
            IntentUtil.toJSAlbumsSelectActivity(iActivity.getActivity(), imgNum, iActivity.getPhotoPath());
        }

    }
}
