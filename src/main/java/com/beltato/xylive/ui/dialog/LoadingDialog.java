/*
 * Keeps one shared loading spinner dialog in a static field and plays an animated drawable in it
 * through Glide. showDialog reuses the existing instance or creates one with the given context.
 * Dismissal clears the static field, so the next call builds a fresh dialog.
 */
package com.beltato.xylive.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.brabenex.khb.R;

public class LoadingDialog extends BaseDialog {
    /**
     * 对话框实例
     */
    private static LoadingDialog dialog;

    /**
     * 加载动画
     */
    private ImageView imageView;

    /**
     * 应用上下文
     */
    private Context context;

    public static final int LOADING_TYPE_ONE = 1 ;
    public static final int LOADING_TYPE_TWO = 2 ;

    /**
     * 展现加载对话框
     *
     * @param context
     */
    public static void showDialog(Context context) {

        // While an instance exists, later calls reuse it and keep the context of the call that
        // created it.
        if (dialog == null) {
            synchronized (LoadingDialog.class){
                dialog = new LoadingDialog(context);
            }
        }
        dialog.show();
    }

    /**
     * 展现加载对话框
     *
     * @param context
     */
    public static LoadingDialog showDialog(Context context, int type) {

        if (dialog == null) {
            synchronized (LoadingDialog.class){
                dialog = new LoadingDialog(context, type);
            }
        }
        dialog.show();
        return dialog ;
    }

    /**
     * 隐藏加载对话框
     */
    public static void dismissDialog() {

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Runs for any dismiss, not only dismissDialog, so the shared reference is cleared
        // whichever way the dialog closes.
        super.dismiss();
        dialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the field only when it still points at this dialog, so detaching an older
        // instance leaves a newer shared one in place.
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * 构造函数,加载对话框
     *
     * @param context
     */
    public LoadingDialog(Context context, int type) {
        this(context);
        this.context = context;
    }

    /**
     * 构造函数,加载对话框
     *
     * @param context
     */
    public LoadingDialog(Context context) {
        super(context, R.style.load_MyDialog);
        this.context = context;


    }


    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.loading_dialog_layout);
        imageView = (ImageView) findViewById(R.id.aniImageView);
        try {
            // Load failures are printed instead of breaking the dialog's setup.
            Glide.with(context).load(R.drawable.loading).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

    }

}
