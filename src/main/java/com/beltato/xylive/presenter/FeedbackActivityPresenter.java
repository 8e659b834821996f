/*
 * Validates the feedback form held by the view: the content field, the contact field and the
 * chosen user type, with a toast for the first missing item. The inner subscriber handles a server
 * reply by showing its message and closing the feedback screen.
 */
package com.beltato.xylive.presenter;

import android.text.TextUtils;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.ui.inf.IFeedbackActivity;

import rx.Subscriber;

public class FeedbackActivityPresenter {
    private IFeedbackActivity iFeedbackActivity;

    public FeedbackActivityPresenter(IFeedbackActivity iFeedbackActivity) {
        this.iFeedbackActivity = iFeedbackActivity;
    }

    public void changeClearIconVisible(boolean hasFocus) {
    }

    public void clearText() {
        // Clears only the contact field; the feedback content is left as typed.
        iFeedbackActivity.getConnectionEditText().getText().clear();
    }

    /**
     * Checks run in a fixed order: a user type of -1 counts as not chosen, then empty content,
     * then empty contact. Only the first failing check is reported, because the first two return
     * early. Toasts use the application instance, not the activity.
     */
    public void commitFeedback() {
        String feedbackContentStr = iFeedbackActivity.getFeedbackContentEditText().getText().toString();
        String feedConnectionStr = iFeedbackActivity.getConnectionEditText().getText().toString();
        if (iFeedbackActivity.getFeedbackUserType() == -1) {
            ToastUtil.showToast(BaseApplication.getInstance(), "请选择您的身份");
            return;
        }
        if (TextUtils.isEmpty(feedbackContentStr)) {
            ToastUtil.showToast(BaseApplication.getInstance(), "反馈内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(feedConnectionStr)) {
            ToastUtil.showToast(BaseApplication.getInstance(), "联系方式不能为空");
        }
    }

    private class FeedbackSubscriber extends Subscriber<ResultInfo> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(ResultInfo resultInfo) {
            ToastUtil.showToast(BaseApplication.getInstance(), resultInfo.Msg);
            iFeedbackActivity.getFeedbackActivity().finish();
        }
    }
}
