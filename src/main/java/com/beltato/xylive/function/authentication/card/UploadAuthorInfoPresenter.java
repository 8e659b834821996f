/*
 * Validates the verification form, uploads both ID photos one after another through HwyModel, and
 * then posts the name, ID number, both object keys and authSource in one HTTP request. upload
 * starts the chain with the first photo. The shared headUploadCallback sees uploadCoverUrl2 still
 * empty, starts the second photo, and on the next success sends the request. The wait dialog
 * opened in upload is dismissed on an upload failure or when the HTTP call returns a result or an
 * error. initView separately restricts the name field to Han characters.
 */
package com.beltato.xylive.function.authentication.card;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.AuthInfoResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WaitDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.Subscriber;

public class UploadAuthorInfoPresenter implements UploadAuthorInfoContract.Presenter {

    private UploadAuthorInfoContract.View view;
    private HwyModel hwyModel;
    /**
     * Object keys of the two photos. uploadCoverUrl2 also serves as the phase flag, staying empty
     * while the first photo is uploading.
     */
    private String uploadCoverUrl1;
    private String uploadCoverUrl2;
    /**
     * Kept from upload so the callback can send it with the final request after both photo uploads
     * finish.
     */
    private int authSource;

    public UploadAuthorInfoPresenter(UploadAuthorInfoContract.View view) {

        this.view = view;
        hwyModel = new HwyModel();
        // One callback serves both uploads, so it can tell them apart only through the state of
        // uploadCoverUrl2.
        hwyModel.bindCallback(headUploadCallback);
    }

    @Override
    public void upload(int authSource) {

        String realname = view.getNameEt().getText().toString().trim();
        String id = view.getIdCardEt().getText().toString().trim();
        this.authSource = authSource;
        if (TextUtils.isEmpty(realname)) {
            ToastUtil.showToast(view.getCurActivity(),"姓名格式错误");
            return;
        }

        // The ID number must be exactly 18 characters after trimming; no other format check is
        // done.
        if (id.length() > 18 || id.length() < 18) {
            ToastUtil.showToast(view.getCurActivity(),"证件号码错误");
            return;
        }

        if (TextUtils.isEmpty(view.getPath1())) {
            ToastUtil.showToast(view.getCurActivity(),"请上传手持身份证照");
            return;
        }

        if (TextUtils.isEmpty(view.getPath2())) {
            ToastUtil.showToast(view.getCurActivity(),"请上传身份证背面照");
            return;
        }


        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        if (!view.getIsAgreenCb().isChecked()) {
            ToastUtil.showToast(view.getCurActivity(),"您还未同意用户协议");
            return;
        }

        try {
            WaitDialog.showDialog(view.getCurActivity());
            // 每次提交都重新上传第二张照片
            uploadCoverUrl2 = "";
            // Only the first upload starts here; the second starts from onTaskSuccess once this
            // one succeeds.
            uploadCoverUrl1 = createObjectKey(view.getPath1(), "pic");
            hwyModel.uploadAction(
                    "res-appvendor-example",
                    uploadCoverUrl1,
                    new File(view.getPath1()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds the key userdata/{userID}/{yyyy-MM-dd}/{millis}_{type}.{ext} from a single timestamp,
     * which supplies both the date folder and the file-name prefix. File.separator is a slash on
     * Android, so the key reads as a path.
     */
    private String createObjectKey(String filepath, String type) {

        long time = System.currentTimeMillis();
        String suffix = Util.getFileExtension(filepath);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currDate = simpleDateFormat.format(time);

        return "userdata" + File.separator + MxtLoginManager.getInstance().getUserID()
                + File.separator + currDate + File.separator + time + "_" +
                type + "." + suffix;
    }

    private HwyModel.UploadObjectCallback headUploadCallback = new HwyModel.UploadObjectCallback() {


        @Override
        public void onTaskStart() {

        }

        @Override
        public void onTaskProgress(double progress) {

        }

        @Override
        public void onTaskSuccess(String APIVersion) {

            // An empty second key means the first photo has just finished, so the second photo is
            // uploaded next. Otherwise both photos are stored, and the verification request goes
            // out bound to the activity lifecycle, so its subscription ends if the activity is
            // destroyed.
            if (TextUtils.isEmpty(uploadCoverUrl2)) {

                uploadCoverUrl2 = createObjectKey(view.getPath2(), "pic");
                hwyModel.uploadAction(
                        "res-appvendor-example",
                        uploadCoverUrl2,
                        new File(view.getPath2()));

            } else {
                try {
                    // Name and ID number are read again from the fields at this point, not taken
                    // from the values checked in upload.
                    HttpUtil.uploadHuaweiAuth(view.getNameEt().getText().toString().trim(),
                            view.getIdCardEt().getText().toString().trim(),
                            uploadCoverUrl1, uploadCoverUrl2,authSource).compose(view.getCurActivity()
                            .<ResultInfo<AuthInfoResultInfo>>bindToLifecycle()).subscribe(new UploadAuthor());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onTaskFailure(String error) {
            // Clearing both keys makes the next tap start again from the first photo.
            WaitDialog.dismissDialog();
            uploadCoverUrl1 = "";
            uploadCoverUrl2 = "";
            ToastUtil.showMidToast(view.getCurActivity(),"上传证件失败");
        }

        @Override
        public void onTaskCancel() {

        }

        @Override
        public void onTaskFinish() {

        }

        @Override
        public void onTaskSuccess() {

        }
    };

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    private final String DEFAULT_REGEX = "[^\u4e00-\u9fa5]";//匹配非汉字字符

    @Override
    public void initView() {

        view.getNameEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String input = s.toString();
                String newStr = clearLimitStr(DEFAULT_REGEX,input);
                // The listener is removed around replace because editing s would otherwise fire
                // afterTextChanged again for the same change. Example: typing "Li 李明1" leaves
                // "李明".
                view.getNameEt().removeTextChangedListener(this);
                s.replace(0,s.length(),newStr.trim());
                view.getNameEt().addTextChangedListener(this);
            }
        });
    }

    /**
     * 替换字符
     */
    private String clearLimitStr(String regex, String content) {

        return content.replaceAll(regex, "");
    }

    /**
     * Receives the verification response and dismisses the wait dialog on a result or an error.
     */
    class UploadAuthor extends Subscriber<ResultInfo<AuthInfoResultInfo>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(ResultInfo<AuthInfoResultInfo> authInfoResultInfoResultInfo) {

            WaitDialog.dismissDialog();
            if (authInfoResultInfoResultInfo.Code == 0) {

                // With Code 0, any DmAuthStatus other than 3 finishes the host activity, while 3
                // shows a failure toast and leaves the screen open.
                if (authInfoResultInfoResultInfo.Data.DmAuthStatus != 3){
                    view.getCurActivity().finish();
                }else{
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"审核失败");
                }
            }
        }
    }


}
