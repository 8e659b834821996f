/*
 * Queries the media store for images, newest modified first, on a new thread and posts the grouped
 * list on EventBus. Each photo goes into its folder's bucket and into the leading all-photos
 * bucket, so one item object appears in two lists. Folder buckets keep the order in which their
 * first photo was met.
 */
package com.beltato.xylive.tools.albums;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.beltato.xylive.event.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取系统图库，按目录分组，第一个为“所有照片”；结果以 Event.UserLocalAlbumListEvent(list, 0) 发出
 */
public class LocalAlbumsHelper {

    public static final String ALL_PHOTO_ALBUM_NAME = "所有照片";

    /**
     * @param includeGif 是否包含 gif
     */
    public void startGetAlbumList(final Activity activity, final boolean includeGif) {
        // The query runs off the calling thread, and the event is posted from this background
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed query still posts a list, holding only the empty all-photos bucket.
                EventBus.getDefault().post(new Event.UserLocalAlbumListEvent(getAlbumList(activity, includeGif), 0));
            }
        }).start();
    }

    private List<AlbumBucket> getAlbumList(Activity activity, boolean includeGif) {
        AlbumBucket all = new AlbumBucket();
        all.albumName = ALL_PHOTO_ALBUM_NAME;
        Map<String, AlbumBucket> buckets = new LinkedHashMap<String, AlbumBucket>();
        // The column order here fixes the indexes 0 to 3 read below.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
        Cursor cursor = null;
        try {
            // No selection returns all images; the DATE_MODIFIED DESC order puts the newest first
            // in every bucket.
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String mime = cursor.getString(3);
                // Only the exact type image/gif is skipped, and only when includeGif is false.
                if (!includeGif && "image/gif".equals(mime)) {
                    continue;
                }
                AlbumPhotoItem item = new AlbumPhotoItem();
                item.photoId = cursor.getString(0);
                item.photoPath = cursor.getString(1);
                String bucketName = cursor.getString(2);
                // Buckets are keyed by display name, so folders with the same name share one
                // bucket.
                AlbumBucket bucket = buckets.get(bucketName);
                if (bucket == null) {
                    bucket = new AlbumBucket();
                    bucket.albumName = bucketName;
                    buckets.put(bucketName, bucket);
                }
                bucket.photoList.add(item);
                bucket.albumPhotoCount++;
                // The item is shared, so a change to isSelected in one bucket shows in the
                // all-photos bucket too.
                all.photoList.add(item);
                all.albumPhotoCount++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally, so an exception during the loop still closes the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        List<AlbumBucket> list = new ArrayList<AlbumBucket>();
        // The all-photos bucket always comes first, even when it is empty.
        list.add(all);
        list.addAll(buckets.values());
        return list;
    }
}
