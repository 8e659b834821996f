/*
 * Drives QQ login and QQ sharing through the Tencent SDK and reports each outcome as an EventBus
 * event. init must run first, because it is the only place mTencent is assigned. The host activity
 * must forward onActivityResult, so that SDK results reach loginListener or qqShareListener. A
 * completed login stores the token and openid, fetches the nickname and avatar into fields, and
 * then requests a unionid over HTTP. QQSubscriber reads those shared fields and hands them to
 * MxtLoginManager. A failure at any of these stages posts a LoginResultEvent with E_FAILD.
 */
package com.beltato.xylive.tools.umeng.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrezo.util.StringUtil;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.QQUnionidInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.menum.ELoginStaute;
import com.beltato.xylive.menum.ELoginType;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ixmelia.anim.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class QQModel
{

	/**
	 * Static, so every QQModel shares one session object, and the last init call wins. login and
	 * share dereference it without a check.
	 */
	public static Tencent mTencent;

	/**
	 * Set by initOpenidAndToken and read later by QQSubscriber, which also uses it as the fallback
	 * unionid.
	 */
	private String openid;

	public void init(Context context)
	{
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
				context.getApplicationContext(), "com.brabenex.khb.fileprovider");
	}

	public void login(Activity context)
	{
		// The result arrives on loginListener only if the activity forwards onActivityResult to
		// this model.
		mTencent.login(context, "all", loginListener, true);
	}

	IUiListener loginListener = new IUiListener()
	{

		@Override
		public void onComplete(Object response)
		{
			try
			{
				// A non-JSONObject response or a missing key throws here, and the catch below
				// turns it into a failure event.
				initOpenidAndToken((JSONObject) response);
				updateUserInfo();
			} catch (Exception e)
			{
				e.printStackTrace();
				EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
			}
		}

		@Override
		public void onError(UiError e)
		{
			EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
		}

		// Cancelling posts no event, so subscribers get no login result in that case.
		@Override
		public void onCancel()
		{

		}
	};
	/**
	 * Kept after login so that updateUserInfo can pass it to the unionid request.
	 */
	private String token;

	private void initOpenidAndToken(JSONObject jsonObject) throws JSONException
	{
		// token is assigned before the other keys are read, so a response missing expires_in
		// leaves token set while the session stays unchanged.
		token = jsonObject.getString("access_token");
		String expires = jsonObject.getString("expires_in");
		openid = jsonObject.getString("openid");
		mTencent.setAccessToken(token, expires);
		mTencent.setOpenId(openid);
	}

	private void updateUserInfo()
	{
		// When there is no valid session, nothing is requested and no event is posted.
		if (mTencent != null && mTencent.isSessionValid())
		{
			IUiListener listener = new IUiListener()
			{
				@Override
				public void onError(UiError e)
				{
					EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
				}

				@Override
				public void onComplete(final Object response)
				{
					JSONObject json = (JSONObject) response;
					try
					{
						// A missing nickname or figureurl_qq throws JSONException; only an empty
						// nickname is replaced with the placeholder.
						name = json.getString("nickname");
						pic = json.getString("figureurl_qq");

						gender = json.getString("gender");

						if (StringUtil.isEmpty(name))
						{
							name = "未命名";
						}

						// Login continues only through QQSubscriber, which reads name and pic from
						// the fields set just above.
						HttpUtil.loadQQUnionid(new QQSubscriber(), token, 1);

					} catch (JSONException e)
					{
						e.printStackTrace();
						EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
					}
				}

				@Override
				public void onCancel()
				{

				}
			};
			// The UserInfo is built from the session's token with a null context.
			UserInfo info = new UserInfo(null, mTencent.getQQToken());
			info.getUserInfo(listener);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request codes other than login and share are ignored.
		if (requestCode == Constants.REQUEST_LOGIN)
		{
			Tencent.onActivityResultData(requestCode, resultCode, data,
					loginListener);
		} else if (requestCode == Constants.REQUEST_QQ_SHARE)
		{
			// This passes Activity.RESULT_OK rather than the received resultCode.
			Tencent.onActivityResultData(requestCode, Activity.RESULT_OK, data, qqShareListener);
		}
	}

	/**
	 * The arguments are ordered title, imgurl, targeturl, summary, unlike WbModel.share.
	 */
	public void share(Activity activity, String title, String imgurl,
					  String targeturl, String summary)
	{
		Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("targetUrl", targeturl);
		params.putString("summary", summary);
		params.putString("imageUrl", imgurl);
		params.putString("appName", BaseApplication.getInstance()
				.getString(R.string.app_name));
		params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		params.putInt("cflag", 0);
		mTencent.shareToQQ(activity, params, qqShareListener);
	}

	public void shareAudio(Activity activity, String title, String imgurl,
						   String targeturl, String mediaUrl, String summary)
	{
		Bundle params = new Bundle();
		params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
		params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targeturl);
		params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imgurl);
		params.putString(QQShare.SHARE_TO_QQ_APP_NAME, BaseApplication.getInstance()
				.getString(R.string.app_name));
		params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
				QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0);
		// A null mediaUrl throws NullPointerException here before any share starts.
		params.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, mediaUrl.toString());
		mTencent.shareToQQ(activity, params, qqShareListener);
	}

	/**
	 * Each callback dismisses WaitDialog and posts a ShareResultEvent: 1 on complete, 2 on error,
	 * 3 on cancel.
	 */
	IUiListener qqShareListener = new IUiListener()
	{
		@Override
		public void onCancel()
		{
			Log.e("qq分享回调", "cancel");
			WaitDialog.dismissDialog();
			EventBus.getDefault().post(new Event.ShareResultEvent(3, EShare.E_QQ));
		}

		@Override
		public void onComplete(Object response)
		{
			WaitDialog.dismissDialog();
			Log.e("qq分享回调", "onComplete");
			EventBus.getDefault().post(new Event.ShareResultEvent(1, EShare.E_QQ));
		}

		@Override
		public void onError(UiError e)
		{
			WaitDialog.dismissDialog();
			Log.e("qq分享回调", "UiError");
			EventBus.getDefault().post(new Event.ShareResultEvent(2, EShare.E_QQ));
		}
	};
	/**
	 * These are filled by the user-info callback; pic and name are read by QQSubscriber.
	 */
	private String pic;
	private String name;
	private String gender;

	private int sex;

	/**
	 * This is a raw Subscriber, so onNext casts its item to QQUnionidInfo.
	 */
	private class QQSubscriber extends Subscriber {

		@Override
		public void onCompleted()
		{
		}

		@Override
		public void onError(Throwable e)
		{
			e.printStackTrace();
			EventBus.getDefault().post(new Event.LoginResultEvent(ELoginStaute.E_FAILD, ELoginType.E_NONE));
		}

		@Override
		public void onNext(Object o)
		{
			QQUnionidInfo info = (QQUnionidInfo) o;
			String unionid = info.unionid;
			// For example, a response with no unionid sends openid as both of the first two
			// arguments.
			if (unionid == null) unionid = openid;
			MxtLoginManager.getInstance().loginOnThird(openid, unionid,
					name, pic,
					5);
		}
	}
}
