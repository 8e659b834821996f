/*
 * Carries the same Retrofit builder helpers and clients as LoadApiServiceHelp but exposes one
 * service, loadMxtAppService, over MxtHttpDomainHelp.API_MXT_BASE_URL. Its helpers combine the
 * inherited retrofitBuilder with a 10-second, 60-second or shared adjustable OkHttp client and a
 * converter factory. The one service uses the 10-second client and LoadConverterFactory; it is
 * built on the first call and reused after that.
 */
package com.beltato.xylive.tools.http;

import com.zalrezo.core.http.ApiServiceHelp;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class MxtLoadApiServiceHelp extends ApiServiceHelp
{

    private static Retrofit mMxtAppRetrofit;
    public static final long HTTP_TIME_OUT = 10;
    public static final long HTTP_TIME_OUT60 = 60;

    public static final String TAG = MxtLoadApiServiceHelp.class.getSimpleName();

    /**
     * Sets only a connect timeout, 10 seconds via the static block below; shared by
     * getUrlRetrofit, getUrlNoDecodeRetrofit, getUrlRetrofitQQ and getDefaultRetrofit.
     */
    private static OkHttpClient client = new OkHttpClient();

    static
    {

        client.setConnectTimeout(10, TimeUnit.SECONDS);
    }

    /**
     * Used only by getUrlRetrofitMoreTime, with a 60-second connect timeout.
     */
    private static OkHttpClient clientTimeMore = new OkHttpClient();

    static
    {

        clientTimeMore.setConnectTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * Shared by retrofitForTimeOut, so each setConnectTimeout call changes the timeout for
     * all Retrofits that use it.
     */
    private static OkHttpClient mTimeOutClient = new OkHttpClient();

    /**
     * Uses a fresh Builder instead of retrofitBuilder: it adds the RxJava adapter itself and
     * passes no client, so the timeouts set in this class do not apply.
     */
    public static Retrofit getUrlRetrofitNoJson(String url)
    {

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(NoJsonLoadConverterFactory.create())

                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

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
     * Builds with its own client carrying the given timeout and uses Gson.
     */
    public static Retrofit getUrlRetrofit(String url, long timeOut)
    {
        // A private client per call, so this timeout cannot leak into other Retrofits.
        OkHttpClient timeOutClient = new OkHttpClient();
        timeOutClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
        return new Retrofit.Builder().baseUrl(url).client(timeOutClient)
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
        // Resets the shared client for every Retrofit built over it. For example, a call with 5
        // followed by one with 30 leaves both Retrofits on 30 seconds.
        mTimeOutClient.setConnectTimeout(timeOut, TimeUnit.SECONDS);
        return retrofitBuilder(url).client(mTimeOutClient)
                .addConverterFactory(LoadConverterFactory.create()).build();
    }

    public static ApiService loadMxtAppService()
    {
        // API_MXT_BASE_URL is a non-final static that is read only when this Retrofit is built;
        // reassigning it afterwards does not move the cached service.
        if (mMxtAppRetrofit == null)
        {
            mMxtAppRetrofit = getUrlRetrofit(MxtHttpDomainHelp.API_MXT_BASE_URL);
        }
        return mMxtAppRetrofit.create(ApiService.class);
    }
}
