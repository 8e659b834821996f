/*
 * Shows a centered payment confirmation with a cover image, a name, a per-person price and an
 * optional discount badge, then reports the pay tap to a listener. Callers open it through the
 * static showDialog, which keeps at most one instance in mDialog, and fill it with bindData once
 * the views have been looked up by initView. initListener wires both buttons to onClick.
 * Cancelling closes the dialog, while paying only notifies the listener and leaves the dialog
 * open.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.ScreenActInfo;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.dialog.inf.PlayPayDialogListener;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class PlayPayDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Holds the instance opened by showDialog; both dismiss paths reset it to null, so a closed
     * dialog is never shown again.
     */
    private static PlayPayDialog mDialog = null;


    private Context context;


    /*****************组件******************/
    // 截屏图片
    private ImageView ivCover;
    // 截屏名字
    private TextView tvName;
    // 截屏单价
    private TextView tvPrice;
    // 取消按钮
    private TextView tvCancel;
    // 支付按钮
    private TextView tvPay;

    /**
     * Used in onClick without a null check, so a null listener makes the pay button throw.
     */
    private PlayPayDialogListener listener;


    public PlayPayDialog(Context context, PlayPayDialogListener listener) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.listener = listener;
    }


    /**
     * dismissDialog always leaves mDialog null, so the check below always passes and each call
     * builds a fresh dialog bound to the given context and listener.
     */
    public static PlayPayDialog showDialog(Context context, PlayPayDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayPayDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Removes the decor padding and sizes the window to wrap its content, so the layout alone sets
     * the dialog's size, centered on screen.
     */
    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_pay);

        ivCover = (ImageView) findViewById(R.id.iv_dialog_pay_cover);
        tvName = (TextView) findViewById(R.id.tv_dialog_pay_name);
        tvPrice = (TextView) findViewById(R.id.tv_dialog_pay_price);
        tvCancel = (TextView) findViewById(R.id.tv_dialog_pay_cancel);
        tvPay = (TextView) findViewById(R.id.tv_dialog_pay_confirm_payment);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        tvCancel.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }


    /**
     * Needs the views from initView, so call it after the dialog is shown. If the info, its
     * ScreenBaseInfo or its RoomInfo is null, it returns and leaves every view as it was.
     */
    public void bindData(FullScreenTeamRoomInfo fullScreenTeamRoomInfo) {
        if (fullScreenTeamRoomInfo == null || fullScreenTeamRoomInfo.ScreenBaseInfo == null ||
                fullScreenTeamRoomInfo.RoomInfo == null) {
            return;
        }

        GlideManager.getImageLoad().loadRoundImage(getContext(), ivCover, fullScreenTeamRoomInfo.ScreenBaseInfo.Picture,
                R.drawable.defalut_shu_icon, 2);

        tvName.setText(fullScreenTeamRoomInfo.ScreenBaseInfo.Name);

        int price = fullScreenTeamRoomInfo.RoomInfo.DMPrice;
        // For example, a DMPrice of 10 gives "10/人", while 0 or any negative price shows "免费".
        tvPrice.setText(price > 0 ? price + "/人" : "免费");
        // The badge is computed from SuggestPrice, not from DMPrice.
        setDiscountPrice(fullScreenTeamRoomInfo.RoomInfo.SuggestPrice,fullScreenTeamRoomInfo.ActInfo);
    }

    /**
     * The DMPrice parameter receives SuggestPrice from bindData. The badge shows the base minus
     * the user's DiscountPrice. It stays hidden when there is no discount info, when the
     * difference is not positive, or when the base is not positive.
     */
    private void setDiscountPrice(int DMPrice, ScreenActInfo screenActInfo){

        TextView tvFanPrice = (TextView) findViewById(R.id.tv_fan_price);
        ViewGroup llFan = (ViewGroup) findViewById(R.id.ll_fan);

        double fan = 0;
        boolean isTj = screenActInfo != null && screenActInfo.UserDiscount != null;
        if (isTj) {
            fan = DMPrice - screenActInfo.UserDiscount.DiscountPrice ;
        }

        if(fan <= 0 || DMPrice <= 0){
            // INVISIBLE rather than GONE keeps the badge's space, so the rest of the layout does
            // not shift.
            llFan.setVisibility(View.INVISIBLE);
            tvFanPrice.setText("");
        }else{
            llFan.setVisibility(View.VISIBLE);
            // Math.ceil returns a double, so a SuggestPrice of 30 with a DiscountPrice of 25 shows
            // "5.0".
            tvFanPrice.setText(String.valueOf(Math.ceil(fan)));
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The pay button does not dismiss; closing the dialog after payment is left to the
            // listener's caller.
            case R.id.tv_dialog_pay_confirm_payment:
                listener.toConfirmPayment();
                break;
            case R.id.tv_dialog_pay_cancel:
                dismissDialog();
                break;

        }
    }
}
