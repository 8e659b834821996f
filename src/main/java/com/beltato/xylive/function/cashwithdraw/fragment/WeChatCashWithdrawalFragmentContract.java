/*
 * Declares the view side and the presenter side of the WeChat payout form, so the presenter can
 * read inputs and update widgets without depending on the fragment class.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.xylive.presenter.inf.IBasePresenter;

public class WeChatCashWithdrawalFragmentContract {
    public interface View {
        Activity getMyActivity();

        EditText getEtRealName();

        EditText getEtNickName();

        String getWeChatImg();

        ImageView ivWechatImg();

        TextView getTvChooseImgTip();

        TextView getTvExchang();
    }

    /**
     * submit validates the form and uploads it, and getWeChatCashWithDrawalInfo loads the saved
     * binding into the view.
     */
    public interface Presenter extends IBasePresenter {
        void submit();

        void getWeChatCashWithDrawalInfo();
    }
}
