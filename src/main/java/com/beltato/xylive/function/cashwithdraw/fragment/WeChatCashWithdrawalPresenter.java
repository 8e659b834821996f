/*
 * Drives the WeChat payout form. getWeChatCashWithDrawalInfo fetches the saved binding, writes its
 * names and base64 image into the view, and keeps the response in cashWithdrawResponseInfo. submit
 * checks that both names are filled in, then either compresses and uploads the newly picked image
 * or, when none was picked, sends the names alone as long as a saved image URL exists. Each
 * request is bound to the host activity's lifecycle, which requires that activity to be an
 * RxAppCompatActivity, and errors are reported as toasts.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.CashWithdrawResponseInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.BitmapUtil;
import com.beltato.xylive.tools.utils.FileSizeUtil;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class WeChatCashWithdrawalPresenter implements WeChatCashWithdrawalFragmentContract.Presenter {

    WeChatCashWithdrawalFragmentContract.View view;
    /**
     * Last binding returned by the server. It is null until a fetch succeeds, and submit checks
     * its WeChatImgUrl to decide whether the names can be sent without a new image.
     */
    CashWithdrawResponseInfo cashWithdrawResponseInfo;

    public WeChatCashWithdrawalPresenter(WeChatCashWithdrawalFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void submit() {
        // Checks run in order and stop at the first failure: real name, then nickname, then image.
        // The text is tested as typed, so a value made only of spaces passes.
        if (TextUtils.isEmpty(view.getEtRealName().getText().toString())) {
            ToastUtil.showToast(BaseApplication.getInstance(), "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(view.getEtNickName().getText().toString())) {
            ToastUtil.showToast(BaseApplication.getInstance(), "请输入微信昵称");
            return;
        }

        // A newly picked local file takes priority over any saved image. Touching outside the
        // dialog does not close it, and it stays up until getPhotoContent finishes or fails.
        if (!TextUtils.isEmpty(view.getWeChatImg())) {
            WaitDialog.showDialog(view.getMyActivity()).setCanceledOnTouchOutside(false);
            getPhotoContent(view.getWeChatImg());
        } else {
            // With no new pick, a saved image URL must already be known. If the first fetch failed
            // or returned no URL, the user is asked to choose an image.
            if (cashWithdrawResponseInfo == null || TextUtils.isEmpty(cashWithdrawResponseInfo.WeChatImgUrl)) {
                ToastUtil.showToast(BaseApplication.getInstance(), "请选择微信收款二维码图片");
                return;
            }

            try {
                // The empty first argument sends the names with no image content. The cast to
                // RxAppCompatActivity throws if the host is another type of activity, and the
                // catch only prints the error, so no request is made and no toast appears.
                HttpUtil.updateWithdrawBind("", view.getEtRealName().getText().toString(),
                        view.getEtNickName().getText().toString()).compose(((RxAppCompatActivity) view.getMyActivity()).bindToLifecycle())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        WaitDialog.dismissDialog();
                        if (e instanceof ApiThrowable) {
                            ApiThrowable apiThrowable = (ApiThrowable) e;
                            ToastUtil.showToast(BaseApplication.getInstance(), apiThrowable.errorMsg);
                        } else {
                            ToastUtil.showToast(BaseApplication.getInstance(), "网络异常!");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        WaitDialog.dismissDialog();
                        ResultInfo resultInfo = (ResultInfo) o;
                        CashWithdrawResponseInfo cashWithdrawResponseInfo = (CashWithdrawResponseInfo) resultInfo.Data;
                        // The field is assigned through the outer-class reference because the
                        // local variable with the same name hides it.
                        WeChatCashWithdrawalPresenter.this.cashWithdrawResponseInfo = cashWithdrawResponseInfo;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getWeChatCashWithDrawalInfo() {
        try {
            // The dialog opens before the request, and both onNext and onError close it.
            WaitDialog.showDialog(view.getMyActivity());
            HttpUtil.getWithdrawBind().compose(((RxAppCompatActivity) view.getMyActivity()).bindToLifecycle())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            WaitDialog.dismissDialog();
                            if (e != null && e instanceof ApiThrowable) {
                                ApiThrowable apiThrowable = (ApiThrowable) e;
                                ToastUtil.showToast(BaseApplication.getInstance(), apiThrowable.errorMsg);
                            } else {
                                ToastUtil.showToast(BaseApplication.getInstance(), "网络异常");
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            WaitDialog.dismissDialog();
                            if (o != null) {
                                ResultInfo resultInfo = (ResultInfo) o;
                                // The field is overwritten even when Data is null. In that case
                                // submit will only go ahead once an image has been picked.
                                cashWithdrawResponseInfo = (CashWithdrawResponseInfo) resultInfo.Data;
                                if (cashWithdrawResponseInfo != null) {
                                    view.getEtNickName().setText(cashWithdrawResponseInfo.WeChatNickName);
                                    view.getEtRealName().setText(cashWithdrawResponseInfo.WeChatName);
                                    // WeChatImg holds the image as base64 text and is decoded
                                    // straight into a Bitmap. When it is present the choose hint
                                    // is hidden and the exchange label shown; when it is absent,
                                    // the reverse.
                                    if (!TextUtils.isEmpty(cashWithdrawResponseInfo.WeChatImg)) {
                                        Bitmap bitmap = BitmapUtil.base64ToBitmap(cashWithdrawResponseInfo.WeChatImg);
                                        view.ivWechatImg().setImageBitmap(bitmap);
                                        view.getTvChooseImgTip().setVisibility(View.GONE);
                                        view.getTvExchang().setVisibility(View.VISIBLE);
                                    } else {
                                        view.getTvChooseImgTip().setVisibility(View.VISIBLE);
                                        view.getTvExchang().setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPhotoContent(String path) {
        // Observable.just(1) only provides a trigger, so the decoding and compression inside
        // flatMap run on RxjavaHelp's subscribe scheduler, off the main thread. The result comes
        // back on the main thread for the upload.
        Observable.just(1).flatMap(new Func1<Integer, Observable<String>>() {
            @Override
            public Observable<String> call(Integer integer) {

                int windowWidth = ScreenUtil.getCurrentScreenWidth1(view.getMyActivity());
                int windowHeight = ScreenUtil.getCurrentScreenHeight1(view.getMyActivity());
                Uri uri = Uri.parse("file:///" + path);
                // Decodes the file scaled to the current screen width and height, so a large photo
                // is not loaded at full resolution. A null bitmap ends the chain with an empty
                // string.
                Bitmap bitmap = com.zalrezo.util.BitmapUtil.optionsBitmap(view.getMyActivity(),
                        uri, windowWidth, windowHeight);
                String weChatContent;
                // 按文件大小选择压缩质量
                double size = FileSizeUtil.getFileOrFilesSize(path, 1);
                if (bitmap == null) {
                    return Observable.just("");
                } else if (size >= 2097152.0) {
                    weChatContent = BitmapUtil.convertIconToString(bitmap, 50);

                } else if (size >= 1048576.0) {
                    weChatContent = BitmapUtil.convertIconToString(bitmap, 60);
                } else if (size >= 143360.0) {
                    weChatContent = BitmapUtil.convertIconToString(bitmap, 70);
                } else {
                    weChatContent = BitmapUtil.convertIconToString(bitmap, 90);
                }
                // Once encoded, the decoded bitmap is recycled to free its pixel memory; nothing
                // uses it after this point.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return Observable.just(weChatContent);
            }
        }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // An empty string means decoding failed. The dialog is closed and nothing
                        // is sent, with no message to the user.
                        if (TextUtils.isEmpty(s)) {
                            WaitDialog.dismissDialog();
                            return;
                        }
                        try {
                            // Makes the same update call as the no-image path in submit, but this
                            // time it carries the encoded image. On success it closes the dialog
                            // and shows a confirmation toast.
                            HttpUtil.updateWithdrawBind(s, view.getEtRealName().getText().toString(),
                                    view.getEtNickName().getText().toString()).compose(((RxAppCompatActivity) view.getMyActivity()).bindToLifecycle())
                                    .subscribe(new Subscriber() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            WaitDialog.dismissDialog();
                                            if (e instanceof ApiThrowable) {
                                                ApiThrowable apiThrowable = (ApiThrowable) e;
                                                ToastUtil.showToast(BaseApplication.getInstance(), apiThrowable.errorMsg);
                                            } else {
                                                ToastUtil.showToast(BaseApplication.getInstance(), "网络异常!");
                                            }
                                        }

                                        @Override
                                        public void onNext(Object o) {
                                            WaitDialog.dismissDialog();
                                            ToastUtil.showToast(BaseApplication.getInstance(), "微信收款信息提交成功");
                                            ResultInfo resultInfo = (ResultInfo) o;
                                            CashWithdrawResponseInfo cashWithdrawResponseInfo = (CashWithdrawResponseInfo) resultInfo.Data;
                                        }
                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from decoding or compression end up here: the dialog is closed
                        // and the error is only printed.
                        WaitDialog.dismissDialog();
                        throwable.printStackTrace();
                    }
                });
    }
}
