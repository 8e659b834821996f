/*
 * Uploads the photos in a list that are local files, judged by a path under external storage,
 * through HwyBatchUploadModel while a wait dialog is shown. It returns a list in the original
 * order with each local path replaced by its uploaded file id. filtrateUpload records the original
 * list and the positions of local entries in fields that the upload callback later reads, so a
 * second call before the callback fires replaces that state. Failures close the dialog and show a
 * toast without calling back.
 */
package com.beltato.xylive.function.zone.model;

import android.content.Context;
import android.os.Environment;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.mxt.hwy.HwyBatchUploadModel;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WaitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UploadZonePhotoHelp {
    private final String TAG = UploadZonePhotoHelp.class.getSimpleName();
    private ICallback iCallback;
    private List<String> orignPhotoList = new ArrayList<>();
    /**
     * Maps a position in orignPhotoList to the local path that was sent for upload from there.
     */
    private Map<Integer, String> photoMap = new HashMap<>();

    private final HwyBatchUploadModel batchUploadModel;
    /**
     * Upload directory reported to the upload model: "userdata" unless one is given to the
     * constructor.
     */
    private String directory = "userdata";

    public interface ICallback {
        void callback(List<String> resultPhotoList);
    }

    public UploadZonePhotoHelp() {
        this.batchUploadModel = new HwyBatchUploadModel();
        batchUploadModel.isNeedDomain(false);
    }

    public UploadZonePhotoHelp(String directory){
        this.directory = directory;
        this.batchUploadModel = new HwyBatchUploadModel();
        batchUploadModel.isNeedDomain(false);
    }

    /**
     * Returns false and uploads nothing when the list is empty or holds no local path; otherwise
     * it starts the upload and returns true. Example: [remoteA, <ext>/b.jpg, remoteC, <ext>/d.jpg]
     * sends [b, d] and records positions 1 and 3.
     */
    public boolean filtrateUpload(Context context, List<String> photoList, ICallback iCallback){
        orignPhotoList.clear();
        photoMap.clear();

        if(Util.isCollectionEmpty(photoList)){ //为空 不能上传
            return false;
        }

        orignPhotoList.addAll(photoList);

        int photoSize = photoList.size();
        String localPath = Environment.getExternalStorageDirectory().getPath();

        List<String> localList = new ArrayList<>();
        for (int i = 0; i < photoSize; i++) {
            String photoPath = photoList.get(i);
            if (photoPath.startsWith(localPath)) {
                localList.add(photoPath);
                photoMap.put(i, photoList.get(i));
            }
        }

        if(Util.isCollectionEmpty(localList)){
            return false;
        }else{
            batchUpload(context, localList, iCallback);
            return  true;
        }
    }

    /**
     * Wraps each local path in an image MediaBean numbered 1, 2, 3 and so on in list order.
     * Non-local entries are dropped, so the numbers count local photos only.
     */
    public List<MediaBean> filterLocalPhoto(List<String> photoList){
        List<MediaBean> orignPhotos = new ArrayList<>();
        int photoSize = photoList.size();
        String localPath = Environment.getExternalStorageDirectory().getPath();
        int seqNum = 0;
        for (int i = 0; i < photoSize; i++) {
            String photoPath = photoList.get(i);
            if (photoPath.startsWith(localPath)) {
                seqNum++;
                MediaBean mediaBean = new MediaBean(MediaBean.Type.Image, photoPath, false);
                mediaBean.selectNum = seqNum;
                orignPhotos.add(mediaBean);
            }
        }

        return orignPhotos;
    }


    /**
     * Varargs form; a null or empty array does nothing.
     */
    public void batchUpload(Context context, ICallback iCallback,String... files){
        if(files == null || files.length == 0){
            return;
        }

        batchUpload(context, Arrays.asList(files), iCallback);
    }

    public void batchUpload(Context context, List<String> paths, final ICallback iCallback){
        if(Util.isCollectionEmpty(paths)){ //为空直接返回
            return;
        }

        this.iCallback = iCallback;

        // The dialog is closed in both uploadFinish and uploadError.
        WaitDialog.showDialog(context);
        this.batchUploadModel.batchUpload(paths, new HwyBatchUploadModel.IUploadCallback() {
            @Override
            public String getDirectory() {
                return directory;
            }

            @Override
            public void uploadProgress(double progress) {
                CLog.e(TAG, "progerss:" + progress);
            }

            @Override
            public void uploadFinish(List<String> fileIds) {
                CLog.e(TAG, "uploadFinish:");
                WaitDialog.dismissDialog();

                // An empty original list means batchUpload was called directly, so the ids are
                // passed through as returned.
                if (Util.isCollectionEmpty(UploadZonePhotoHelp.this.orignPhotoList)) {
                    if (iCallback != null) {
                        iCallback.callback(fileIds);
                    }
                } else {

                    // Each recorded position takes the next id from the front of fileIds, in the
                    // map's iteration order, and fileIds is consumed as it goes. For the
                    // filtrateUpload example, positions 1 then 3 receive idB and idD, giving
                    // [remoteA, idB, remoteC, idD].
                    Iterator iterator = UploadZonePhotoHelp.this.photoMap.keySet().iterator();

                    while (iterator.hasNext()) {
                        int index = (Integer) iterator.next();
                        UploadZonePhotoHelp.this.orignPhotoList.set(index, fileIds.remove(0));
                    }

                    if (iCallback != null) {
                        // The callback receives the field list itself, which the next
                        // filtrateUpload clears.
                        iCallback.callback(UploadZonePhotoHelp.this.orignPhotoList);
                    }
                }
            }

            @Override
            public void uploadError() {
                // No callback runs on failure; the toast is the only signal.
                WaitDialog.dismissDialog();
                ToastUtil.showMidToast(BaseApplication.getInstance(), "上传失败，请重试！");
            }
        });
    }
}
