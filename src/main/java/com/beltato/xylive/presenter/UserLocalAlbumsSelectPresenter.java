/*
 * Drives a photo-picker screen: album buckets arrive as EventBus events, the chosen bucket's
 * photos fill the adapter, and taps number the selections in the order they are made. The chosen
 * photos are then sent one of two ways. notifyAlbumActivityUpload compresses each photo to a
 * string on a single background thread and, after the last one, posts the whole list through
 * HttpUtil; the response reaches allPicUploaded. notifyUploadPhoto writes each compressed JPEG to
 * the cache directory, uploads it through HwyModel, and calls uploadPhotoList once collected URLs
 * plus counted failures equal the number chosen. Both paths set RESULT_OK with an intent and
 * finish the activity.
 */
package com.beltato.xylive.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.BitmapUtil;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.request.UserLocalPhotoUploadItem;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.tools.albums.AlbumBucket;
import com.beltato.xylive.tools.albums.AlbumPhotoItem;
import com.beltato.xylive.tools.albums.LocalAlbumsHelper;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.FileSizeUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.inf.IUserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.UserAlbumsSelectTopPop;
import com.beltato.xylive.ui.widget.LoadingDialogWithTitle;
import com.brabenex.khb.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class UserLocalAlbumsSelectPresenter {
    private IUserLocalAlbumsSelectActivity iActivity;
    private List<AlbumPhotoItem> currentPhotoList;
    private List<AlbumBucket> albumBucketList;
    private int mUpdateSize;
    /**
     * Number of photos currently chosen, which is also the number the next chosen photo receives;
     * onAdapterClick raises it on select and lowers it on deselect.
     */
    private int chooseSortNum = 0;
    /**
     * Filled from the executor thread in addUploadImgList and replaced with a fresh list at the
     * start of each notifyAlbumActivityUpload.
     */
    private volatile List<UserLocalPhotoUploadItem> uploadItemList = new ArrayList<>();//选择照片的集合
    /**
     * Holds the storage URLs reported by HwyModel; its size, compared with chooseList size minus
     * failCount, decides when the storage path is complete.
     */
    private volatile ArrayList<String> uploadStringList = new ArrayList<>();

    private ArrayList<UserSpaceLiveImg> allResults = new ArrayList<>();

    /**
     * Album name to open first, set through setPhotoPath and matched against AlbumBucket.albumName
     * in initAlbumList.
     */
    private String photoPath = "";
    /**
     * Name of the album currently shown; both finishing methods return it as the "photoPath"
     * extra.
     */
    private String nowPhotoPath = "";
    /**
     * Lets the photoPath preference override the requested album only on the first initAlbumList
     * call.
     */
    boolean isFirst = true;

    /**
     * Chosen photos in the order they were chosen; their selectNum values run 1..n with no gaps
     * after renumbering.
     */
    public ArrayList<AlbumPhotoItem> chooseList = new ArrayList<>();//备选集合

    /**
     * Photos on the storage path that failed to decode, save or upload; reset at the start of each
     * notify call.
     */
    private int failCount = 0;

    /**
     * A single-thread executor runs tasks one at a time in submission order, so items enter
     * uploadItemList in chooseList order and the task flagged as last runs after all earlier ones.
     */
    ExecutorService exec;

    /**
     * Bucket passed to HwyModel.uploadAction for every storage upload.
     */
    private String bucketName = "res.96k.com";

    public UserLocalAlbumsSelectPresenter(IUserLocalAlbumsSelectActivity iActivity) {
        this.iActivity = iActivity;
        exec = Executors.newSingleThreadExecutor();
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverAlbumList(Event.UserLocalAlbumListEvent albumList) {
        // A null or empty list in the event keeps the buckets already held; if none have ever
        // arrived, nothing is shown.
        if (albumList.list != null && albumList.list.size() > 0)
            albumBucketList = albumList.list;
        if (albumBucketList == null)
            return;
        initAlbumList(albumList.albumIndex);
    }

    /**
     * albumIndex must be a valid index into albumBucketList, or the get calls below throw.
     */
    public void initAlbumList(int albumIndex) {
        // Example: photoPath "Camera" with buckets [All, Camera] opens index 1 whatever index was
        // passed, but only the first time; with no matching name the passed index is kept.
        if (isFirst && !TextUtils.isEmpty(photoPath)) {
            isFirst = false;
            for (int i = 0; i < albumBucketList.size(); i++) {
                if (photoPath.equals(albumBucketList.get(i).albumName)) {
                    albumIndex = i;
                    break;
                }
            }
        }
        nowPhotoPath = albumBucketList.get(albumIndex).albumName;
        // currentPhotoList is the list that traversalListMinus and removeUploadImgList index by
        // adapter position, so it must match what the adapter shows.
        currentPhotoList = albumBucketList.get(albumIndex).photoList;

        iActivity.getCenterTitle().setText(albumBucketList.get(albumIndex).albumName);

        iActivity.getRecyclerViewAdapter().notifyDataSetChanged(albumBucketList.get(albumIndex).photoList);
    }

    /**
     * Opens the album list below the toolbar; dismissing it puts the down-arrow icon back on the
     * title.
     */
    public void showPopupWindow() {
        UserAlbumsSelectTopPop userAlbumsSelectTopPop = new UserAlbumsSelectTopPop(iActivity.getToolbarActivity(), albumBucketList);
        userAlbumsSelectTopPop.showAsDropDown(iActivity.getToolbarActivity().getToolbar());

        userAlbumsSelectTopPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iActivity.getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
            }
        });
    }

    /**
     * Queues one background task per chosen photo; only the last index gets isLastSave true, and
     * that task starts the HTTP upload with whatever items were collected.
     */
    public void notifyAlbumActivityUpload() {
        if (chooseList != null && chooseList.size() != 0) {
            failCount = 0;
            uploadItemList = new ArrayList<>();
            final LoadingDialogWithTitle loadingDialog = LoadingDialogWithTitle.showDialog(
                    iActivity.getToolbarActivity(), iActivity.getToolbarActivity().getString(R.string.img_uploading));
            loadingDialog.setCanceledOnTouchOutside(false);
            for (int i = 0; i < chooseList.size(); i++) {
                int size = chooseList.size() - 1;
                try {
                    // This catch only sees errors raised while queuing the task; exceptions inside
                    // the task run on the executor thread and do not reach it.
                    addUploadImgList(chooseList.get(i).selectNum, chooseList.get(i).photoPath, chooseList.get(i).photoId, i == size);
                } catch (Exception e) {
                    e.printStackTrace();
                    //照片上传失败
                    loadingDialog.dismiss();
                    ToastUtil.showToast(iActivity.getToolbarActivity(), "上传失败");
                }
            }
        }
    }

    /**
     * 遍历列表，但选项的序号数-1
     */
    private void traversalListMinus(int position, int deleteSortNum) {

        // Clears the tapped photo's number; position indexes currentPhotoList, assumed to line up
        // with the adapter.
        currentPhotoList.get(position).selectNum = 0;
        if (chooseList == null) {
            return;
        }

        List<AlbumPhotoItem> removeList = new ArrayList<>();

        // Example: numbers 1,2,3,4 with 2 removed from chooseList beforehand; 3 becomes 2 and 4
        // becomes 3, and any item left at 0 or below is dropped.
        for (AlbumPhotoItem item : chooseList) {
            if (item.selectNum > deleteSortNum) {
                item.selectNum = item.selectNum - 1;
            }
            if (item.selectNum <= 0) {
                removeList.add(item);
            }
        }

        // Removal happens after the loop because removing inside a for-each over chooseList would
        // throw ConcurrentModificationException.
        chooseList.removeAll(removeList);

        iActivity.getRecyclerViewAdapter().notifyDataSetChanged();
    }

    /**
     * 在选择图片的情况下，需要添加到上传列表里面
     */
    private void addUploadImgList(final int sortNum, final String photoPath, final String photoId, final boolean isLastSave) throws Exception {
        if (uploadItemList == null) {
            uploadItemList = new ArrayList<>();
        }
        exec.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    int mSchemeWidth = ScreenUtil.getCurrentScreenWidth1(iActivity.getToolbarActivity());
                    int mSchemeHeight = ScreenUtil.getCurrentScreenHeight1(iActivity.getToolbarActivity());
                    bitmap = BitmapUtil.optionsBitmap(iActivity.getToolbarActivity(), Uri.parse("file:///" + photoPath),
                            mSchemeWidth, mSchemeHeight);
                    if (bitmap == null) {
                        if (isLastSave) {
                            uploadImgFile(uploadItemList);
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isLastSave) {
                        uploadImgFile(uploadItemList);
                    }
                    return;
                }

                // The file size picks a quality: for example a size of 600×1024 falls in the
                // 512×1024 band and gets 35, while anything under 50×1024 gets 70.
                double photoSize = FileSizeUtil.getFileOrFilesSize(photoPath, 1);

                CLog.ee("addUploadImgList", photoPath);

                if (bitmap != null) {
                    String photoString = null;
                    if (photoSize >= 1024 * 1024 * 2) {//大于2m，压缩到25%
                        photoString = com.beltato.xylive.tools.utils.BitmapUtil.convertIconToString(bitmap, 25);
                    } else if (photoSize >= 1024 * 1024 * 1) {
                        photoString = com.beltato.xylive.tools.utils.BitmapUtil.convertIconToString(bitmap, 30);
                    } else if (photoSize >= 512 * 1024) {
                        photoString = com.beltato.xylive.tools.utils.BitmapUtil.convertIconToString(bitmap, 35);
                    } else if (photoSize >= 50 * 1024) {
                        photoString = com.beltato.xylive.tools.utils.BitmapUtil.convertIconToString(bitmap, 45);
                    } else {
                        photoString = com.beltato.xylive.tools.utils.BitmapUtil.convertIconToString(bitmap, 70);
                    }

                    // The string already holds the encoded data, so the pixels are released at
                    // once to limit memory across many photos.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    UserLocalPhotoUploadItem item = new UserLocalPhotoUploadItem();
                    item.Sort = sortNum;
                    item.ImgContent = photoString;
                    item.ImgFormat = 2;
                    item.photoPath = photoPath;
                    item.PicId = photoId;
                    // Sort carries the selection number, so the server sees the user's chosen
                    // order even though items are added in chooseList order.
                    uploadItemList.add(item);
                    if (isLastSave) {
                        uploadImgFile(uploadItemList);
                    }
                }
            }
        });
    }

    /**
     * 在取消选择图片的情况下，需要移除在上传列表里面的图片
     */

    private void removeUploadImgList(int position) {
        // Matches by photoId and removes only the first upload item with that id.
        String photoId = currentPhotoList.get(position).photoId;
        UserLocalPhotoUploadItem removeItem = null;
        for (UserLocalPhotoUploadItem uploadItem : uploadItemList) {
            if (photoId.equals(uploadItem.PicId)) {
                removeItem = uploadItem;
                break;
            }
        }
        if (removeItem != null) {
            uploadItemList.remove(removeItem);
        }
    }

    /**
     * 在点击事件下，刷新选择个数，选择序号刷新
     */

    public void onAdapterClick(int position) {
        // The limit only blocks adding a photo not already chosen; tapping a chosen photo to
        // deselect it always passes.
        if (chooseList.size() >= iActivity.getTotalChooseNum() && !chooseList.contains(iActivity.getRecyclerViewAdapter().getItem(position))) {
            ToastUtil.showToast(iActivity.getToolbarActivity(), iActivity.getToolbarActivity().getString(R.string.photo_num_upper_limit));
            return;
        }
        AlbumPhotoItem item = (AlbumPhotoItem) iActivity.getRecyclerViewAdapter().getItem(position);
        if (item.selectNum > 0) {
            removeUploadImgList(position);

            chooseList.remove(item);
            // Deselecting the highest number needs no renumbering: with 3 chosen, tapping #3 just
            // clears it; tapping #1 instead shifts #2 and #3 down through traversalListMinus.
            if (item.selectNum == chooseSortNum) {
                item.selectNum = 0;
                iActivity.getRecyclerViewAdapter().notifyItemChanged(position);
            } else {
                traversalListMinus(position, item.selectNum);
            }
            chooseSortNum--;
        } else {
            // Pre-increment gives the first chosen photo number 1 and each later one the new
            // count.
            item.selectNum = ++chooseSortNum;

            chooseList.add(item);
        }
        iActivity.setRightTextNum(chooseSortNum);
        iActivity.getRecyclerViewAdapter().notifyItemChanged(position);
    }

    public void getLocalAlbums() {
        new LocalAlbumsHelper().startGetAlbumList(iActivity.getToolbarActivity(), false);
    }

    public void uploadImgFile(List<UserLocalPhotoUploadItem> uploadItemList) {
        try {
            // When called from the executor, this subscribes on that background thread;
            // bindToLifecycle ties the subscription to the activity's lifecycle.
            mUpdateSize = uploadItemList.size();
            HttpUtil.uploadShuoshuoPic(uploadItemList, 0, 0L).compose(iActivity.getToolbarActivity().bindToLifecycle())
                    .subscribe(new UploadImgSubScriber(uploadItemList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shutDownThreadPool() {
        exec.shutdown();
    }

    /**
     * Called for every response, whatever its Code, so the screen always finishes after a reply.
     */
    public void allPicUploaded(ResultInfo<ArrayList<UserSpaceLiveImg>> t) {
        LoadingDialogWithTitle.dismissDialog();

        // Only the first returned image's State chooses the toast: 0 shows the under-review
        // message, 1 the success message, other values none.
        if (t.Data != null && t.Data.size() > 0) {
            if (t.Data.get(0).State == 0) {
                ToastUtil.showToast(iActivity.getToolbarActivity(), "照片正在审核中");
            } else if (t.Data.get(0).State == 1) {
                ToastUtil.showToast(iActivity.getToolbarActivity(), "照片上传成功");
            }
        }

        String uploadString = JsonUtil.objectToString(t);
        // Listeners get the full response as JSON before the activity returns the image list
        // itself in the result intent.
        EventBus.getDefault().post(new Event.ZoneImgUpLoadSuccessEvent(uploadString));

        Intent intent = new Intent();
        intent.putExtra("uploadImgs", t.Data);
        intent.putExtra("photoPath", nowPhotoPath);
        iActivity.getToolbarActivity().setResult(Activity.RESULT_OK, intent);

        iActivity.getToolbarActivity().finish();
    }

    /**
     * Unlike notifyAlbumActivityUpload, no task is flagged as last; completion is found by
     * counting URLs and failures.
     */
    public void notifyUploadPhoto() {
        if (chooseList != null && chooseList.size() != 0) {
            failCount = 0;
            uploadStringList = new ArrayList<>();
            final LoadingDialogWithTitle loadingDialog = LoadingDialogWithTitle.showDialog(
                    iActivity.getToolbarActivity(), iActivity.getToolbarActivity().getString(R.string.img_uploading));
            loadingDialog.setCanceledOnTouchOutside(false);
            for (int i = 0; i < chooseList.size(); i++) {
                int size = chooseList.size() - 1;
                try {
                    addUploadJSYImgList(chooseList.get(i).selectNum, chooseList.get(i).photoPath, chooseList.get(i).photoId);
                } catch (Exception e) {
                    e.printStackTrace();
                    //照片上传失败
                    loadingDialog.dismiss();
                    ToastUtil.showToast(iActivity.getToolbarActivity(), "上传失败");
                }
            }
        }
    }

    /**
     * 压缩所选图片并保存到缓存目录
     */
    private void addUploadJSYImgList(final int sortNum, final String photoPath, final String photoId) throws Exception {
        if (uploadStringList == null) {
            uploadStringList = new ArrayList<>();
        }
        exec.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    int mSchemeWidth = ScreenUtil.getCurrentScreenWidth1(iActivity.getToolbarActivity());
                    int mSchemeHeight = ScreenUtil.getCurrentScreenHeight1(iActivity.getToolbarActivity());
                    bitmap = BitmapUtil.optionsBitmap(iActivity.getToolbarActivity(), Uri.parse("file:///" + photoPath),
                            mSchemeWidth, mSchemeHeight);
                    if (bitmap == null) {
                        failCount++;
                        // Example: with 3 chosen and this the first failure, 2 collected URLs
                        // equal 3 − 1 and the URLs are returned; the same check runs after save
                        // failures and upload finishes.
                        if (uploadStringList.size() == chooseList.size() - failCount) {
                            uploadPhotoList();
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failCount++;
                    if (uploadStringList.size() == chooseList.size() - failCount) {
                        uploadPhotoList();
                    }
                    return;
                }

                // Same size bands and qualities as addUploadImgList, but the output is a JPEG file
                // named by the object key instead of a string.
                double photoSize = FileSizeUtil.getFileOrFilesSize(photoPath, 1);

                String objectKey = createObjectKey(photoId);

                if (bitmap != null) {
                    if (photoSize >= 1024 * 1024 * 2) {//大于2m，压缩到25%
                        saveBitmapToFile(objectKey, bitmap, Bitmap.CompressFormat.JPEG, 25);
                    } else if (photoSize >= 1024 * 1024 * 1) {
                        saveBitmapToFile(objectKey, bitmap, Bitmap.CompressFormat.JPEG, 30);
                    } else if (photoSize >= 512 * 1024) {
                        saveBitmapToFile(objectKey, bitmap, Bitmap.CompressFormat.JPEG, 35);
                    } else if (photoSize >= 50 * 1024) {
                        saveBitmapToFile(objectKey, bitmap, Bitmap.CompressFormat.JPEG, 45);
                    } else {
                        saveBitmapToFile(objectKey, bitmap, Bitmap.CompressFormat.JPEG, 70);
                    }

                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        });
    }

    /**
     * Writes the bitmap under the cache directory at the object-key path, creating parent folders
     * first, then hands an existing file to initJsyKs3 through Util.doSomethingOnUi.
     */
    private void saveBitmapToFile(final String objectKey, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        FileOutputStream fos = null;
        File f = null;
        try {
            // The folder part is everything before the key's last "/", so the user-id folder of
            // the key is created under the cache directory.
            File objectKeyPath = new File(iActivity.getToolbarActivity().getCacheDir() + objectKey.substring(0, objectKey.lastIndexOf("/")));
            if (!objectKeyPath.exists()) {
                if (!objectKeyPath.isDirectory()) {
                    objectKeyPath.mkdirs();
                }
            }
            f = new File(iActivity.getToolbarActivity().getCacheDir() + objectKey);
            fos = new FileOutputStream(f);
            bitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block decides the outcome: an existing file goes on to upload, a missing
            // one counts as a failure and may complete the batch.
            if (f.exists()) {
                final File file = f;
                Util.doSomethingOnUi(iActivity.getToolbarActivity(), new Runnable() {
                    @Override
                    public void run() {
                        initJsyKs3(objectKey, file);
                    }
                });
            } else {
                //照片上传失败
                failCount++;
                if (uploadStringList.size() == chooseList.size() - failCount) {
                    uploadPhotoList();
                }
            }
        }
    }

    /**
     * Example key shape: "pw/<userId>/<UserLiang>_<photoId>_<millis>.jpg"; the millisecond
     * timestamp keeps repeated uploads of one photo apart.
     */
    private String createObjectKey(String photoId) {
        String objectKey = "";

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = sdf.format(time);

        objectKey = "pw/" + MxtLoginManager.getInstance().getUserID() + "/" + MxtLoginManager.getInstance().getUserInfo().UserLiang + "_"
                + photoId + "_" + time + ".jpg";

        return objectKey;
    }

    /**
     * Uploads the saved file to object storage: its URL joins uploadStringList, or a failure is
     * counted; once every chosen photo is done, the URLs are returned.
     */
    private void initJsyKs3(String objectKey, File file) {
        HwyModel hwyModel = new HwyModel();
        hwyModel.bindCallback(new HwyModel.UploadObjectCallback() {
            @Override
            public void onTaskStart() {
            }

            @Override
            public void onTaskProgress(double progress) {
            }

            @Override
            public void onTaskSuccess() {
            }

            @Override
            public void onTaskSuccess(String url) {
                // Only the URL form of onTaskSuccess adds to the list; the no-argument form
                // records nothing.
                uploadStringList.add(url);
            }

            @Override
            public void onTaskFailure(String errorMsg) {
                //照片上传失败
                failCount++;
            }

            @Override
            public void onTaskCancel() {
            }

            @Override
            public void onTaskFinish() {
                // Completion is checked here, so a success or failure counted above takes effect
                // only when this callback runs.
                if (uploadStringList.size() == chooseList.size() - failCount) {
                    uploadPhotoList();
                }
            }
        });
        hwyModel.uploadAction(bucketName, objectKey, file);
    }

    /**
     * Returns the collected storage URLs as "uploadImgs"; photos that failed are simply absent
     * from the list.
     */
    public void uploadPhotoList() {
        LoadingDialogWithTitle.dismissDialog();

        Intent intent = new Intent();
        intent.putExtra("uploadImgs", uploadStringList);
        intent.putExtra("photoPath", nowPhotoPath);
        iActivity.getToolbarActivity().setResult(Activity.RESULT_OK, intent);

        iActivity.getToolbarActivity().finish();
    }

    /**
     * Keeps the sent list so each returned image can be matched by index to its local file.
     */
    class UploadImgSubScriber extends Subscriber<ResultInfo<ArrayList<UserSpaceLiveImg>>> {
        List<UserLocalPhotoUploadItem> uploadList;

        public UploadImgSubScriber(List<UserLocalPhotoUploadItem> uploadList) {
            this.uploadList = uploadList;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            LoadingDialogWithTitle.dismissDialog();
            ToastUtil.showToast(iActivity.getToolbarActivity(), "图片上传失败");
        }

        @Override
        public void onNext(ResultInfo<ArrayList<UserSpaceLiveImg>> t) {
            if (t.Code == 0) {
                if (t.Data != null) {
                    // Example: 3 items sent and 3 returned gives Data[i].localPath =
                    // uploadList[i].photoPath; extra returned entries past the sent count keep no
                    // local path.
                    for (int i = 0; i < t.Data.size(); i++) {
                        if (i < uploadList.size()) {
                            t.Data.get(i).localPath = uploadList.get(i).photoPath;
                        }
                    }
                }
                allPicUploaded(t);
            } else {
                allPicUploaded(t);
            }
        }
    }
}
