package com.brabenex.khb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.gui.GuiActivity;
import com.beltato.xylive.tools.umeng.wx.WxModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI mWxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A NullPointerException from super.onCreate is caught, shown as a toast and followed by
		// finish(); the intent handling below still runs.
		try{
			super.onCreate(savedInstanceState);
		}
		catch (NullPointerException e)
		{
			ToastUtil.showMidToast(BaseApplication.getInstance(), "不好意思，拉起微信失败了，麻烦您再来一次");
			finish();
		}
		if (WxModel.mWxApi!=null) {
			WxModel.mWxApi.handleIntent(getIntent(),this);
		}
		else
		{
			// The fallback instance is stored in mWxApi so onNewIntent can reuse it when WxModel
			// has none.
			mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
			mWxApi.handleIntent(getIntent(),this);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, which the shared-API branch below
		// reads.
		setIntent(intent);
		if (WxModel.mWxApi!=null) {
			WxModel.mWxApi.handleIntent(getIntent(),this);
		}
		else if (mWxApi!=null) {
			mWxApi.handleIntent(intent,this);
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.e("onReq", "1");

        // Only COMMAND_SHOWMESSAGE_FROM_WX requests are acted on; any exception, including a
        // failed cast, is only printed.
        try {
            if(baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
                handleShareRequest(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    private void handleShareRequest(ShowMessageFromWX.Req showReq){
        try {
            // A media object that is not a WXAppExtendObject throws ClassCastException here, which
            // the catch below prints.
            WXAppExtendObject appObj = (WXAppExtendObject) showReq.message.mediaObject;
            String exInfo = appObj.extInfo;

            //判断微信分享对象中扩展字段是否为空，为空则打开主页面
            if(exInfo == null || StringUtil.isBlank(exInfo)){
                startActivity(GuiActivity.getLaunchIntent(this));
                return;
            }

            String h5Dataurl = "brabenex://h5share?"+exInfo;//拼接h5分享标准URL
            Intent intent = new Intent(this, GuiActivity.class);
            intent.setData(Uri.parse(h5Dataurl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToGetMsg() {

	}

	@Override
	public void onResp(BaseResp baseResp) {

		// WxModel handles the response before the activity closes.
		WxModel.onResp(baseResp);
		finish();
	}

}
