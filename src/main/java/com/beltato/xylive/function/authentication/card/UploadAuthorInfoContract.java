/*
 * Defines how the ID-card verification screen and its presenter talk: the View exposes its input
 * widgets, photo paths and host activity, and the Presenter installs input filtering with initView
 * and starts submission with upload.
 */
package com.beltato.xylive.function.authentication.card;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.presenter.inf.IBasePresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UploadAuthorInfoContract {
    public interface Presenter extends IBasePresenter {

        /**
         * 上传主播信息
         */

        void upload(int authSource);

        void initView();
    }

    public interface View  {

        EditText getNameEt();

        EditText getIdCardEt();

        String getPath1();

        String getPath2();

        CheckBox getIsAgreenCb();

        RxAppCompatActivity getCurActivity();

        TextView getUploadTv();

        void onUploadResult(RealNameAuthResultInfo authInfoResultInfo,boolean isFinish);
    }
}
