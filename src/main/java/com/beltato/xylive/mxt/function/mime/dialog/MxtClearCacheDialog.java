/*
 * Lets the user tick two options, the image cache and the files under the script-resource folder,
 * and clear whichever are ticked. showDialog keeps at most one instance through a static
 * reference, which dismiss clears. The window is made full screen so that a tap on the backdrop
 * closes the dialog. On commit the image cache is cleared first through an asynchronous callback,
 * and the script resources are removed inside that callback. delAllFile and delFolder call each
 * other recursively to empty a directory tree.
 */
package com.beltato.xylive.mxt.function.mime.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.constants.FilePathCfg;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.io.File;

import rx.functions.Action1;

/**
 * 清理缓存
 */

public class MxtClearCacheDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Points to the dialog now showing, or is null once it has been dismissed by any path.
     */
    private static MxtClearCacheDialog mDialog;
    private Context context;

    public MxtClearCacheDialog(Context context) {
        super(context, R.style.PetDialog);
        this.context = context;
    }

    /**
     * dismissDialog runs first and nulls mDialog, so each call closes any open dialog and builds a
     * new one with both options unticked.
     */
    public static MxtClearCacheDialog showDialog(Context context) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new MxtClearCacheDialog(context);
        }
        mDialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {
        // Removing decor padding and using MATCH_PARENT on both axes lets flRoot cover the whole
        // screen, so a tap outside the main panel reaches flRoot.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Does nothing when no dialog is showing.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Clearing the static reference here covers every dismissal, including ones that do not go
     * through dismissDialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    private FrameLayout flRoot, flMain, flImg, flPlayRes;
    private ImageView ivImg, ivPlayRes;
    private TextView tvCancel, tvClearCommit;

    @Override
    public void initView() {
        setContentView(R.layout.dialog_clear_cache);

        flRoot = findViewById(R.id.fl_clear_cache_root);
        flMain = findViewById(R.id.fl_fl_clear_cache_main);
        flImg = findViewById(R.id.fl_clear_cache_img);
        ivImg = findViewById(R.id.iv_clear_cache_img);
        flPlayRes = findViewById(R.id.fl_clear_cache_play_res);
        ivPlayRes = findViewById(R.id.iv_clear_cache_play_res);
        tvCancel = findViewById(R.id.tv_clear_cache_cancel);
        tvClearCommit = findViewById(R.id.tv_clear_cache_commit);

    }

    @Override
    public void initListener() {
        flRoot.setOnClickListener(this);
        // flMain has a listener but no case in onClick, so taps inside the panel are taken there
        // and never reach flRoot's close action.
        flMain.setOnClickListener(this);
        flImg.setOnClickListener(this);
        flPlayRes.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvClearCommit.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    /**
     * Both start unticked, are flipped by their rows, and are read only on commit. They live as
     * long as this dialog object.
     */
    private boolean isSelectImg = false, isSelectPlayRes = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_clear_cache_root:
            case R.id.tv_clear_cache_cancel:
                dismissDialog();
                break;
            case R.id.fl_clear_cache_img:
                // Each tap flips the flag and swaps the checkbox icon. For example, two taps leave
                // the row unticked again.
                if (isSelectImg) {
                    isSelectImg = false;
                    ivImg.setImageResource(R.drawable.unselect_cb_icon);
                } else {
                    isSelectImg = true;
                    ivImg.setImageResource(R.drawable.select_cb_icon);
                }
                break;
            case R.id.fl_clear_cache_play_res:
                if (isSelectPlayRes) {
                    isSelectPlayRes = false;
                    ivPlayRes.setImageResource(R.drawable.unselect_cb_icon);
                } else {
                    isSelectPlayRes = true;
                    ivPlayRes.setImageResource(R.drawable.select_cb_icon);
                }
                break;
            // The dialog stays open after commit. If nothing is ticked, the commit does nothing.
            case R.id.tv_clear_cache_commit:
                if (isSelectImg) {
                    // The script-resource deletion sits inside the callback, so it waits for the
                    // image result and runs whether or not that result is true.
                    GlideManager.getImageLoad().cleanCache(BaseApplication.getInstance(), new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                ToastUtil.showMidToast(BaseApplication.getInstance(), "清理图片缓存成功！");
                            }
                            if (isSelectPlayRes) {
                                delAllFile(FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_JBS_DIR);
                                ToastUtil.showMidToast(BaseApplication.getInstance(), "清理剧本资源成功！");
                            }
                        }
                    });
                } else {
                    if (isSelectPlayRes) {
                        delAllFile(FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_JBS_DIR);
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "清理剧本资源成功！");
                    }
                }
                break;
        }
    }

    /**
     * 删除指定文件夹下所有文件
     *
     * @param path 文件夹完整绝对路径
     */
    public void delAllFile(String path) {
        // Deletes what a directory contains but keeps the directory itself. A missing path or a
        // plain file returns at once.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // At the top level the name is joined with a separator only when path lacks one. For
            // example, "/d/jbs" plus "a.png" gives "/d/jbs/a.png".
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Recursive calls always join with "/" whatever path ends with.
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);//再删除空文件夹
            }
        }
    }

    /**
     * 删除文件夹
     *
     * @param folderPath
     */
    public void delFolder(String folderPath) {
        // Empties the folder again before deleting it, because File.delete only removes an empty
        // directory. A failed delete returns false with no message; only a thrown exception shows
        // the toast.
        try {
            delAllFile(folderPath); //删除完里面所有内容
            String filePath = folderPath.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            myFilePath.delete(); //删除空文件夹
        } catch (Exception e) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "删除文件夹操作出错！");
            e.printStackTrace();
        }
    }
}
