/*
 * Runs the avatar-change flow: a bottom popup offers album or camera, and each choice first
 * requests runtime permissions before launching a pick or capture intent. The intent is started
 * from the fragment when one was given, otherwise from the activity, and the host must forward its
 * onActivityResult here. Camera and album results both go through AlbumImageManager.cropImg into
 * the same crop file, and the crop result is decoded, written under a new UUID name in the temp
 * directory, and reported through IPhotoChangeCallback. The capture and crop URIs are built once
 * in the constructor from fixed file names, and the saved path lives in a static TempCfg field
 * that getCurPhoto reads back.
 */
package com.beltato.xylive.function.zone.model;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrezo.util.BitmapUtil;
import com.zalrezo.util.FileUtils;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.constants.TempCfg;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.widget.ui.SelectPopupWindow;
import com.obnovan.xylive.baselib.image.album.AlbumImageManager;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

/**
 * 用户头像处理工具类
 *
 */
public class UserPhotoHelp
{

    /**
     * Fixed names, so every capture and crop reuses the same two files in FilePathCfg.SD_FILE_DIR,
     * replacing what the previous run left there.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private static final String PHOTO_FILE_CROP_NAME = "temp_photo_crop.jpg";

    private Uri imageUri;
    private Uri imageCropUri;
    /**
     * Request codes that onActivityResult switches on; a host routing its results here must keep
     * its own request codes distinct from 1001 to 1003.
     */
    private final int RESULT_CAMERA = 1001;// 相机返回
    private final int RESULT_CAMERA_CROP = 1002;// 相机裁剪返回
    private final int RESULT_GALLERY = 1003;// 相册返回
    
    private Activity mContext;
    /**
     * When non-null, this fragment starts every intent, so results arrive in the fragment's
     * onActivityResult rather than the activity's.
     */
    private Fragment mFragment;
    /**
     * Built on the first showSelectPopupWindow call and reused after that; takePhoto and the album
     * success callback dismiss it, so those paths expect the popup to have been shown already.
     */
    private SelectPopupWindow selectPopupWindow;
    private IPhotoChangeCallback iPhotoChangeCallback;

    public UserPhotoHelp(Activity context, IPhotoChangeCallback iPhotoChangeCallback)
    {
        this(context, null, iPhotoChangeCallback);
    }

    public UserPhotoHelp(Activity context, Fragment fragment, IPhotoChangeCallback iPhotoChangeCallback)
    {
        this.mContext = context;
        this.mFragment = fragment;
        this.iPhotoChangeCallback = iPhotoChangeCallback;
        // Runs in the constructor so both URIs are set before any intent or crop call can use
        // them.
        initPictureUriPath();
    }

    private void initPictureUriPath()
    {
        File tempFile = new File(FilePathCfg.SD_FILE_DIR, PHOTO_FILE_NAME);

        if (!tempFile.exists())
        {
            // Only the parent directory is created here; the capture file itself is written later
            // by the camera app through imageUri.
            tempFile.getParentFile().mkdirs();
        }

        File tempFileCrop = new File(FilePathCfg.SD_FILE_DIR,
                PHOTO_FILE_CROP_NAME);
        // 拍照生成的图片Uri使用适配Android7+的uri
        imageUri = AlbumImageManager.getInstance().fileToProviderUri(mContext,
                tempFile);
        // The crop target is a plain file URI, while the capture target goes through the provider
        // URI; cropping writes here and the RESULT_CAMERA_CROP branch reads from this same URI.
        imageCropUri = Uri.fromFile(tempFileCrop);
    }

    /**
     * 选择图片
     *
     */
    public void showSelectPopupWindow(View parent)
    {
        if (selectPopupWindow == null)
        {
            selectPopupWindow = new SelectPopupWindow(mContext, selectClick);
        }
        // Prevents a second showAtLocation on a popup that is already visible.
        if (!selectPopupWindow.isShowing())
        {
            selectPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 选择图片
     */
    private View.OnClickListener selectClick = new View.OnClickListener() {

        @Override
        public void onClick(View v)
        {
            // The view id comes from the popup's buttons; any other id falls through and does
            // nothing.
            int i = v.getId();

            if (i == R.id.btn_pick_photo)
            {// 点击从相册选取
                requestPermission();

            } else if (i == R.id.btn_take_photo)
            {// 点击立即拍照
                requestPermissionPhoto();
            }
        }
    };

    /**
     * 权限检查
     */
    private void requestPermissionPhoto()
    {
        // Camera capture needs both CAMERA and WRITE_EXTERNAL_STORAGE; takePhoto runs only from
        // the success callback, and each denial case shows its own toast.
        PermissionsUtil.requestPermissions(
                mContext,
                new PermissionCallback() {

                    @Override
                    public void requestPermissionsSuccess()
                    {
                        takePhoto();
                    }

                    @Override
                    public void denyPermission(String[] permission)
                    {
                        ToastUtil.showToast(BaseApplication.getInstance(),
                                "请开启读写SD卡权限和拍照权限，以便应用拍照");
                    }

                    @Override
                    public void denyNotRemindPermission(String[] permission)
                    {
                        ToastUtil.showToast(BaseApplication.getInstance(),
                                "请到我的设置-权限设置中开启【读写SD卡】和【拍照】权限");
                    }
                }, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs right after the request call rather than in a callback, so the flag is set to false
        // on the first request whatever the user answers.
        if (SharedPreUtil.getBoolean(BaseApplication.getInstance(),
                "sp_is_first_request_camera", true))
        {
            SharedPreUtil.put(BaseApplication.getInstance(),
                    "sp_is_first_request_camera", false);
        }
    }

    /**
     * 拍照
     */
    private void takePhoto()
    {
        // 该设备是否可以相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 相机安全验证
        PackageManager pm = mContext.getPackageManager();
        // An empty list means no installed activity can handle ACTION_IMAGE_CAPTURE; the method
        // then toasts and returns, leaving the popup open.
        List<ResolveInfo> apps = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        boolean canTakePhoto = apps.size() != 0;

        if (canTakePhoto == false)
        {
            ToastUtil.showMidToast(BaseApplication.getInstance(),
                    "该设备缺少相机功能！");
            return;
        }

        selectPopupWindow.dismiss();

        if (hasSdcard())
        {
            // EXTRA_OUTPUT is set only when storage is mounted; onActivityResult checks the same
            // state again before cropping from imageUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        if (mFragment != null)
        {
            mFragment.startActivityForResult(intent, RESULT_CAMERA);
        }
        else
        {
            mContext.startActivityForResult(intent, RESULT_CAMERA);
        }
    }

    /**
     * 权限检查
     */
    private void requestPermission()
    {
        // The album path needs only the storage permission.
        PermissionsUtil.requestPermissions(
                mContext,
                new PermissionCallback() {


                    @Override
                    public void requestPermissionsSuccess()
                    {
                        chooseAlbum();
                        selectPopupWindow.dismiss();
                    }

                    @Override
                    public void denyPermission(String[] permission)
                    {
                        ToastUtil.showToast(BaseApplication.getInstance(),
                                BaseApplication
                                        .getInstance()
                                        .getString(
                                                R.string.mine_edit_photo_permission_sdcard_warn));
                    }

                    @Override
                    public void denyNotRemindPermission(String[] permission)
                    {
                        ToastUtil.showToast(BaseApplication.getInstance(),
                                "请到我的设置-权限设置中开启【读写SD卡】权限");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 从相册中选择
     */
    private void chooseAlbum()
    {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricts the picker to image content of any subtype.
        intent.setType("image/*");

        if (mFragment != null)
        {
            mFragment.startActivityForResult(intent, RESULT_GALLERY);
        }
        else
        {
            mContext.startActivityForResult(intent, RESULT_GALLERY);
        }
    }

    /**
     * 相机，相册返回
     *
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Cancelled or failed results leave the temp files, the stored path and the callback
        // untouched.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }

        switch (requestCode)
        {
            // 相机返回
            case RESULT_CAMERA:
                // With storage unmounted, no crop is started and a toast is shown instead.
                if (hasSdcard())
                {
                    // 外部存储
                    if (mFragment != null)
                    {
                        // Crops the captured file into imageCropUri; the crop activity's result
                        // comes back with RESULT_CAMERA_CROP.
                        AlbumImageManager.getInstance().cropImg(mFragment,
                                imageUri, imageCropUri, RESULT_CAMERA_CROP);
                    }
                    else
                    {
                        AlbumImageManager.getInstance().cropImg(mContext,
                                imageUri, imageCropUri, RESULT_CAMERA_CROP);
                    }

                }
                else
                {
                    ToastUtil
                            .showToast(
                                    mContext,
                                    BaseApplication
                                            .getInstance()
                                            .getString(
                                                    R.string.mine_edit_photo_sdcard_not_find_warn));
                }
                break;

            // 相册返回
            case RESULT_GALLERY:
                if (data != null)
                {
                    Uri uri = data.getData();
                    if (mFragment != null)
                    {
                        // The gallery path reuses RESULT_CAMERA_CROP, so album and camera both end
                        // in the same crop-result branch.
                        AlbumImageManager.getInstance().cropImg(mFragment, uri,
                                imageCropUri, RESULT_CAMERA_CROP);
                    }
                    else
                    {
                        AlbumImageManager.getInstance().cropImg(mContext, uri,
                                imageCropUri, RESULT_CAMERA_CROP);
                    }
                }
                break;

            // 剪切返回
            case RESULT_CAMERA_CROP:
                try
                {
                    // decodeStream returns null for data it cannot decode; nothing is saved and
                    // the callback is not called then.
                    Bitmap bitmap = BitmapFactory.decodeStream(mContext
                            .getContentResolver().openInputStream(imageCropUri));

                    if (bitmap != null)
                    {
                        // The temp directory goes through delFile and then createDir before each
                        // save, ahead of the new file name being chosen.
                        FileUtils.delFile(FilePathCfg.FILE_TEMP_DIR);
                        FileUtils.createDir(FilePathCfg.FILE_TEMP_DIR);
                        // A fresh name is built each time as FILE_TEMP_DIR + a random UUID +
                        // ".png"; the static field makes the newest path visible to getCurPhoto
                        // and any other reader of TempCfg.
                        TempCfg.TEMP_USER_HEAD_PORTRAIT_PATH = FilePathCfg.FILE_TEMP_DIR
                                + UUID.randomUUID().toString() + ".png";
                        BitmapUtil.saveBitmap2file(bitmap,
                                TempCfg.TEMP_USER_HEAD_PORTRAIT_PATH);

                        if (iPhotoChangeCallback != null)
                        {
                            iPhotoChangeCallback
                                    .changePhoto(TempCfg.TEMP_USER_HEAD_PORTRAIT_PATH);
                        }
                    }
                } catch (FileNotFoundException e)
                {
                    // A missing crop file is only logged; the callback is skipped.
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }


    /**
     * 获取是否有sdcard
     */
    private boolean hasSdcard()
    {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as available, so a read-only mount is treated like no storage.
        if (state.equals(Environment.MEDIA_MOUNTED))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 更换头像地址回调
     */
    public static interface IPhotoChangeCallback
    {

        /**
         * Receives the path of the file just written from the cropped bitmap.
         */
        public void changePhoto(String photoPath);
    }

    /**
     * 返回上一次图片地址
     */
    public String getCurPhoto()
    {
        // Reads the static TempCfg field, so the value is shared across instances and reflects the
        // last successful crop from any of them.
        return TempCfg.TEMP_USER_HEAD_PORTRAIT_PATH;
    }
}
