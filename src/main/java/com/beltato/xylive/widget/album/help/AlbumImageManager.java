/*
 * Reads the device's images or videos from the MediaStore on a background scheduler and hands them
 * to a callback on the main thread, either as one flat list or grouped by parent directory. It can
 * optionally overlay the state of items chosen earlier. It also launches the system picker and
 * crop intents and builds a shareable Uri for a file. The public startGet methods wrap a private
 * query method in an RxJava 1 Observable that emits a single result, then one of the two merge
 * methods applies preChooseList by matching file path. The eagerly built singleton holds no fields
 * of its own; all state comes from the callers' arguments.
 */
package com.beltato.xylive.widget.album.help;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.MediaFile;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AlbumImageManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AlbumImageManager ourInstance = new AlbumImageManager();

    public static AlbumImageManager getInstance() {
        return ourInstance;
    }

    private AlbumImageManager() {
    }

    /**
     * 选择图片
     */
    public void choosePhoto(Activity activity, int requestCode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }

    /**
     * 裁剪
     *
     * @param src      源路径
     * @param out      输出路径
     */
    public void cropImg(Activity activity, Uri src, Uri out, int requestCode) {
        // Needs an installed app that handles the camera crop action; if none does,
        // startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 fix a square crop box, and outputX and outputY below ask for a
        // 1000 by 1000 pixel result.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1000);
        intent.putExtra("outputY", 1000);
        // The cropped JPEG is written to out, and return-data false keeps the bitmap out of the
        // result Intent. Callers therefore read the image from out rather than from the returned
        // data.
        intent.putExtra("output", out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The read and write grants let the cropping app open src and write to out when they are
        // content Uris, such as those from fileToProviderUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public Uri fileToProviderUri(Activity activity, File file) {
        //判断版本是否在7.0以上
        Uri imageUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
        } else {
            //如果在Android7.0以上,使用FileProvider获取Uri
            //需要在res下建xml文件，然后在manifest里面申明
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        }
        return imageUri;
    }


    /**
     * 查询相册
     * 如果已经选择过这文件集合，则需要合并
     */
    public void startGetAlbumList(final Context context, final MediaBean.Type type, final IAlbumCallback callback) {
        // Same as the four-argument form with no earlier selection, so the queried list is
        // delivered without merging.
        startGetAlbumList(context, type, null, callback);
    }

    public void startGetAlbumList(final Context context, final MediaBean.Type type, final List<MediaBean> preChooseList, final IAlbumCallback callback) {

        // call runs on the scheduler from RxjavaHelp and emits one list without ever calling
        // onCompleted, so the subscriber sees either a single onNext or an onError. An exception
        // thrown during the query is routed to onError.
        Observable.create(new Observable.OnSubscribe<List<MediaBean>>() {
            @Override
            public void call(Subscriber<? super List<MediaBean>> subscriber) {
                List<MediaBean> l1 = null;
                if (type == MediaBean.Type.Image) {
                    // For images, callback.filterPhotoDir() is called here on the worker thread,
                    // so callback must not be null and that method must be safe off the main
                    // thread. Videos ignore the filter.
                    l1 = getAllPhotoInfo(context, callback.filterPhotoDir());
                } else {
                    l1 = getAllVideoInfos(context);
                }
                if (preChooseList == null || preChooseList.size() == 0) {
                    subscriber.onNext(l1);
                } else {
                    // Replaces each queried bean with the earlier chosen bean of the same path;
                    // see merge(List, List) for the ordering rules.
                    l1 = merge(l1, preChooseList);
                    subscriber.onNext(l1);
                }

            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MediaBean>>() {



                    @Override
                    public void onCompleted() {

                    }

                    // Both handlers run on the main thread because of observeOn; a null callback
                    // simply drops the result or the error.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<MediaBean> ms) {
                        if (callback != null) {
                            callback.onNext(ms);
                        }
                    }
                });

    }

    public void startGetAlbumMap(final Context context, final MediaBean.Type type, final List<MediaBean> preChooseList, final IAlbumMapCallback callback) {

        Observable.create(new Observable.OnSubscribe<HashMap<String, List<MediaBean>>>() {
            @Override
            public void call(Subscriber<? super HashMap<String, List<MediaBean>>> subscriber) {
                HashMap<String, List<MediaBean>> l1 = null;
                if (type == MediaBean.Type.Image) {
                    // As in startGetAlbumList, the filter is read from callback on the worker
                    // thread, so callback must be non-null for image queries.
                    l1 = getPhotoInfoMap(context, callback.filterPhotoDir());
                } else {
                    l1 = getVideoInfoMap(context);
                }
                if (preChooseList == null || preChooseList.size() == 0) {
                    subscriber.onNext(l1);
                } else {
                    // This merge updates the beans inside l1 in place and returns nothing, so the
                    // same map instance is emitted with the earlier state copied in.
                    merge(l1, preChooseList);
                    subscriber.onNext(l1);
                }

            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap<String, List<MediaBean>>>() {



                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onNext(HashMap<String, List<MediaBean>> ms) {
                        if (callback != null) {
                            callback.onNext(ms);
                        }
                    }
                });

    }


    /**
     * Indexes preChooseList by path, where a later duplicate path wins. It then flattens every
     * directory list of l1 and calls copyState on each queried bean whose path was chosen before.
     * Beans are changed, never replaced, so the map's keys, list order and bean identities stay as
     * queried. Chosen paths that are absent from the query are ignored.
     */
    private void merge(HashMap<String, List<MediaBean>> l1, List<MediaBean> preChooseList) {
        Map<String, MediaBean> map = new HashMap<>();
        for (MediaBean mb : preChooseList) {
            map.put(mb.path, mb);
        }


        Collection<List<MediaBean>> values = l1.values();
        List<MediaBean> l = new ArrayList<>();
        for (List<MediaBean> list : values) {
            l.addAll(list);
        }

        for (MediaBean souce : l) {
            if (map.containsKey(souce.path)) {
                souce.copyState(map.get(souce.path));
            }
        }
    }

    /**
     * Builds a path-keyed LinkedHashMap in l1's order; a bean from l2 overwrites only an existing
     * key, which keeps that key's position. For example, l1 = [a, b, c] and l2 = [b', d'] give [a,
     * b', c]: b' takes b's place and d' is dropped. Duplicate paths in l1 collapse into one entry
     * at the first position.
     */
    private List<MediaBean> merge(List<MediaBean> l1, List<MediaBean> l2) {
        Map<String, MediaBean> map = new LinkedHashMap<>();
        for (MediaBean mb : l1) {
            map.put(mb.path, mb);
        }
        for (MediaBean mb : l2) {
            if (map.containsKey(mb.path)) {
                map.put(mb.path, mb);
            }
        }

        return new ArrayList<MediaBean>(map.values());
    }


    /**
     * 图片
     */
    private List<MediaBean> getAllPhotoInfo(Context context, List<String> filterPhotoDir) {
        // Returns JPEG and PNG images from external storage, newest modification first; a null
        // cursor yields an empty list.
        List<MediaBean> allPhoto = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"image/jpeg", "image/png"};
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor cursor = mContentResolver.query(mImageUri, projection, selection,
                selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // SIZE is in bytes, and integer division turns it into whole kilobytes. For
                // example, 1536 bytes becomes 1, and anything under 1024 becomes 0.
                int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                boolean contains = false;
                // A photo is skipped when any filter string occurs anywhere in its path. For
                // example, the filter "Screenshots" drops /sdcard/Pictures/Screenshots/s.png. A
                // null or empty filter list keeps every photo.
                if (!Util.isCollectionEmpty(filterPhotoDir)) {
                    for (String dir : filterPhotoDir) {
                        if (path.contains(dir)) {
                            contains = true;
                            break;
                        }
                    }
                }
                if (contains) continue;
                allPhoto.add(new MediaBean(MediaBean.Type.Image, path, size, displayName));
            }
            cursor.close();
        }
        return allPhoto;
    }


    /**
     * 按文件夹分
     */
    private HashMap<String, List<MediaBean>> getPhotoInfoMap(Context context, List<String> filterPhotoDir) {
        // Uses the same query, filter and size rule as getAllPhotoInfo, but groups the results by
        // parent directory. Each list keeps newest-first order, while the HashMap gives the
        // directories no set order.
        HashMap<String, List<MediaBean>> map = new HashMap<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"image/jpeg", "image/png"};
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor cursor = mContentResolver.query(mImageUri, projection, selection,
                selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) / 1024;
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                boolean found = false;
                if (!Util.isCollectionEmpty(filterPhotoDir)) {
                    for (String filterDir : filterPhotoDir) {
                        if (path.contains(filterDir)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) continue;


                // The key is the absolute directory, so /sdcard/DCIM/Camera/a.jpg lands under
                // /sdcard/DCIM/Camera. The first photo found in a directory creates that
                // directory's list.
                File parentFile = new File(path).getParentFile();
                String parent = parentFile.getAbsolutePath();
                if (map.containsKey(parent)) {
                    List<MediaBean> l = map.get(parent);
                    l.add(new MediaBean(MediaBean.Type.Image, path, size, displayName));
                } else {
                    List<MediaBean> l = new ArrayList<>();
                    l.add(new MediaBean(MediaBean.Type.Image, path, size, displayName));
                    map.put(parent, l);
                }

            }
            cursor.close();
        }
        return map;
    }





    /**
     * 按文件夹分
     */
    private HashMap<String, List<MediaBean>> getVideoInfoMap(Context context) {
        // Groups videos by parent directory like getPhotoInfoMap, but with no directory filter.
        // Rows are matched by the two MIME types below and ordered by date_modified, newest first.
        HashMap<String, List<MediaBean>> map = new HashMap<>();
        Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED};
        String selection = MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"video/mp4", "video/mov"};
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor cursor = mContentResolver.query(mImageUri, projection, selection,
                selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {

                int _id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                if (duration == 0) {
                    //时长为0，用本地路径取视频时长
                    duration = Util.getLocalVideoDuration(path);
                }
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)) / 1024;

                // A negative stored size falls back to the file's length on disk, again in whole
                // kilobytes.
                if (size < 0) {

                    CLog.e("dml", "this video size < 0 " + path);
                    size = new File(path).length() / 1024;
                }

                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long lastModifiedDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));


                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), _id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
                String[] proj = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};

                // Looks up the stored thumbnail rows for this video id. The loop keeps the last
                // row's path, and thumbPath stays empty when there is no row.
                Cursor thumbCursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, proj, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{_id + ""}, null);
                String thumbPath = "";
                while (thumbCursor.moveToNext()) {
                    thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                thumbCursor.close();


                // Videos that pass filterVideoType are grouped under this absolute directory; the
                // first one in a directory creates its list.
                File parentFile = new File(path).getParentFile();
                String parent = parentFile.getAbsolutePath();


                //过滤部分视频类型
                if (!filterVideoType(path)) continue;


                if (map.containsKey(parent)) {
                    List<MediaBean> l = map.get(parent);
                    l.add(new MediaBean(MediaBean.Type.Video, path, thumbPath, duration, size, displayName));
                } else {
                    List<MediaBean> l = new ArrayList<>();
                    l.add(new MediaBean(MediaBean.Type.Video, path, thumbPath, duration, size, displayName));
                    map.put(parent, l);
                }

            }
            cursor.close();
        }
        return map;
    }


    private List<MediaBean> getAllVideoInfos(Context context) {
        // Flat counterpart of getVideoInfoMap, with the same query, duration and size fallbacks,
        // thumbnail lookup and type filter. It returns one list, newest first.
        List<MediaBean> l = new ArrayList<>();
        Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED};
        String selection = MediaStore.Video.Media.MIME_TYPE + "=? or " + MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"video/mp4", "video/mov"};
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor cursor = mContentResolver.query(mImageUri, projection, selection,
                selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {

                int _id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                if (duration == 0) {
                    //时长为0，用本地路径取视频时长
                    duration = Util.getLocalVideoDuration(path);
                }
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)) / 1024;

                if (size < 0) {
                    CLog.e("dml", "this video size < 0 " + path);
                    size = new File(path).length() / 1024;
                }

                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                long lastModifiedDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));


                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), _id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
                String[] proj = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};

                Cursor thumbCursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, proj, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{_id + ""}, null);
                String thumbPath = "";
                while (thumbCursor.moveToNext()) {
                    thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                thumbCursor.close();

                //过滤部分视频类型
                if (!filterVideoType(path)) continue;

                // Only videos that passed filterVideoType reach the list, and they keep the
                // cursor's order.
                l.add(new MediaBean(MediaBean.Type.Video, path, thumbPath, duration, size, displayName));
            }
            cursor.close();
        }

        return l;
    }

    /**
     * =true 保留（支持的视频类型）
     */
    private boolean filterVideoType(String path) {
        // Keeps a video only when MediaFile classifies its path with one of the two accepted
        // fileType codes; an unrecognised path with a null type is dropped.
        MediaFile.MediaFileType fileType = MediaFile.getFileType(path);
        if (fileType != null) {
            if (fileType.fileType == 20 || fileType.fileType == 21) {
                return true;
            }
        }
        return false;
    }

    public boolean filterVideoDuration(long duration) {
        return false;
    }


    /**
     * Callback for the flat list. filterPhotoDir is read on the worker thread and only for image
     * queries, while onNext and onError arrive on the main thread.
     */
    public interface IAlbumCallback {
        List<String> filterPhotoDir();

        void onNext(List<MediaBean> list);

        void onError(Throwable e);
    }

    /**
     * Map form of IAlbumCallback: onNext receives directory paths as keys, each mapped to that
     * directory's beans in newest-first order.
     */
    public interface IAlbumMapCallback {
        List<String> filterPhotoDir();

        void onNext(Map<String,List<MediaBean>> list);

        void onError(Throwable e);
    }
}
