/*
 * Lets a logged-in user complete their profile (avatar, nickname, gender, birthday, city and
 * phone) before entering the app. It pre-fills the form from MxtLoginManager's user info, disables
 * the phone field and stops the gender and birthday rows from taking clicks when a value is
 * already stored, and opens dialogs or pickers for the other fields. A chosen avatar is uploaded
 * through HwyModel, and the resulting object key lands in Path. On submit the form is checked,
 * then handed to MxtImprovementPresenter, which calls back setCodeStr for the SMS countdown and
 * toMain once the update succeeds.
 */
package com.beltato.xylive.mxt.function.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.login.dialog.EditNameDialog;
import com.beltato.xylive.mxt.function.login.dialog.PhotoTypeDialog;
import com.beltato.xylive.mxt.function.login.dialog.inf.EditNameDialogListener;
import com.beltato.xylive.mxt.function.login.dialog.inf.PhotoTypeDialogListener;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.mxt.util.CommonPhotoUtil;
import com.beltato.xylive.mxt.util.MxtPickViewUtil;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.dialog.LoadingDialog;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MxtImprovementActivity extends LocalActivity implements View.OnClickListener, MxtImprovementContract.View {

    private ImageView ivHead, ivPhoto;
    private LinearLayout llName, llSex, llBirth, llCity, llCode;
    private TextView tvName, tvSex, tvBirth, tvCity, tvGetCode, tvMain, tvBack;
    private EditText etPhone, etCode;
    private View viewCodeLine;

    private CommonPhotoUtil commonPhotoUtil;
    private MxtPickViewUtil pickViewUtil;
    private MxtImprovementPresenter presenter;

    //城市
    private String Province = "",City = "";

    //hwy
    private HwyModel hwyModel;
    /**
     * Path holds the uploaded object key and is set only by a successful upload, so a submit
     * before the upload finishes sends an empty Path; headUrl is the local file path of the last
     * picked image.
     */
    private String Path = "",headUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pan keyboard mode shifts the window so the focused input stays visible above the
        // soft keyboard instead of resizing the layout.
        ImmersionBar.with(this).statusBarAlpha(0.0f)//设置自定义颜色时，需要设置透明度
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();//hide navigation bar
        setContentView(R.layout.activity_mxt_improvement);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The order matters: views must be looked up before listeners are attached, and initData
        // both fills those views and creates the helpers that onClick and onDestroy use.
        initView();
        initListener();
        initData();

    }

    private void initView() {
        ivHead = (ImageView) findViewById(R.id.iv_improvement_head);
        ivPhoto = (ImageView) findViewById(R.id.iv_improvement_photo);
        llName = (LinearLayout) findViewById(R.id.ll_improvement_name);
        tvName = (TextView) findViewById(R.id.tv_improvement_name);
        llSex = (LinearLayout) findViewById(R.id.ll_improvement_sex);
        tvSex = (TextView) findViewById(R.id.tv_improvement_sex);
        llBirth = (LinearLayout) findViewById(R.id.ll_improvement_birth);
        tvBirth = (TextView) findViewById(R.id.tv_improvement_birth);
        llCity = (LinearLayout) findViewById(R.id.ll_improvement_city);
        tvCity = (TextView) findViewById(R.id.tv_improvement_city);
        etPhone = (EditText) findViewById(R.id.et_improvement_phone);
        tvGetCode = (TextView) findViewById(R.id.tv_improvement_get_code);
        llCode = (LinearLayout) findViewById(R.id.ll_improvement_code);
        viewCodeLine = findViewById(R.id.view_improvement_code_bottom);
        etCode = (EditText) findViewById(R.id.et_improvement_code);
        tvMain = (TextView) findViewById(R.id.tv_improvement_tomain);
        tvBack = (TextView) findViewById(R.id.tv_improvement_back);
    }

    private void initListener() {
        ivHead.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        llName.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llBirth.setOnClickListener(this);
        llCity.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvMain.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    private void initData() {
        // With no stored user info nothing is pre-filled and every row keeps the behaviour set in
        // the layout, but the helpers below are still created.
        if (MxtLoginManager.getInstance().getUserInfo() != null) {
            // A stored phone hides the code row and locks the field, so the submit step later
            // skips asking for a verification code.
            if (StringUtils.isNotBlank(MxtLoginManager.getInstance().getUserInfo().UserPhone)) {
                llCode.setVisibility(View.GONE);
                etPhone.setText(MxtLoginManager.getInstance().getUserInfo().UserPhone);
                etPhone.setEnabled(false);
            } else {
                llCode.setVisibility(View.VISIBLE);
                etPhone.setEnabled(true);
            }

            if (StringUtils.isNotBlank(MxtLoginManager.getInstance().getUserInfo().UserName)) {
                tvName.setText(MxtLoginManager.getInstance().getUserInfo().UserName);
            }

            // Gender 0 means not yet set, so the row stays clickable; 1 shows 男, any other value
            // shows 女, and a set gender can no longer be changed here.
            if (MxtLoginManager.getInstance().getUserInfo().UserGender == 0) {
                //sex
                llSex.setClickable(true);
            } else {
                if (MxtLoginManager.getInstance().getUserInfo().UserGender == 1) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }
                llSex.setClickable(false);
            }

            // A blank birthday or the placeholder 0001-01-01 both count as unset; for example
            // "0001-01-01" leaves the row clickable and the text empty.
            if (StringUtils.isBlank(MxtLoginManager.getInstance().getUserInfo().Birthday) ||
                    (StringUtils.isNotBlank(MxtLoginManager.getInstance().getUserInfo().Birthday)
                            && MxtLoginManager.getInstance().getUserInfo().Birthday.equals("0001-01-01"))) {
                llBirth.setClickable(true);
            } else {
                tvBirth.setText(MxtLoginManager.getInstance().getUserInfo().Birthday);
                llBirth.setClickable(false);
            }

            if (StringUtils.isNotBlank(MxtLoginManager.getInstance().getUserInfo().UserPhoto)) {
                GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, MxtLoginManager.getInstance().getUserInfo().UserPhoto, R.drawable.mime_head_default_icon);
            }
        }

        commonPhotoUtil = new CommonPhotoUtil();
        pickViewUtil = new MxtPickViewUtil();
        presenter = new MxtImprovementPresenter(this);

        hwyModel = new HwyModel();
        // The one callback receives the results of every avatar upload started from this screen.
        hwyModel.bindCallback(headUploadCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // These helpers are created in initData, which onCreate always runs, so they are not null
        // here.
        commonPhotoUtil.onDestroy();
        pickViewUtil.onDestory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_improvement_head:
            // The head image and the photo view open the same camera or gallery chooser.
            case R.id.iv_improvement_photo:
                PhotoTypeDialog.showDialog(MxtImprovementActivity.this, new PhotoTypeDialogListener() {
                    @Override
                    public void choosePhoto() {
                        commonPhotoUtil.toCamera(MxtImprovementActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> result) {
                                // Only the first photo of the result is used, and an empty result
                                // or blank path leaves the avatar unchanged.
                                if (result != null && result.size() > 0 && !StringUtils.isBlank(result.get(0).path)) {
                                    headUrl = result.get(0).path;

                                    //upload head
                                    String head = createObjectKey(headUrl, "pic");
                                    // The upload starts before the preview is shown: the local
                                    // file appears at once, while Path changes only when
                                    // headUploadCallback reports success.
                                    hwyModel.uploadAction("res-mengxiaotan-com", head, new File(headUrl));

                                    //显示头像
                                    GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                                            headUrl, R.drawable.mime_head_default_icon);
                                }
                            }
                        });
                    }

                    @Override
                    public void choosePicture() {
                        commonPhotoUtil.toPicture(MxtImprovementActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> result) {
                                if (result != null && result.size() > 0 && !StringUtils.isBlank(result.get(0).path)) {
                                    headUrl = result.get(0).path;

                                    //upload head
                                    String head = createObjectKey(headUrl, "pic");
                                    hwyModel.uploadAction("res-mengxiaotan-com", head, new File(headUrl));

                                    //显示头像
                                    GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                                            headUrl, R.drawable.mime_head_default_icon);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.ll_improvement_name:
                EditNameDialog.showDialog(MxtImprovementActivity.this, new EditNameDialogListener() {
                    @Override
                    public void saveName(String name) {
                        tvName.setText(name);
                    }
                });
                break;
            case R.id.ll_improvement_sex:
                // The hidden navigation bar is applied again before each picker opens.
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                pickViewUtil.showSexPicker(MxtImprovementActivity.this, sexSelectListener);
                break;
            case R.id.ll_improvement_birth:
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                // The date string is formatted as yyyy-MM-dd, the same form that initData shows
                // from the stored birthday.
                pickViewUtil.showYMDTimePicker(MxtImprovementActivity.this, "yyyy-MM-dd", birthSelectListener);
                break;
            case R.id.ll_improvement_city:
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                pickViewUtil.showCityPicker(MxtImprovementActivity.this, citySelectListener);
                break;
            case R.id.tv_improvement_get_code:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请输入手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters are passed to the presenter,
                // which ignores the tap while a request or countdown is running.
                if (etPhone.getText().toString().length() != 11) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请输入合法手机号");
                    return;
                }
                presenter.getCode(etPhone.getText().toString());
                break;
            case R.id.tv_improvement_back:
                // Logs out of UMManager first and then out of MxtLoginManager; this screen does
                // not navigate anywhere itself.
                UMManager.getInstance().loginOut(this);
                MxtLoginManager.getInstance().loginOut(this);
                break;
            case R.id.tv_improvement_tomain:
                // Checks run in a fixed order (nickname, gender, birthday, phone, then code), and
                // the first one that fails shows its toast and stops the submit.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(tvSex.getText().toString())) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(tvBirth.getText().toString()) || tvBirth.getText().toString().equals("0001-01-01")) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请设置生日");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showMidToast(MxtImprovementActivity.this, "请输入手机号");
                    return;
                }
                // The submitted code is 1 for 男 and 2 for any other text; an empty gender was
                // already rejected above.
                int sex = 0;
                if(tvSex.getText().toString().equals("男")){
                    sex = 1;
                }else{
                    sex = 2;
                }
                String code = "";
                // The code row is visible only when no phone was stored, so a user with a known
                // phone submits an empty code.
                if(llCode.getVisibility() == View.VISIBLE){
                    if(TextUtils.isEmpty(etCode.getText().toString())){
                        ToastUtil.showMidToast(MxtImprovementActivity.this, "请输入验证码");
                        return;
                    }
                    code = etCode.getText().toString();
                }
                // The presenter leaves out an empty Path, so the stored photo is kept when no
                // upload has finished.
                presenter.updateUserInfo(Path, tvName.getText().toString(), sex,
                        tvBirth.getText().toString(),
                        Province,City,etPhone.getText().toString(),code);
                break;
            default:
                break;
        }
    }

    /**
     * 性别选择
     */
    private MxtPickViewUtil.SexSelectListener sexSelectListener = new MxtPickViewUtil.SexSelectListener() {
        @Override
        public void result(String sex) {
            Log.e("result", sex);
            tvSex.setText(sex);
        }
    };

    /**
     * 生日选择
     */
    private MxtPickViewUtil.BirthSelectListener birthSelectListener = new MxtPickViewUtil.BirthSelectListener() {
        @Override
        public void result(String birth) {
            Log.e("result", birth);
            tvBirth.setText(birth);
        }
    };

    /**
     * 城市选择
     */
    private MxtPickViewUtil.CitySelectListener citySelectListener = new MxtPickViewUtil.CitySelectListener() {
        @Override
        public void result(String city) {
            Log.e("result", city);
            // The value is split on hyphens: "Guangdong-Shenzhen" gives Province "Guangdong" and
            // City "Shenzhen", while a value with no hyphen or more than one falls back to 未知 and
            // 星球.
            String[] temp = city.split("[-]");
            if(temp != null && temp.length == 2){
                Province = temp[0];
                City = temp[1];
            }else{
                Province = "未知";
                City = "星球";
            }
            // The label always shows the raw picker text, even when the fallback province and city
            // are stored.
            tvCity.setText(city);
        }
    };

    @Override
    public void setCodeStr(String str) {
        // The presenter calls this with the countdown text such as "59s", and with the button
        // label when the countdown ends.
        tvGetCode.setText(str);
    }

    /**
     * hwy
     */
    private HwyModel.UploadObjectCallback headUploadCallback = new HwyModel.UploadObjectCallback() {
        @Override
        public void onTaskStart() {

        }

        @Override
        public void onTaskProgress(double progress) {
        }

        @Override
        public void onTaskSuccess() {
        }

        @Override
        public void onTaskSuccess(String objectKey) {
            // The key returned here is the one sent as UserPhoto when the form is submitted.
            Path = objectKey;
        }

        @Override
        public void onTaskFailure(String errorMsg) {
            // A failed upload leaves Path as it was, so the previous key or an empty value is
            // submitted.
            LoadingDialog.dismissDialog();
        }

        @Override
        public void onTaskCancel() {

        }

        @Override
        public void onTaskFinish() {

        }

    };

    /**
     * 创建objectKey
     *
     * @param filePath 本地文件路径
     * @param mark     文件名标记
     */
    private String createObjectKey(String filePath, String mark) {
        // One timestamp feeds both the date folder and the file name, so they always agree.
        long time = System.currentTimeMillis();
        String fileExtension = Util.getFileExtension(filePath);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dirName = format.format(time);
        // Builds "userdata/<userID>/<yyyy-MM-dd>/<millis>_<mark>.<ext>", for example
        // "userdata/42/<today>/<millis>_pic.jpg" for a jpg picked by user 42.
        return "userdata" + File.separator + MxtLoginManager.getInstance().getUserID() + File.separator
                + dirName + File.separator + time + "_" + mark + "." + fileExtension;
    }

    @Override
    public void toMain() {
        // Finishing after the intent removes this screen from the back stack, so Back from the
        // main screen does not return here.
        IntentUtil.toIndexFragmentActivity(MxtImprovementActivity.this);
        finish();
    }
}
