/*
 * Builds Retrofit instances for the app's many backend base URLs and hands out ApiService proxies
 * over them. The builder helpers pair a URL with an OkHttp client and a converter factory. There
 * are three clients: one with a 10-second connect timeout, one with 60 seconds, and a shared one
 * whose timeout each retrofitForTimeOut call resets. The converter factory decides how response
 * bodies are decoded. Most load methods build their Retrofit on the first call, keep it in a
 * static field and reuse it after that; loadManorApiService and loadXXTokenApiService build a new
 * one on every call. Base URLs are read at the moment a Retrofit is built, so later changes to
 * them do not reach a cached instance.
 */
package com.beltato.xylive.tools.http;

import com.zalrezo.core.http.ApiServiceHelp;
import com.beltato.xylive.tools.utils.CLog;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * Every helper except getUrlRetrofitNoJson and the two-argument getUrlRetrofit starts from
 * retrofitBuilder, inherited from ApiServiceHelp, and adds only a client and a converter factory.
 */
@Deprecated
public class LoadApiServiceHelp extends ApiServiceHelp
{
	/**
	 * Each Retrofit field caches the instance for one load method; it stays null until that
	 * method's first call and is never reset to null in this class.
	 */
	private static Retrofit mLoadRetrofit;
	private static Retrofit mLoadDomainRetrofit;
	private static Retrofit mLoadVideoRetrofit;
	private static Retrofit mLoadMoyunRetrofit;
	private static Retrofit mLoadEggRetrofit;
	private static Retrofit mLoadTwoRetrofit;
	private static Retrofit mLoadTwoRetrofitTimeMore;
	private static Retrofit mLoadRenouRetrofit;
	private static Retrofit mLoadSinaWBetrofit;
	private static Retrofit mLoadVideoetrofit;
	private static Retrofit mLoadAnswerRetrofit;
	private static Retrofit mLoadGameRetrofit;
	private static Retrofit mLoadGameRetrofit1;
	private static Retrofit mLoadGameRetrofit2;
	private static Retrofit mLoadGameUtRetrofit;
	private static Retrofit mDataCollectRetrofit;
	private static Retrofit mLoadGiftRetrofit ;

	private static Retrofit mLoadGameSkAppRetrofit;
	private static Retrofit mLoadGamePlayKillAppRetrofit;
	/**
	 * The static blocks below do not read these constants; they pass the literals 10 and 60
	 * directly.
	 */
	public static final long HTTP_TIME_OUT = 10;
	public static final long HTTP_TIME_OUT60 = 60;

	public static final String TAG = LoadApiServiceHelp.class.getSimpleName();

	private static Retrofit mMxtAppRetrofit;
	private static Retrofit mLoadMoYunSpecialRetrofit;

	/**
	 * This client backs getUrlRetrofit, getUrlNoDecodeRetrofit, getUrlRetrofitQQ and
	 * getDefaultRetrofit; the static block below sets only its connect timeout, to 10 seconds.
	 */
	private static OkHttpClient client = new OkHttpClient();
	private static Retrofit mLoadZoneJsonRetrofit;
	private static Retrofit mLoadZoneNoJsonRetrofit;
	static
	{

		client.setConnectTimeout(10, TimeUnit.SECONDS);
	}

	/**
	 * Used only by getUrlRetrofitMoreTime, which makes loadApiTwoServiceTimeMore the one service
	 * here with a 60-second connect timeout.
	 */
	private static OkHttpClient clientTimeMore = new OkHttpClient();

	static
	{

		clientTimeMore.setConnectTimeout(60, TimeUnit.SECONDS);
	}

	/**
	 * One client shared by every retrofitForTimeOut call, so each call to setConnectTimeout
	 * changes the timeout for every Retrofit already built over it.
	 */
	private static OkHttpClient mTimeOutClient = new OkHttpClient();

	public static Retrofit getUrlRetrofitNoJson(String url)
	{

		// Built from a fresh Builder instead of retrofitBuilder, so it adds the RxJava call
		// adapter itself and sets no client of its own; responses go through
		// NoJsonLoadConverterFactory.
		return new retrofit.Retrofit.Builder()
				.baseUrl(url)
				.addConverterFactory(NoJsonLoadConverterFactory.create())

				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
	}

	/**
	 * Main builder: the 10-second client plus LoadConverterFactory, whose converter runs each body
	 * through SignUtil.decode before JSON parsing.
	 */
	public static Retrofit getUrlRetrofit(String url)
	{
		return retrofitBuilder(url).client(client)
				.addConverterFactory(LoadConverterFactory.create()).build();
	}

	public static Retrofit getUrlRetrofitMoreTime(String url)
	{
		return retrofitBuilder(url).client(clientTimeMore)
				.addConverterFactory(LoadConverterFactory.create()).build();
	}

	public static Retrofit getUrlNoDecodeRetrofit(String url)
	{
		return retrofitBuilder(url).client(client)
				.addConverterFactory(NoDecodeConverterFactory.create()).build();
	}


	public static Retrofit getUrlRetrofitQQ(String url)
	{
		return retrofitBuilder(url).client(client)
				.addConverterFactory(QQLoadConverterFactory.create()).build();

	}

	public static Retrofit getDefaultRetrofit(String url)
	{
		return retrofitBuilder(url).client(client)
				.addConverterFactory(GsonConverterFactory.create()).build();
	}

	/**
	 * Builds its own client with the given connect timeout, and uses Gson.
	 */
	public static Retrofit getUrlRetrofit(String url, long timeOut)
	{
		// A new client is made on each call, so unlike retrofitForTimeOut the timeout set here
		// affects no other Retrofit.
		OkHttpClient timeOutClient = new OkHttpClient();
		timeOutClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
		return new retrofit.Retrofit.Builder().baseUrl(url).client(timeOutClient)
				.addConverterFactory(GsonConverterFactory.create())

				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
	}

	/**
	 * 设置超时时长的url
	 *
	 * @param url
	 * @param timeOut 时长单位为秒
	 * @return
	 */
	public static Retrofit retrofitForTimeOut(String url, int timeOut)
	{
		// Changing the shared client also changes Retrofits already built over it. For example,
		// loadApiAnswerService sets 3 seconds; if loadGameApiService(15) later builds its
		// Retrofit, the answer service also connects with a 15-second limit from then on.
		mTimeOutClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
		return retrofitBuilder(url).client(mTimeOutClient)
				.addConverterFactory(LoadConverterFactory.create()).build();
	}

	/**
	 * 获取域名service
	 *
	 * @return
	 */
	public static ApiService loadDomainService()
	{

		if (mLoadDomainRetrofit == null)
		{
			// Uses a one-second connect timeout and the Gson converter, so domain responses are
			// parsed as plain JSON without the SignUtil decode.
			mLoadDomainRetrofit = getUrlRetrofit("http://domain.liveapp.example",
					1);
		}
		return mLoadDomainRetrofit.create(ApiService.class);
	}

	/**
	 * lol应用
	 *
	 * @return
	 */
	public static ApiService loadApiService()
	{
		// The null check builds the Retrofit only once; create then returns a new ApiService proxy
		// over the cached Retrofit on every call.
		if (mLoadRetrofit == null)
		{
			mLoadRetrofit = getUrlRetrofit(HttpDomainHelp.APP_SECOND_URL);
		}
		return mLoadRetrofit.create(ApiService.class);
	}

	/**
	 * 破壳活动alpp
	 *
	 * @return
	 */
	public static ApiService loadApiEggService()
	{
		if (mLoadEggRetrofit == null)
		{
			mLoadEggRetrofit = getUrlRetrofit(HttpDomainHelp.ACT_EGG_URL);
		}
		return mLoadEggRetrofit.create(ApiService.class);
	}

	public static ApiService loadMoyunApiService()
	{

		if (mLoadMoyunRetrofit == null)
		{
			mLoadMoyunRetrofit = getUrlRetrofit(HttpDomainHelp.API_MOYUN_SECOND_URL);
		}
		return mLoadMoyunRetrofit.create(ApiService.class);
	}

	public static ApiService loadApiMoYunSpecialService()
	{

		if (mLoadMoYunSpecialRetrofit == null)
		{
			mLoadMoYunSpecialRetrofit = getUrlRetrofit(HttpDomainHelp.APi_MOYUN_SPECIAL_URL);
			// Logs the URL once, on the call that builds the Retrofit.
			CLog.e(
					TAG,
					HttpDomainHelp.APi_MOYUN_SPECIAL_URL
							);
		}
		return mLoadMoYunSpecialRetrofit.create(ApiService.class);
	}

	public static ApiService loadApiVideoService()
	{

		if (mLoadVideoetrofit == null)
		{
			// Has the same URL and client as loadVideoApiService but is cached in its own field,
			// so the two keep separate Retrofit instances.
			mLoadVideoetrofit = getUrlRetrofit(HttpDomainHelp.API_VIDEO_SECOND_URL);
		}
		return mLoadVideoetrofit.create(ApiService.class);
	}

	public static ApiService loadApiTwoService()
	{
		if (mLoadTwoRetrofit == null)
		{
			mLoadTwoRetrofit = getUrlRetrofit(HttpDomainHelp.API_BASE_TWO_URL);
		}
		return mLoadTwoRetrofit.create(ApiService.class);
	}

	/**
	 * 加载锦鲤活动
	 *
	 * @return
	 */
	public static ApiService loadApiTwoServiceTimeMore()
	{
		// Cached separately from loadApiTwoService, so the 60 second client is always used here.
		if (mLoadTwoRetrofitTimeMore == null)
		{
			mLoadTwoRetrofitTimeMore = getUrlRetrofitMoreTime(HttpDomainHelp.API_BASE_TWO_URL);
		}
		return mLoadTwoRetrofitTimeMore.create(ApiService.class);
	}

	/**
	 * 加载庄园应用程序接口
	 *
	 * @return
	 */
	public static ApiService loadManorApiService()
	{
		// There is no cache, so every call builds a fresh Retrofit and rereads API_MANOR_BASE_URL.
		return getUrlRetrofit(HttpDomainHelp.API_MANOR_BASE_URL).create(
				ApiService.class);
	}

	/**
	 * 加载兑换应用
	 *
	 * @return
	 */
	public static ApiService loadXXTokenApiService()
	{
		// Also uncached: every call builds a new Retrofit.
		return getUrlRetrofit(HttpDomainHelp.API_XXTOKEN_URL).create(
				ApiService.class);
	}

	/**
	 * 加载答题服
	 *
	 * @return
	 */
	public static ApiService loadApiAnswerService()
	{
		if (mLoadAnswerRetrofit == null)
		{
			// Goes through the shared timeout client, so the 3 seconds hold only until another
			// retrofitForTimeOut call resets that client.
			mLoadAnswerRetrofit = retrofitForTimeOut(
					HttpDomainHelp.API_ANSWER_BASE_URL,
					3);
		}
		return mLoadAnswerRetrofit.create(ApiService.class);
	}

	/**
	 * 加载客户端游戏服
	 *
	 * @return
	 */
	public static ApiService loadGameApiService()
	{
		if (mLoadGameRetrofit == null)
		{
			mLoadGameRetrofit = getUrlRetrofit(HttpDomainHelp.API_GAME_BASE_URL);
		}
		return mLoadGameRetrofit.create(ApiService.class);
	}

	/**
	 * 加载客户端游戏服
	 *
	 * @return
	 */
	public static ApiService loadGameApiService(int time)
	{
		if (mLoadGameRetrofit1 == null)
		{
			// The time argument counts only on the first call. For example, loadGameApiService(5)
			// followed by loadGameApiService(20) returns a proxy over the Retrofit built with 5,
			// and the second call does not touch the shared client.
			mLoadGameRetrofit1 = retrofitForTimeOut(
					HttpDomainHelp.API_GAME_BASE_URL,
					time);
		}
		return mLoadGameRetrofit1.create(ApiService.class);
	}

	/**
	 * 加载人脑服
	 * @return
	 */
	public static ApiService loadRenouApiService()
	{
		if (mLoadRenouRetrofit == null)
		{
			// Appends "/VI/" to GAME_BASE_URL, giving this service its own path on the game
			// server.
			mLoadRenouRetrofit = getUrlRetrofit(HttpDomainHelp.GAME_BASE_URL
					+ "/VI/");
		}
		return mLoadRenouRetrofit.create(ApiService.class);
	}
	/**
	 * 加载新浪微博
	 * @return
	 */
	public static ApiService loadSinaWBApiService()
	{
		if (mLoadSinaWBetrofit == null)
		{
			// Uses a fixed external base URL with the NoJson converter and no client set here, so
			// none of the timeouts above apply.
			mLoadSinaWBetrofit = getUrlRetrofitNoJson("https://api.weibo.com/2/users/");
		}
		return mLoadSinaWBetrofit.create(ApiService.class);
	}
	/**
	 * 加载客户端游戏服
	 *
	 * @return
	 */
	public static ApiService loadGameService()
	{
		if (mLoadGameRetrofit2 == null)
		{
			// loadGamePlayKillAppService builds an identical Retrofit on the same GAME_BASE_URL
			// but caches it in a different field.
			mLoadGameRetrofit2 = getUrlRetrofit(HttpDomainHelp.GAME_BASE_URL);
		}
		return mLoadGameRetrofit2.create(ApiService.class);
	}

	/**
	 * 加载游戏服
	 *
	 * @return
	 */
	public static ApiService loadGameUtService()
	{
		if (mLoadGameUtRetrofit == null)
		{
			mLoadGameUtRetrofit = getUrlRetrofit(HttpDomainHelp.UT_GAME_BASE_URL);
		}
		return mLoadGameUtRetrofit.create(ApiService.class);
	}

	/**
	 * 加载数据服务
	 *
	 * @return
	 */
	public static ApiService mDataCollecetRetrofit()
	{
		if (mDataCollectRetrofit == null)
		{
			mDataCollectRetrofit = getUrlRetrofit(HttpDomainHelp.API_COLLECT_URL);
		}
		return mDataCollectRetrofit.create(ApiService.class);
	}

	/**
	 * 加载圣卡活动服
	 *
	 * @return
	 */
	public static ApiService loadGameSkAppService()
	{
		if (mLoadGameSkAppRetrofit == null)
		{
			mLoadGameSkAppRetrofit = getUrlRetrofit(HttpDomainHelp.API_SKAPP_BASE_URL);
		}
		return mLoadGameSkAppRetrofit.create(ApiService.class);
	}

	/**
	 * 玩吧杀活动服
	 *
	 * @return
	 */
	public static ApiService loadGamePlayKillAppService()
	{
		if (mLoadGamePlayKillAppRetrofit == null)
		{
			mLoadGamePlayKillAppRetrofit = getUrlRetrofit(HttpDomainHelp.GAME_BASE_URL);
		}
		return mLoadGamePlayKillAppRetrofit.create(ApiService.class);

	}

	public static ApiService loadMxtAppService()
	{
		if (mMxtAppRetrofit == null)
		{
			mMxtAppRetrofit = getUrlRetrofit(HttpDomainHelp.API_MXT_BASE_URL);
		}
		return mMxtAppRetrofit.create(ApiService.class);
	}


	/**
	 * 加载直播app服
	 *
	 * @return
	 */
	public static ApiService loadVideoApiService()
	{
		if (mLoadVideoRetrofit == null)
		{
			mLoadVideoRetrofit = getUrlRetrofit(HttpDomainHelp.API_VIDEO_SECOND_URL);
		}
		return mLoadVideoRetrofit.create(ApiService.class);
	}

	/**
	 * 加载送礼物
	 *
	 * @return
	 */
	public static ApiService loadGiftApiService()
	{
		if (mLoadGiftRetrofit == null)
		{
			mLoadGiftRetrofit = getUrlRetrofit(HttpDomainHelp.API_SECOND_GIFT_URL);
		}
		return mLoadGiftRetrofit.create(ApiService.class);
	}

	/**
	 * 加载空间
	 *
	 * @return
	 */
	public static ApiService loadZoneApiService()
	{
		if (mLoadZoneJsonRetrofit == null)
		{
			mLoadZoneJsonRetrofit = getUrlRetrofit(HttpDomainHelp.ZONE_BASE_API_URL);
		}
		return mLoadZoneJsonRetrofit.create(ApiService.class);
	}
	/**
	 * 加载空间
	 *
	 * @return
	 */
	public static ApiService loadZoneNoJsonApiService()
	{
		if (mLoadZoneNoJsonRetrofit == null)
		{
			// Uses the same zone URL as loadZoneApiService, but with the NoJson converter and no
			// explicit client; the two are cached apart because their converters differ.
			mLoadZoneNoJsonRetrofit = getUrlRetrofitNoJson(HttpDomainHelp.ZONE_BASE_API_URL);
		}
		return mLoadZoneNoJsonRetrofit.create(ApiService.class);
	}

	private static Retrofit mLoadRedEnvelopeRetrofit;
	/**
	 * 加载红包
	 *
	 * @return
	 */
	public static ApiService loadRedEnvelopeApiService()
	{
		if (mLoadRedEnvelopeRetrofit == null)
		{
			mLoadRedEnvelopeRetrofit = getUrlRetrofit(HttpDomainHelp.API_SECOND_RED_ENVELOP_URL);
		}
		return mLoadRedEnvelopeRetrofit.create(ApiService.class);
	}
	private static Retrofit moadSaveChatMsgRetrofit;
	/**
	 * 保存聊天记录
	 *
	 * @return
	 */
	public static ApiService loadSaveChatMsgApiService()
	{
		if (moadSaveChatMsgRetrofit == null)
		{
			// With the NoDecode converter, the reply is parsed as JSON straight from the body and
			// skips SignUtil.decode.
			moadSaveChatMsgRetrofit = getUrlNoDecodeRetrofit(HttpDomainHelp.API_SECOND_SAVE_CHAT_MSG_URL);
		}
		return moadSaveChatMsgRetrofit.create(ApiService.class);
	}

	private static Retrofit mLoadStarCardRetrofit;
	/**
	 * 集星卡
	 * @return
	 */
	public static ApiService loadStarCardApiService()
	{
		if (mLoadStarCardRetrofit == null)
		{
			mLoadStarCardRetrofit = getUrlRetrofit(HttpDomainHelp.STAR_CARD_ACT_BASE_API_URL);
		}
		return mLoadStarCardRetrofit.create(ApiService.class);
	}

	private static Retrofit mLoadFamilyPkRetrofit;
	/**
	 * 家族pk
	 * @return
	 */
	public static ApiService loadFamilyPkApiService()
	{
		if (mLoadFamilyPkRetrofit == null)
		{
			// Appends "/FamilyPK/" to GAME_BASE_URL.
			mLoadFamilyPkRetrofit = getUrlRetrofit(HttpDomainHelp.GAME_BASE_URL + "/FamilyPK/");
		}
		return mLoadFamilyPkRetrofit.create(ApiService.class);
	}
	/**
	 * 文件下载server
	 */
	private static Retrofit mFileDownLoadRetrofit;
	public static ApiService loadFileDownLoadApiService()
	{
		if (mFileDownLoadRetrofit == null)
		{
			// getDefaultRetrofit gives the 10-second client and Gson, so downloads get no SignUtil
			// decoding.
			mFileDownLoadRetrofit = getDefaultRetrofit("http://res.liveapp.example");
		}
		return mFileDownLoadRetrofit.create(ApiService.class);
	}
}
