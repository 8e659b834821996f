/*
 * Screen for entering WeChat payout details: a real name, a WeChat nickname and a collection
 * QR-code image. During data setup it creates the presenter, which fetches any saved binding and
 * fills in the fields. Tapping the image or the exchange label opens an album picker, and the path
 * it returns is kept in weChatImg and shown in place. Tapping submit hands validation and upload
 * to the presenter, which reads the fields and the path back through the contract getters. A
 * preset flag chooses the note shown under the form.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class WeChatCashWithdrawalFragment extends BaseFragment implements WeChatCashWithdrawalFragmentContract.View {

    // Views are bound by WeChatCashWithdrawalFragment$$ViewBinder
    EditText etRealName;
    EditText etWxNickName;
    TextView tvExchang;

    ImageView liveWxGet;
    TextView tvSubmit;
    TextView tvSubmitImgTip;
    TextView tvTip;
    /**
     * Local file path of the image last picked from the album. It stays null until a pick returns,
     * and the presenter uploads it only when it is non-empty.
     */
    private String weChatImg;
    WeChatCashWithdrawalFragmentContract.Presenter presenter;

    public TextView getTvExchang() {
        return tvExchang;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData() {
        // onClick calls presenter.submit directly, so the presenter has to be set here before the
        // submit button can be tapped.
        presenter = new WeChatCashWithdrawalPresenter(this);
        presenter.getWeChatCashWithDrawalInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_wx_cash_withdrawal_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // tvTip is written below, so the views are bound to the root returned by the superclass
        // before any text is set.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        if (PresetManager.getInstance().isBankCardOpen()) {
            // Each preset value is a fraction scaled to a percent before formatting, and %s%%
            // prints the number followed by a literal percent sign. For example, a preset of 0.05
            // becomes 5.0, which goes through the Util helper before it is inserted.
            String weChatContent = String.format("如未绑定银行卡，使用微信收款，每笔提现收取%s%%税费," +
                            "没有家族主播收取%s%%税率。推荐使用银行卡收款，到账更安全更迅速，税费更优惠！",
                    Util.getNoEndWithZeroDecimal4String(PresetManager.getInstance().getWeChatCashWithdrawPercent() * 100d),
                    Util.getNoEndWithZeroDecimal4String(PresetManager.getInstance().getWeChatCashWithdNotFamilyPercent() * 100d));
            tvTip.setText(weChatContent);
        } else {
            tvTip.setText("绑定微信收款码，提现会优先支付至微信账号，奖励会更快到账哦");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_wx_get:
                IntentUtil.toWeChatAlbumsSelectActivity(this);
                break;
            // Both the image and this label open the same picker, so an image that is already
            // chosen can be replaced.
            case R.id.tv_exchang:
                IntentUtil.toWeChatAlbumsSelectActivity(this);
                break;
            case R.id.tv_submit:
                presenter.submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            weChatImg = data.getStringExtra("path");
            // A non-empty path is loaded into the image view with the add icon as placeholder, the
            // choose-image hint is hidden and the exchange label is shown. An empty path shows the
            // hint and hides the label instead.
            if (!TextUtils.isEmpty(weChatImg)) {
                GlideManager.getImageLoad().loadImage(getActivity(), liveWxGet, weChatImg, R.drawable.icon_wx_add);
                tvSubmitImgTip.setVisibility(View.GONE);
                tvExchang.setVisibility(View.VISIBLE);
            } else {
                tvSubmitImgTip.setVisibility(View.VISIBLE);
                tvExchang.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Activity getMyActivity() {
        return getActivity();
    }

    @Override
    public EditText getEtRealName() {
        return etRealName;
    }

    @Override
    public EditText getEtNickName() {
        return etWxNickName;
    }

    @Override
    public String getWeChatImg() {
        return weChatImg;
    }

    @Override
    public ImageView ivWechatImg() {
        return liveWxGet;
    }

    @Override
    public TextView getTvChooseImgTip() {
        return tvSubmitImgTip;
    }
}
