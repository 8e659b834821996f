/*
 * Supplies Retrofit builders and a set of shared RxJava 1 transformers for API calls. Every
 * transformer subscribes and unsubscribes on a background scheduler and delivers on the Android
 * main thread. Six of them retry a failing source. Eight check each BaseResultWrapper, turning a
 * Code other than 0 into an ApiThrowable and a missing wrapper or Code into ApiExection(-1001).
 * Each apply method hands out one shared instance for use with Observable.compose. The variants
 * differ in retrying, toasting, whether Msg goes into the error, and which codes count as success.
 */
package com.zalrezo.core.http;

import com.zalrezo.core.application.CYJHApplication;
import com.zalrezo.core.http.bean.BaseResultWrapper;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The transformers are static final anonymous classes with no fields, so one instance serves every
 * request; each call() wraps the given Observable in a fresh chain.
 */
public class ApiServiceHelp {
    /**
     * 错误不toast提示
     */
    private static final Observable.Transformer schedulersTransformerNoToast =
            new Observable.Transformer() {
                // Order matters: retry(3) sits above the flatMap, so only errors from the source
                // request are resubscribed, for up to three more attempts (four in all); a
                // non-zero Code found below is not retried. Because flatMap follows observeOn, the
                // check runs on the main thread.
                @Override
                public Object call(Object observable) {
                    // The raw cast accepts any Observable, but the flatMap below expects
                    // BaseResultWrapper items; any other item type fails with a ClassCastException
                    // that arrives as onError.
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .retry(3)
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    // A null wrapper or null Code falls through to the throw,
                                    // which RxJava 1 turns into onError for the subscriber.
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        // Code 0 is the only success value: Code 0 emits the
                                        // wrapper unchanged, while Code 500 emits
                                        // ApiThrowable(500, Msg).
                                        if (mBaseResultWrapper.Code != 0) {
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code, mBaseResultWrapper.Msg));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };
    /**
     * 错误不toast提示，不重试
     */
    private static final Observable.Transformer schedulersTransformerNoToastNoRetry =
            new Observable.Transformer() {
                // Same check as the NoToast variant but without retry, so a failed request reaches
                // the subscriber on its first error.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code, mBaseResultWrapper.Msg));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };

    /**
     * 错误时居中toast提示
     */
    private static final Observable.Transformer schedulersTransformer =
            new Observable.Transformer() {
                // Retries and checks like the NoToast variant, and also shows Msg through
                // ToastUtil.showMidToast when a non-zero Code arrives.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .retry(3)
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            // The toast is skipped when Msg is empty. Since
                                            // flatMap runs after observeOn(mainThread), the toast
                                            // call happens on the main thread. The error that
                                            // follows carries only the code, not Msg.
                                            if(!StringUtil.isEmpty(mBaseResultWrapper.Msg)) {
                                                ToastUtil.showMidToast(CYJHApplication.getInstance(), mBaseResultWrapper.Msg);
                                            }
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };
    /**
     * 错误不toast提示，错误中不带信息
     */
    private static final Observable.Transformer schedulersNoToastTransformer =
            new Observable.Transformer() {
                // Retrying variant that reports a non-zero Code with no toast and without Msg in
                // the ApiThrowable.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .retry(3)
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };

    /**
     * 脚本游戏的，400002 也视为成功
     */
    private static final Observable.Transformer schedulersScriptGameTransformer =
            new Observable.Transformer() {
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .retry(3)
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        // 400002 is accepted as well as 0. Code 400002 goes to
                                        // onNext, so subscribers must read Code themselves to tell
                                        // the two apart, while Code 1 still emits ApiThrowable(1).
                                        if (mBaseResultWrapper.Code != 0 && mBaseResultWrapper.Code != 400002) {
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code));
                                        }
                                        else {
                                                return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };

    /**
     * 后台提示的
     */
    private static final Observable.Transformer manorHintSchedulersTransformer =
            new Observable.Transformer() {
                // Subscribes and unsubscribes on Schedulers.io() instead of the RxjavaHelp
                // scheduler; otherwise it matches the NoToast variant and keeps Msg in the error.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(Schedulers.io())
                            .retry(3)
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code, mBaseResultWrapper.Msg));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };
    /**
     * 不重试,Toast
     */
    private static final Observable.Transformer schedulersTransformerForNoRetry =
            new Observable.Transformer() {
                // Non-retrying variant: a failed request errors at once, and a non-zero Code shows
                // a non-empty Msg through ToastUtil.showToast before emitting ApiThrowable with
                // the code only.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            if(!StringUtil.isEmpty(mBaseResultWrapper.Msg)) {
                                                ToastUtil.showToast(CYJHApplication.getInstance(), mBaseResultWrapper.Msg);
                                            }
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };

    /**
     * 不做异常拦截
     */
    private static final Observable.Transformer schedulersTransformerNoVerify=
            new Observable.Transformer() {
                // Scheduling and retry only, with no flatMap, so items are not required to be
                // BaseResultWrapper and any Code, non-zero included, reaches onNext.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .retry(3)
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };

    /**
     * 不做异常拦截,不重试
     */
    private static final Observable.Transformer schedulersTransformerNoVerifyNoRetry =
            new Observable.Transformer() {
                // Scheduling only, with no retry and no check, so whatever the source emits or
                // throws passes straight through on the main thread.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };

    /**
     * 不重试,Toast
     */
    private static final Observable.Transformer schedulersTransformerNoRetry=
            new Observable.Transformer() {
                // Builds the same chain as schedulersTransformerForNoRetry; the two are separate
                // instances returned by different apply methods.
                @Override
                public Object call(Object observable) {
                    return ((Observable) observable)
                            .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .unsubscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                            .observeOn(AndroidSchedulers.mainThread())
                            //内部处理
                            .flatMap(new Func1<BaseResultWrapper, Observable<BaseResultWrapper>>() {
                                @Override
                                public Observable<BaseResultWrapper> call(BaseResultWrapper mBaseResultWrapper) {
                                    if (mBaseResultWrapper != null && mBaseResultWrapper.Code != null) {
                                        if (mBaseResultWrapper.Code != 0) {
                                            if(!StringUtil.isEmpty(mBaseResultWrapper.Msg)) {
                                                ToastUtil.showToast(CYJHApplication.getInstance(), mBaseResultWrapper.Msg);
                                            }
                                            return Observable.error(new ApiThrowable(mBaseResultWrapper.Code));
                                        } else {
                                            return Observable.just(mBaseResultWrapper);
                                        }
                                    }
                                    throw new ApiExection(-1001);
                                }
                            });
                }
            };

    /**
     * 构建Builder
     *
     * @param url
     */
    public static Retrofit.Builder retrofitBuilder(String url) {

        // Returns an unbuilt builder with only the RxJava call adapter registered, so the caller
        // adds any converter and calls build().
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    }

    /**
     * get Retrofit
     * @param url 构建的url
     * @return
     */
    public static Retrofit getUrlRetrofit(String url) {

        // Builds a complete Retrofit with Gson conversion and the RxJava call adapter; a new
        // instance is created on every call and none is cached.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    /**
     * Each apply method returns the same shared transformer on every call; this one retries and
     * checks Code but never toasts.
     */
    public static Observable.Transformer applySchedulersNoErrorToast() {
        return schedulersTransformerNoToast;
    }

    public static Observable.Transformer applySchedulersNoErrorToastNoRetry() {
        return schedulersTransformerNoToastNoRetry;
    }
    public static Observable.Transformer applySchedulers() {
        return schedulersTransformer;
    }
    public static Observable.Transformer applyNoToastSchedulers(){
        return schedulersNoToastTransformer;
    }
    public static Observable.Transformer applyScriptGameSchedulers() {
        return schedulersScriptGameTransformer;
    }

    public static Observable.Transformer applyManorSchedulers() {
        return manorHintSchedulersTransformer;
    }
    public static Observable.Transformer applySchedulersForNoRetry() {
        return schedulersTransformerForNoRetry;
    }
    public static Observable.Transformer applySchedulersNoVerify() {
        return schedulersTransformerNoVerify;
    }
    public static Observable.Transformer applySchedulersNoVerifyNoRetry() {
        return schedulersTransformerNoVerifyNoRetry;
    }
    public static Observable.Transformer applySchedulersNoRetry() {
        return schedulersTransformerNoRetry;
    }
}
