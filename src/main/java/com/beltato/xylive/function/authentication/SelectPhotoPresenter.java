/*
 * Drives a local photo-picker screen, from loading albums through picking a photo, taking one with
 * the camera, and uploading. The host calls register before getLocalAlbums, and unRegister when it
 * is done with the presenter. Album lists come in only through receiverAlbumList, an EventBus
 * handler on the main thread; it caches the list and hands it to initAlbumList, which fills the
 * title and grid. Tapping grid position 0 opens the camera on a file from createImgFile; any other
 * position returns that photo's path and the album name as the activity result.
 * notifyAlbumActivityUpload sends the pending upload items, and UploadImgSubScriber returns the
 * uploaded images with their local paths.
 */
package com.beltato.xylive.function.authentication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.request.UserLocalPhotoUploadItem;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.albums.AlbumBucket;
import com.beltato.xylive.tools.albums.AlbumPhotoItem;
import com.beltato.xylive.tools.albums.LocalAlbumsHelper;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.dialog.LoadingDialog;
import com.beltato.xylive.ui.inf.IUserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.UserAlbumsSelectTopPop;
import com.beltato.xylive.ui.widget.LoadingDialogWithTitle;
import com.brabenex.khb.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SelectPhotoPresenter {

    /**
     * Request code passed to startActivityForResult when launching the camera; the host's
     * onActivityResult must check for this value.
     */
    public static final int TAKE_PHOTO = 0;

    /**
     * Uri given to the camera as EXTRA_OUTPUT: a FileProvider content Uri on API 24 and above, a
     * file Uri below.
     */
    private Uri photoUri;

    //记录选中的序号
    private int chooseSortNum = 0;

    private List<AlbumBucket> albumBucketList;
    private List<AlbumPhotoItem> currentPhotoList;
    /**
     * Photos waiting to be uploaded. removeUploadImgList matches entries by PicId, and
     * UploadImgSubScriber pairs them by index with the server's returned images.
     */
    private volatile List<UserLocalPhotoUploadItem> uploadItemList = new ArrayList<>();
    private List<AlbumPhotoItem> chooseList = new ArrayList<>();
    /**
     * Absolute path of the file most recently made by createImgFile, read through getPhotoPath to
     * find the captured image.
     */
    private String photoPath = "";
    private IUserLocalAlbumsSelectActivity iActivity;
    /**
     * Lets a preset albumName choose the starting album on the first list only; later lists use
     * the index carried by the event.
     */
    private boolean isFirst = true;
    /**
     * Set by the caller to reopen a named album. initAlbumList then overwrites it with the shown
     * album's name, and a photo pick returns it.
     */
    private String albumName;

    public SelectPhotoPresenter(IUserLocalAlbumsSelectActivity iActivity){
        this.iActivity = iActivity;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void register(){
        EventBus.getDefault().register(this);
    }

    public void unRegister(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverAlbumList(Event.UserLocalAlbumListEvent event){
        // Only a non-empty list replaces the cache, so an empty event re-renders the previously
        // cached albums.
        if(event.list != null && event.list.size() > 0) {
            albumBucketList = event.list;
        }
        // Called even when the event list was empty; skipped while no list has ever arrived.
        if(albumBucketList == null) return;
        initAlbumList(event.albumIndex);
    }

    /**
     * 初始化相册列表
     */
    public void initAlbumList(int albumIndex){
        //判断是否需要定位到上次选择的相册
        //如果不为空并第一次进入
        if(isFirst && !TextUtils.isEmpty(albumName)){
            isFirst = false;
            // If no album has the preset name, albumIndex keeps the event's value. isFirst is
            // already cleared, so the name is not searched again.
            for(int i=0;i<albumBucketList.size();i++){
                if(albumBucketList.get(i).albumName.equals(albumName)){
                    albumIndex = i;
                    break;
                }
            }
        }
        // albumIndex must be a valid index into albumBucketList.
        albumName = albumBucketList.get(albumIndex).albumName;
        currentPhotoList = albumBucketList.get(albumIndex).photoList;
        iActivity.getCenterTitle().setText(albumBucketList.get(albumIndex).albumName);
        // currentPhotoList and the adapter share the same bucket list.
        iActivity.getRecyclerViewAdapter().notifyDataSetChanged(albumBucketList.get(albumIndex).photoList);
    }

    /**
     * 弹出相册列表选择框
     */
    public void showPopupWindow(){
        //设置弹出框
        UserAlbumsSelectTopPop userAlbumsSelectTopPop = new UserAlbumsSelectTopPop(iActivity.getToolbarActivity(),albumBucketList);
        userAlbumsSelectTopPop.showAsDropDown(iActivity.getToolbarActivity().getToolbar());
        // Closing the album popup puts the down-arrow icon back on the title.
        userAlbumsSelectTopPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iActivity.getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.icon_down, 0);
            }
        });
    }

    /**
     * 通知页面上传
     */
    public void notifyAlbumActivityUpload(){
        // Nothing is sent and no dialog appears while the upload list is empty.
        if(uploadItemList != null && uploadItemList.size() != 0) {
            //通知上传
            uploadImgFile(uploadItemList);
        }
    }

    /**
     * 遍历选中的列表并减算
     * @param photoPosition
     * @param removeNum
     */
    private void traversalListMinus(int photoPosition,int removeNum){
        //将当前项设置0
        currentPhotoList.get(photoPosition).selectNum = 0;
        //数组为空不做计算
        if(chooseList == null ) return;

        // Removals are gathered and applied after the loop, because removing from chooseList while
        // iterating it would throw ConcurrentModificationException. Example: selections 1, 2 and 3
        // with removeNum 2. The clicked item was just set to 0, so the numbers become 1, 0 and 2,
        // and the 0 is removed.
        List<AlbumPhotoItem> tempList = new ArrayList<>();
        for(AlbumPhotoItem item : chooseList){
            //大于点击减一值扣一位
            if(item.selectNum>removeNum){
                item.selectNum--;
            }
            //序列为0或者小于0代表要删除
            if(item.selectNum <= 0){
                //直接从选中列表i删除
                tempList.add(item);
            }
        }
        //清空删除
        chooseList.removeAll(tempList);
        iActivity.getRecyclerViewAdapter().notifyDataSetChanged();
    }

    /**
     * 移除待上传列表中的项
     * @param position
     */
    private void removeUploadImgList(int position){
        // Only the first upload item whose PicId equals this photo's photoId is removed.
        String photoId = currentPhotoList.get(position).photoId;
        UserLocalPhotoUploadItem tempItem = null;
        for(UserLocalPhotoUploadItem item : uploadItemList){
            if(photoId.equals(item.PicId)){
                tempItem = item;
                break;
            }
        }
        if(tempItem!=null)
        uploadItemList.remove(tempItem);
    }

    /**
     * 接口的点击回调
     * @param position
     */
    public void onAdapterClick(int position){
        //第零个条目是拍照
        if(position>0) {
            //降一位
           position = position-1;
            //获取点击的图片
            AlbumPhotoItem photoItem = (AlbumPhotoItem)iActivity.getRecyclerViewAdapter().getItem(position);
            // Position 0 is the camera tile, so grid position 3 reads adapter item 2. The chosen
            // path and current album name go back with RESULT_OK, and the screen closes.
            Intent intent = new Intent();
            intent.putExtra("photoPath",photoItem.photoPath);
            intent.putExtra("albumName",albumName);
            iActivity.getToolbarActivity().setResult(Activity.RESULT_OK,intent);
            iActivity.getToolbarActivity().finish();
        }else{
            //跳转拍照
            File photoFile = createImgFile();
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is launched only when some activity can handle ACTION_IMAGE_CAPTURE.
            if (takePictureIntent.resolveActivity(iActivity.getToolbarActivity().getPackageManager()) != null && photoFile != null) {
                //兼容性适配
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24, exposing a file Uri to another app throws
                    // FileUriExposedException, so a content Uri is used. Its authority is the
                    // package name plus ".provider", which must match the manifest's provider.
                    photoUri = FileProvider.getUriForFile(iActivity.getToolbarActivity(),
                            iActivity.getToolbarActivity().getPackageName() + ".provider", photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                iActivity.getToolbarActivity().startActivityForResult(takePictureIntent, TAKE_PHOTO);
            }
        }
    }
    /**
     * 获取本地相册
     */
    public void getLocalAlbums(){
        // Starts the album scan; no result comes back here, and the grid fills only when
        // receiverAlbumList gets an album list.
        LocalAlbumsHelper mAlbumsHelper = new LocalAlbumsHelper();
        // 去查找图片
        mAlbumsHelper.startGetAlbumList(iActivity.getToolbarActivity(), false);
    }

    /**
     * 上传照片文件
     * @param list
     */
    public void uploadImgFile(List<UserLocalPhotoUploadItem> list) {
        try {
            //显示进度dialog
            LoadingDialogWithTitle.showDialog(iActivity.getToolbarActivity(),iActivity.getToolbarActivity().getString(R.string.img_uploading)).setCanceledOnTouchOutside(false);
            // The dialog is opened before the request and ignores outside touches. bindToLifecycle
            // ties the subscription to the activity's lifecycle.
            HttpUtil.uploadShuoshuoPic(list,0,0L)
                    .compose(iActivity.getToolbarActivity().<ResultInfo<ArrayList<UserSpaceLiveImg>>>bindToLifecycle())
                    .subscribe(new UploadImgSubScriber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the upload response. It finishes the screen with the uploaded images when the server
     * reports success.
     */
    class UploadImgSubScriber extends Subscriber<ResultInfo<ArrayList<UserSpaceLiveImg>>> {
        @Override
        public void onCompleted() {
            //上传完成
            LoadingDialog.dismissDialog();
        }

        @Override
        public void onError(Throwable e) {
            //失败
            ToastUtil.showToast(iActivity.getToolbarActivity(), "上传失败,请重试");
            LoadingDialogWithTitle.dismissDialog();
        }

        @Override
        public void onNext(ResultInfo<ArrayList<UserSpaceLiveImg>> info) {
            //上传完成，关闭dialog
            LoadingDialogWithTitle.dismissDialog();
            // Only Code 0 sets a result and finishes; any other code just closes the dialog and
            // leaves the screen open.
            if (info.Code == 0) {
                //设置本地路径
                for(int i=0;i<info.Data.size();i++){
                    // The i-th returned image gets the path of the i-th upload item, so Data must
                    // come back in upload order with no more entries than uploadItemList.
                    info.Data.get(i).localPath = uploadItemList.get(i).photoPath;
                }
                //调取成功后跳转结束
                Intent intent = new Intent();
                intent.putExtra("uploadImgs", info.Data);
                iActivity.getToolbarActivity().setResult(Activity.RESULT_OK, intent);
                iActivity.getToolbarActivity().finish();
            }
        }
    }

    private File createImgFile(){
        // File names have one-second resolution (img_yyyyMMdd_HHmmss.jpg), so two captures within
        // the same second share a name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + ".jpg";
        // Uses the app-specific external Pictures directory.
        File storageDir = iActivity.getToolbarActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File mediaFile = new File(storageDir, imageFileName);
        try {
            // An existing file with the same name is deleted and a new empty one created, so the
            // camera writes into a fresh file.
            if (mediaFile.exists()) {
                mediaFile.delete();
            }
            mediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // photoPath is set even when createNewFile threw, because the exception is only printed.
        this.photoPath = mediaFile.getAbsolutePath();
        return mediaFile;
    }
}
