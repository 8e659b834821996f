/*
 * An eager singleton. It turns files into content uris through the app's FileProvider, and starts
 * the system crop activity from an activity or a fragment. The result comes back in
 * onActivityResult under the given request code.
 */
package com.obnovan.xylive.baselib.image.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * 相册图片：系统裁剪、文件转 content uri
 */
public class AlbumImageManager {

    private static final AlbumImageManager instance = new AlbumImageManager();

    public static AlbumImageManager getInstance() {
        return instance;
    }

    /**
     * 应用 FileProvider（authority 为 包名.fileprovider）给出的 content uri
     */
    public Uri fileToProviderUri(Context context, File file) {
        // The manifest must declare a provider with this authority and a path that covers the
        // file, or FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public void cropImg(Activity activity, Uri uri, Uri outUri, int requestCode) {
        activity.startActivityForResult(getCropIntent(uri, outUri), requestCode);
    }

    public void cropImg(Fragment fragment, Uri uri, Uri outUri, int requestCode) {
        fragment.startActivityForResult(getCropIntent(uri, outUri), requestCode);
    }

    /**
     * 1:1 裁剪，结果写入 outUri
     */
    private Intent getCropIntent(Uri uri, Uri outUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app open the source uri, such as one made by fileToProviderUri, which it
        // could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Equal aspect values fix a square crop box.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // No bitmap comes back in the result intent; the cropped image is written to outUri as PNG
        // instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", "PNG");
        return intent;
    }
}
