/*
 * Saves photos from a full-size image pager, or confirms that one was deleted, in response to
 * save/report events from the EventBus rather than direct calls. subscribe must run before events
 * can arrive, and unsubscribe when the view goes away. In between, a type-1 event queues a
 * download into the zone photo directory, and a type-3 event tells the view a delete succeeded.
 */
package com.beltato.xylive.presenter;

import com.zalrezo.util.MD5Util;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.viewpager.CommonViewPagerAdapter;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.download.DownloadModel;
import com.beltato.xylive.tools.download.ImgDownloadCallBackImpl;
import com.beltato.xylive.ui.inf.BigPhoto_StrList_Contract;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BigPhoto_StrList_Presenter implements BigPhoto_StrList_Contract.Presenter {

    private BigPhoto_StrList_Contract.View view;
    ArrayList<String> imgs;

    CommonViewPagerAdapter viewPagerAdapter;

    public BigPhoto_StrList_Presenter(BigPhoto_StrList_Contract.View view, CommonViewPagerAdapter pagerAdapter, ArrayList<String> list) {
        this.view = view;

        viewPagerAdapter = pagerAdapter;

        imgs = list;
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(Event.SaveOrReportEvent event) {
        //保存
        if (event.type == 1) {
            BaseDownloadInfo baseDownloadInfo = new BaseDownloadInfo();

            String[] tempUrl = event.url.split("[.]");

            baseDownloadInfo.setUrl(event.url);
            baseDownloadInfo.setIdentification(event.url);
            baseDownloadInfo.setSaveDir(FilePathCfg.ZONE_PHOTO_DIR);
            // The file name is the MD5 of the URL plus the text after its last dot, so ".../b.jpg"
            // gives the hash followed by ".jpg". Saving the same URL twice therefore maps to the
            // same file name.
            baseDownloadInfo.setSaveName(MD5Util.MD5(event.url) + "." + tempUrl[tempUrl.length - 1]);
            baseDownloadInfo.setCallBack(new ImgDownloadCallBackImpl());

            DownloadModel.downloadImgFile(view.getActivity().getApplicationContext(), baseDownloadInfo);
        }
        //删除
        else if (event.type == 3) {
            ToastUtil.showToast(view.getActivity(),"删除成功");
            view.deleteSuccess();
        }
    }

    @Override
    public void savePhoto() {

    }

}
