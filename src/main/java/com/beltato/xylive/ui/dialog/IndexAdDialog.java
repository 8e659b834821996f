/*
 * Shows an index dialog that renders an AdInfo either as an image ad or as a text notice, and
 * opens the ad's link on tap. showDialog stores the ad, list position and callback before calling
 * show(), so the setup hooks can read them. initView chooses the branch from AdType and computes
 * the link URL into the url field. The confirm button's visibility and toWebView both reuse that
 * URL. Every dismissal reports the position back through the callback.
 */
package com.beltato.xylive.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.ad.AdClickDataFactory;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.brabenex.khb.R;

public class IndexAdDialog extends BaseDialog {

    ImageView ivAd;
    View      rcView;
    View      tvSure;
    View rlText;
    TextView   tvTip;
    TextView tvContent;

    private AdInfo        adInfo;
    private Context       mContext;
    private IDoObjectCallBack iDoObjectCallBack;
    private int           position;

    private IndexAdDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static void showDialog(Context context, AdInfo adInfo, int position, IDoObjectCallBack iDoObjectCallBack) {
        IndexAdDialog indexAdDialog = new IndexAdDialog(context);
        indexAdDialog.mContext = context;
        indexAdDialog.adInfo = adInfo;
        indexAdDialog.position = position;
        indexAdDialog.iDoObjectCallBack = iDoObjectCallBack;
        indexAdDialog.show();
    }

    @Override
    public void dismiss() {
        // This runs on every dismiss path, not only the close icon, so the caller always learns
        // that the dialog for this position is gone. A null callback is allowed.
        if(null!=iDoObjectCallBack){
            iDoObjectCallBack.doSure(position);
        }
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);
    }

    @Override
    public void initDataBeforView() {
        setLayout();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_index_ad);
        ButterKnife.bind(this);
        // The URL is computed before branching so the notice branch can hide the confirm button
        // when it is empty, and so toWebView can reuse it for in-app browsing.
        url = AdClickDataFactory.buildBrowserUrl(adInfo.Data,0);
        if(adInfo.AdType == 1){
            // 广告图片
            rcView.setVisibility(View.VISIBLE);
            rlText.setVisibility(View.GONE);
            // Prefers IconUrlNew and falls back to IconUrl when it is null or empty.
            if (!TextUtils.isEmpty(adInfo.IconUrlNew)) {
                Glide.with(mContext)
                        .load(adInfo.IconUrlNew)
                        .into(ivAd);
            }else{
                Glide.with(mContext)
                        .load(adInfo.IconUrl)
                        .into(ivAd);
            }
        }else if(adInfo.AdType == 7){
            // 公告
            // 根据不同类型显示不同的页面
            rcView.setVisibility(View.GONE);
            rlText.setVisibility(View.VISIBLE);
            // tv_tip
            String title = "公告";
            // A null or empty Title keeps the default heading. A missing ShowText becomes an empty
            // body rather than null.
            if(!TextUtils.isEmpty(adInfo.Title)){
                title = adInfo.Title;
            }
            tvTip.setText(title);
            // tv_content
            String msg = "";
            if (!TextUtils.isEmpty(adInfo.ShowText)){
                msg = adInfo.ShowText;
            }
            tvContent.setText(msg);
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

            // INVISIBLE rather than GONE hides the button but keeps its space in the layout.
            if(TextUtils.isEmpty(url)){
                tvSure.setVisibility(View.INVISIBLE);
            }else{
                tvSure.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    protected void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_ad:
            case R.id.tv_sure:
                toWebView();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void setLayout() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        // Sizes the window to the full screen with a half-dimmed backdrop, leaving the layout to
        // place the ad content.
        lp.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        lp.height = ScreenUtil.getCurrentScreenHeight1(getContext());
        window.setAttributes(lp);
    }

    private String url;

    private void toWebView() {
        // Only ClickEvent 1000 and 1003 navigate; any other value makes the tap do nothing. The
        // dialog stays open in every case.
        switch (adInfo.ClickEvent) {
            // 外部浏览器
            case 1000:
                // The external path rebuilds the URL from Data, with the same arguments initView
                // used, instead of reading the url field.
                IntentUtil.toOutBrowser(mContext, AdClickDataFactory.buildBrowserUrl(adInfo.Data,0));
                break;
            // 内部浏览器
            case 1003:
                if(TextUtils.isEmpty(url)) return;
                WebViewActivity.getInstance(mContext, url, adInfo.Title);
                break;
        }
    }
}
