/*
 * Shows a centered notice that the balance cannot cover a payment, with a cancel button and a
 * button that hands off to a top-up flow. As in the other dialogs of this package, the static
 * showDialog keeps a single instance in mDialog and clears it on every dismiss. bindData fills the
 * price and balance lines and only works after initView has looked up the views. Both buttons end
 * by closing the dialog.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.mxt.function.dialog.inf.PlayPayUnableDialogListener;
import com.brabenex.khb.R;

public class PlayPayUnableDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Reset to null by both dismissDialog and dismiss, so showDialog never reopens a closed
     * instance.
     */
    private static PlayPayUnableDialog mDialog = null;


    private Context context;


    private TextView tvPice;
    private TextView tvMyMoney;
    private TextView tvCancel;
    private TextView tvPay;

    private PlayPayUnableDialogListener listener;


    public PlayPayUnableDialog(Context context, PlayPayUnableDialogListener listener) {
        super(context, R.style.center_dialog);
        this.context = context;
        this.listener = listener;
    }


    /**
     * dismissDialog always empties mDialog first, so every call creates a new dialog with the
     * given context and listener.
     */
    public static PlayPayUnableDialog showDialog(Context context, PlayPayUnableDialogListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayPayUnableDialog(context, listener);
        }
        mDialog.show();
        return mDialog;
    }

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
        setContentView(R.layout.dialog_play_pay_unable);

        tvPice = (TextView) findViewById(R.id.tv_dialog_play_pay_unable_price);
        tvMyMoney = (TextView) findViewById(R.id.tv_dialog_play_pay_unable_my_money);
        tvCancel = (TextView) findViewById(R.id.tv_dialog_play_pay_unable_cancel);
        tvPay = (TextView) findViewById(R.id.tv_dialog_play_pay_unable_pay);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        tvCancel.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_play_pay_unable_pay:
                listener.toPay();
                dismissDialog();
                break;
            case R.id.tv_dialog_play_pay_unable_cancel:
                dismissDialog();
                break;
        }
    }

    /**
     * Call this after the views exist. count is the amount due and money is the current balance;
     * for example, 50 and 20 produce "支付50萌币" and "余额20，不足以支付，请充值".
     */
    public void bindData(int count, long money) {

        tvPice.setText("支付" + count + "萌币");
        tvMyMoney.setText("余额" + money + "，不足以支付，请充值");


    }

}
