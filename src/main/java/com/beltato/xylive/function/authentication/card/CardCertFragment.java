/*
 * Collects a real name, an ID number and two ID-card photos for identity verification, and hands
 * submission to a UploadAuthorInfoPresenter. The base class drives setup through
 * getFragmentLayoutId, initViews, initData and initListener. realNameTv must already be bound when
 * initData runs, because the presenter's initView attaches a watcher to it. Tapping a photo slot
 * asks for camera and storage permission, then launches a picker whose result comes back through
 * onActivityResult into pic01Path or pic02Path. The presenter reads those paths, the edit texts
 * and the agreement checkbox through the View getters, and host navigation goes through
 * iAuthActivity.
 */
package com.beltato.xylive.function.authentication.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.respone.RealNameAuthResultInfo;
import com.beltato.xylive.function.authentication.inf.IAuthFragment;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Acts as the presenter's View: each getter returns a live widget or field, so the presenter reads
 * the current input at the moment it validates or uploads.
 */
public class CardCertFragment extends IAuthFragment
        implements UploadAuthorInfoContract.View,View.OnClickListener {

    public final static String TAG = CardCertFragment.class.getSimpleName();

    TextView btnBack;
    RelativeLayout liveCommonHead;
    EditText realNameTv;
    EditText idCarNumTv;
    ImageView addIv;
    ImageView idCarPhoto1;
    RelativeLayout uploadIdCardRl1;
    ImageView addIv2;
    ImageView idCarPhoto2;
    RelativeLayout uploadIdCard2;
    TextView uploadTv;
    CheckBox agreedCb;
    TextView userAgreementTv;

    UploadAuthorInfoContract.Presenter presenter;
    /**
     * Local paths of the two chosen photos. Both start empty, and the presenter refuses to upload
     * while either one is empty.
     */
    String pic01Path = "";
    String pic02Path = "";
    /**
     * Album name from the last picker result. It is passed to the next picker launch for either
     * slot.
     */
    String albumName = "";

    @Override
    public RxAppCompatActivity getCurActivity() {
        return iAuthActivity.getCurActivity();
    }

    @Override
    public CheckBox getIsAgreenCb() {
        return agreedCb;
    }

    @Override
    public TextView getUploadTv() {
        return uploadTv;
    }


    @Override
    public void onUploadResult(RealNameAuthResultInfo authInfoResultInfo,boolean goLiveMenu) {
        if (!iAuthActivity.nextToLive(authInfoResultInfo,goLiveMenu)){
            iAuthActivity.onUploadResult(authInfoResultInfo);
        }

    }

    @Override
    public String getPath1() {
        return pic01Path;
    }

    @Override
    public String getPath2() {
        return pic02Path;
    }

    @Override
    public void back() {
        iAuthActivity.myFinish();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_auth_card;
    }

    @Override
    protected void initViews() {
        btnBack = findViewById(R.id.btn_back);
        liveCommonHead = findViewById(R.id.live_common_head);
        realNameTv = findViewById(R.id.real_name_tv);
        idCarNumTv = findViewById(R.id.id_car_num_tv);
        addIv = findViewById(R.id.add_iv);
        idCarPhoto1 = findViewById(R.id.id_car_photo_1);
        uploadIdCardRl1 = findViewById(R.id.upload_id_card_rl_1);
        addIv2 = findViewById(R.id.add_iv_2);
        idCarPhoto2 = findViewById(R.id.id_car_photo_2);
        uploadIdCard2 = findViewById(R.id.upload_id_card_2);
        uploadTv = findViewById(R.id.upload_tv);
        agreedCb =  findViewById(R.id.agreed_cb);
        userAgreementTv = findViewById(R.id.user_agreement_tv);
    }

    @Override
    protected void initData() {

        presenter = new UploadAuthorInfoPresenter(this);
        presenter.initView();
    }

    @Override
    protected void initListener() {
        uploadIdCardRl1.setOnClickListener(this);
        uploadIdCard2.setOnClickListener(this);
        uploadTv.setOnClickListener(this);
        userAgreementTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upload_id_card_rl_1:
                requestPermissions(new IDoObjectCallBack() {
                    @Override
                    public void doSure(Object o) {
                        if (iAuthActivity.getCurActivity() != null && !iAuthActivity.getCurActivity().isFinishing()){
                            // Request code 1 tags the picker result so onActivityResult stores it
                            // as the first photo. The finishing check skips the launch if the
                            // activity is gone or closing by the time permission is granted.
                            IntentUtil.toSelectPhotoActivity(iAuthActivity.getCurActivity(), 1, albumName);
                        }

                    }
                });
                break;
            case R.id.upload_id_card_2:

                requestPermissions(new IDoObjectCallBack() {
                    @Override
                    public void doSure(Object o) {
                        if (iAuthActivity.getCurActivity() != null && !iAuthActivity.getCurActivity().isFinishing()){
                            // Works like the first slot, but request code 2 routes the result into
                            // pic02Path.
                            IntentUtil.toSelectPhotoActivity(iAuthActivity.getCurActivity(), 2, albumName);
                        }

                    }
                });
                break;
            case R.id.upload_tv:
                // authSource is 0 for anchor verification and 1 otherwise. The presenter keeps it
                // and sends it with the final verification request.
                presenter.upload(iAuthActivity.isAnchorAuth()?0:1);
                break;
            case R.id.user_agreement_tv:
                if (iAuthActivity.getCurActivity() != null && !iAuthActivity.getCurActivity().isFinishing()){
                    // Opens the user agreement page in WebViewActivity, but only while the host
                    // activity is alive.
                    WebViewActivity.getInstance(iAuthActivity.getCurActivity(), "http://static.appvendor.example/staticpages/pages/user-agreement.html", "萌小探用户协议");
                }

                break;

        }

    }

    /**
     * Asks for storage-read and camera permission. The callback runs only on success, with a null
     * argument. Both denial outcomes show the same toast asking the user to enable the
     * permissions.
     */
    private void requestPermissions(final IDoObjectCallBack iDoObjectCallBack) {
        PermissionsUtil.requestPermissions(mContext, new PermissionCallback() {
            @Override
            public void requestPermissionsSuccess() {
                if (iDoObjectCallBack!=null)iDoObjectCallBack.doSure(null);
            }

            @Override
            public void denyPermission(String[] target) {
                ToastUtil.showMidToast(mContext,"请开启照相和相册权限，以便上传身份证图片");
            }

            @Override
            public void denyNotRemindPermission(String[] target) {
                ToastUtil.showMidToast(mContext,"请开启照相和相册权限，以便上传身份证图片");
            }
        },"android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the previous path and preview stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            Handler handler = new Handler();
            if (requestCode == 1) {
                // The path is stored before it is checked. An empty result therefore clears the
                // slot, and the presenter rejects upload until a new photo is chosen, even though
                // the old preview stays visible.
                pic01Path = data.getStringExtra("photoPath");
                albumName =data.getStringExtra("albumName");
                if (TextUtils.isEmpty(pic01Path)) {
                    ToastUtil.showToast(iAuthActivity.getCurActivity(),"请选择有效的图片");
                    return;
                }
                // The preview becomes visible only once a non-empty path arrives, and Glide then
                // loads the local file into it.
                idCarPhoto1.setVisibility(View.VISIBLE);
                GlideManager.getImageLoad().loadImage(iAuthActivity.getCurActivity(), idCarPhoto1, pic01Path);
            } else if (requestCode == 2) {
                pic02Path = data.getStringExtra("photoPath");
                albumName =data.getStringExtra("albumName");
                if (TextUtils.isEmpty(pic02Path)) {
                    ToastUtil.showToast(iAuthActivity.getCurActivity(),"请选择有效的图片");
                    return;
                }
                idCarPhoto2.setVisibility(View.VISIBLE);
                GlideManager.getImageLoad().loadImage(iAuthActivity.getCurActivity(), idCarPhoto2, pic02Path);
            }
        }
    }

    @Override
    public EditText getNameEt() {
        return realNameTv;
    }

    @Override
    public EditText getIdCardEt() {
        return idCarNumTv;
    }
}
