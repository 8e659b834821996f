/*
 * Handles actions from a full-screen photo pager as SaveOrReportEvent messages on the default
 * EventBus. Type 1 downloads the image to the zone photo directory, type 2 opens a report dialog
 * for the photo id, and type 3 asks the server to delete it. Events arrive only between subscribe
 * and unsubscribe. A delete request is handled by DeleteSubscriber, which toasts the outcome and,
 * on success, tells the view and posts ShuoshuoImgDeleteEvent with the deleted id.
 */
package com.beltato.xylive.function.zone.presenter;

import com.zalrezo.util.MD5Util;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.viewpager.CommonViewPagerAdapter;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.report.LiveReportDialog;
import com.beltato.xylive.function.zone.inf.ZoneBigPhotoContract;
import com.beltato.xylive.tools.download.DownloadModel;
import com.beltato.xylive.tools.download.ImgDownloadCallBackImpl;
import com.beltato.xylive.tools.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;

public class ZoneBigPhotoPresenter implements ZoneBigPhotoContract.Presenter {

    private ZoneBigPhotoContract.View view;
    CommonViewPagerAdapter viewPagerAdapter;
    ArrayList<UserSpaceLiveImg> imgs;

    public ZoneBigPhotoPresenter(ZoneBigPhotoContract.View view,CommonViewPagerAdapter viewPagerAdapter,ArrayList<UserSpaceLiveImg> imgs){
        this.view = view;
        this.viewPagerAdapter = viewPagerAdapter;
        this.imgs = imgs;
    }


    @Override
    public void subscribe() {
        // Enables delivery to onMessageEvent; EventBus throws if the same object is registered
        // twice, so subscribe must be paired with unsubscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(Event.SaveOrReportEvent event){
        if (event.type == 1){
            BaseDownloadInfo info = new BaseDownloadInfo();
            // Splits on a literal dot and keeps the last piece as the extension: for
            // ".../photo.jpg" the file is saved as MD5(url) + ".jpg", so the same URL always maps
            // to the same file name.
            String[] ss = event.url.split("[.]");
            info.setUrl(event.url);
            info.setIdentification(event.url);
            info.setSaveDir(FilePathCfg.ZONE_PHOTO_DIR);
            info.setSaveName(MD5Util.MD5(event.url)+"."+ss[ss.length-1]);
            info.setCallBack(new ImgDownloadCallBackImpl());
            // The download gets the application context, not the activity, from the view.
            DownloadModel.downloadImgFile(view.getActivity().getApplicationContext(), info);
        }else if (event.type == 2){
            try {
                UserSpaceLiveImg img = new UserSpaceLiveImg();
                // Only the id is filled in; the report dialog is bound to an otherwise empty image
                // object.
                img.ID = event.id;
                LiveReportDialog.showDialog(view.getActivity()).bind(img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (event.type == 3){
            try {
                List<Long> list = new ArrayList<>();
                // Any exception thrown while converting the id or starting the request is caught
                // below and only logged.
                list.add(Long.valueOf(event.id));
                // bindToLifecycle ties the request to the view's activity, so the subscription
                // ends with the activity's lifecycle.
                HttpUtil.deletePicOrShuoshuo(list,2)
                        .compose(view.getActivity().bindToLifecycle())
                        .subscribe(new DeleteSubscriber(list));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    class DeleteSubscriber extends Subscriber<ResultInfo> {

        /**
         * Kept so the broadcast after a successful delete carries the same id list that was sent.
         */
        List<Long> ids;
        public DeleteSubscriber(List<Long> ids) {
            this.ids = ids;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ResultInfo resultInfo) {
            // Code 0 is treated as success; a null result or any other code shows the failure
            // toast.
            if (resultInfo != null && resultInfo.Code == 0) {
                ToastUtil.showToast(view.getActivity(), "删除成功");
                view.deleteSuccess();
                EventBus.getDefault().post(new Event.ShuoshuoImgDeleteEvent(ids));
            }else{
                ToastUtil.showToast(view.getActivity(), "删除失败");
            }
        }
    }

    class ReportOrSaveSubScriber extends Subscriber<ResultInfo>{

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(ResultInfo resultInfo) {
            if (resultInfo != null && resultInfo.Code == 0){
                ToastUtil.showMidToast(view.getActivity(), "举报成功");
            }
        }
    }

    @Override
    public void savePhoto() {

    }
}
