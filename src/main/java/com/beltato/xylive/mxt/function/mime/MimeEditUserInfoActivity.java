/*
 * Shows the signed-in user's photo, name, area, gender and birthday from the cached login info,
 * and lets the user change the photo, name and area. A new photo is picked by camera or gallery,
 * previewed at once, and uploaded through HwyModel under a dated object key. The upload callback's
 * URL then goes to updateUserInfo, as do the name from its dialog and the province and city from
 * the picker. updateUserInfo sends only non-blank fields. On success it edits the cached user,
 * saves it as JSON to shared preferences and posts a refresh event. On error it restores the views
 * from the cache.
 */
package com.beltato.xylive.mxt.function.mime;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.function.login.dialog.EditNameDialog;
import com.beltato.xylive.mxt.function.login.dialog.PhotoTypeDialog;
import com.beltato.xylive.mxt.function.login.dialog.inf.EditNameDialogListener;
import com.beltato.xylive.mxt.function.login.dialog.inf.PhotoTypeDialogListener;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.mxt.util.CommonPhotoUtil;
import com.beltato.xylive.mxt.util.MxtPickViewUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.SharedPreUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.dialog.LoadingDialog;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 编辑用户资料界面
 */
public class MimeEditUserInfoActivity extends LocalActivity implements View.OnClickListener{

    private ImageView ivBack;
    private FrameLayout flHead;
    private ImageView ivHead;
    private FrameLayout flName;
    private TextView tvName;
    private FrameLayout flArea;
    /**
     * Normally shows province then city, but the city picker first sets it to the raw picked text
     * until the server replies.
     */
    private TextView tvCity;
    private TextView tvSex;
    private TextView tvBirth;

    /**
     * Both helpers are created in initData and released in onDestroy, so onDestroy assumes
     * initData has run.
     */
    private MxtPickViewUtil pickViewUtil;
    private CommonPhotoUtil commonPhotoUtil;

    private HwyModel hwyModel;
    /**
     * Local file path of the last chosen photo, not the uploaded URL; onNext copies this path into
     * the cached UserPhoto.
     */
    private String headUrl;

    //选中的省
    private String Province = "";
    //选中的市
    private String City = "";
    /**
     * The steps run in this order because listeners need the views found first, and initData
     * writes the cached user into those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_edit_userinfo);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        initView();
        initListener();
        initData();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_edit_userinfo_back);
        flHead = findViewById(R.id.fl_edit_userinfo_head);
        ivHead = findViewById(R.id.iv_edit_userinfo_head);
        flName = findViewById(R.id.fl_edit_userinfo_name);
        tvName = findViewById(R.id.tv_edit_userinfo_name);
        flArea = findViewById(R.id.fl_edit_userinfo_area);
        tvCity = findViewById(R.id.tv_edit_userinfo_area);
        tvSex = findViewById(R.id.tv_edit_userinfo_sex);
        tvBirth = findViewById(R.id.tv_edit_userinfo_birth);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        flHead.setOnClickListener(this);
        flName.setOnClickListener(this);
        flArea.setOnClickListener(this);
    }

    private void initData() {
        commonPhotoUtil = new CommonPhotoUtil();
        pickViewUtil = new MxtPickViewUtil();

        // A null user makes setUserInfo return at once, leaving the layout's default text.
        LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
        setUserInfo(userInfo);

        hwyModel = new HwyModel();
        // Bound once here, so every upload started from the photo dialog reports to this single
        // callback.
        hwyModel.bindCallback(headUploadCallback);
    }

    /**
     * Also called from onError to throw away optimistic view changes. Province A with city B shows
     * "AB" with no separator; equal province and city show the name once. A blank name keeps the
     * previous text.
     */
    private void setUserInfo(LocalUserInfo userInfo){
        if(userInfo == null) return;
        //设置头像昵称
        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isNotBlank(userInfo.UserPhoto)?userInfo.UserPhoto:"", R.drawable.mime_head_default_icon);
        if (StringUtils.isNotBlank(userInfo.UserName)){
            tvName.setText(userInfo.UserName);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils.isNotBlank(userInfo.Province)?userInfo.Province:"");
        if(!userInfo.Province.equals(userInfo.City)){
            builder.append(StringUtils.isNotBlank(userInfo.City)?userInfo.City:"");
        }
        tvCity.setText(builder.toString());

        // Only gender value 2 shows the female label; every other value, including 0, shows the
        // male label.
        tvSex.setText(userInfo.UserGender == 2 ? "女" : "男");
        tvBirth.setText(StringUtils.isNotBlank(userInfo.Birthday)?userInfo.Birthday:"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        commonPhotoUtil.onDestroy();
        pickViewUtil.onDestory();
    }

    /**
     * Handles the four views given this listener in initListener; other ids fall through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_edit_userinfo_back:
                finish();
                break;
            case R.id.fl_edit_userinfo_head:
                // Camera and gallery branches do the same thing with the result: only the first
                // photo is used, and a blank path is ignored.
                PhotoTypeDialog.showDialog(this, new PhotoTypeDialogListener() {
                    @Override
                    public void choosePhoto() {
                        commonPhotoUtil.toCamera(MimeEditUserInfoActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos) {
                                if (resultPhotos != null && resultPhotos.size() > 0) {
                                    if(!StringUtils.isBlank(resultPhotos.get(0).path)){
                                        // Kept in the field so onNext can store it after the
                                        // server accepts the new photo.
                                        headUrl = resultPhotos.get(0).path;
                                        // Example: user 42, extension jpg, time 1234 gives
                                        // "userdata/42/<today as yyyy-MM-dd>/1234_pic.jpg".
                                        String objectKey = createObjectKey(headUrl, "pic");
                                        // The upload runs through HwyModel's callback while the
                                        // preview below is drawn from the local file at once,
                                        // before the upload ends.
                                        hwyModel.uploadAction("YOUR_BUCKET_NAME", objectKey, new File(headUrl));
                                        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isBlank(headUrl)?"":headUrl, R.drawable.mime_head_default_icon);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void choosePicture() {
                        commonPhotoUtil.toPicture(MimeEditUserInfoActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos) {
                                if (resultPhotos != null && resultPhotos.size() > 0) {
                                    if(!StringUtils.isBlank(resultPhotos.get(0).path)){
                                        // Same steps as the camera branch, with the photo coming
                                        // from the gallery.
                                        headUrl = resultPhotos.get(0).path;
                                        String objectKey = createObjectKey(headUrl, "pic");
                                        hwyModel.uploadAction("YOUR_BUCKET_NAME", objectKey, new File(headUrl));
                                        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isBlank(headUrl)?"":headUrl, R.drawable.mime_head_default_icon);
                                    }
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.fl_edit_userinfo_name:
                EditNameDialog.showDialog(MimeEditUserInfoActivity.this, new EditNameDialogListener() {
                    @Override
                    public void saveName(final String name) {
                        // Only the name is non-blank, so only NickName is sent; this code closes
                        // the name dialog only in onNext, so on failure it stays open.
                        updateUserInfo("", name, "", "");
                    }
                });
                break;
            case R.id.fl_edit_userinfo_area:
                // Hides the navigation bar before the city picker is shown.
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                pickViewUtil.showCityPicker(this, citySelectListener);
                break;
        }
    }
    /**
     * 头像上传回调
     */
    private HwyModel.UploadObjectCallback headUploadCallback = new HwyModel.UploadObjectCallback() {
        @Override
        public void onTaskStart() {
        }

        @Override
        public void onTaskProgress(double percent) {
        }

        @Override
        public void onTaskSuccess() {
        }

        @Override
        public void onTaskFailure(String results) {
            // A failed upload only closes the loading dialog; the local preview stays on screen
            // and nothing is sent to the server.
            LoadingDialog.dismissDialog();
        }

        @Override
        public void onTaskSuccess(String qiNiuUrl) {
            // The URL is sent as UserPhoto with the other fields blank, so only the photo is
            // updated.
            updateUserInfo(qiNiuUrl, "", "", "");
        }

        @Override
        public void onTaskFinish() {
        }

        @Override
        public void onTaskCancel() {

        }
    };

    private MxtPickViewUtil.CitySelectListener citySelectListener = new MxtPickViewUtil.CitySelectListener() {
        @Override
        public void result(String name) {
            Log.e("result", name);
            // Example: "A-B" gives Province A and City B; a name with no hyphen, or with two,
            // takes the fallback pair instead.
            String[] s = name.split("[-]");
            if(s != null && s.length == 2){
                Province = s[0];
                City = s[1];
            }else {
                Province = "未知";
                City = "星球";
            }
            // The raw picked text, hyphen included, stays until onNext replaces it with the joined
            // form or onError restores the cached area.
            tvCity.setText(name);
            // Always passes both province and city, so onNext's check for both being present holds
            // for this path.
            updateUserInfo("", "","" + Province,"" + City);
        }
    };

    /**
     * 创建objectKey
     */
    private String createObjectKey(String filePath, String suffix) {
        // The millisecond time makes keys from the same user on the same day differ by upload
        // moment.
        long std = System.currentTimeMillis();
        String extension = Util.getFileExtension(filePath);
        // The date uses the device's default locale and time zone, so it names the local calendar
        // day.
        SimpleDateFormat dfstd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentdate = dfstd.format(std);
        String userID = String.valueOf(MxtLoginManager.getInstance().getUserID());
        // The extension comes from the file path; a path with no extension still gets the trailing
        // dot.
        return "userdata" + File.separator + userID + File.separator + currentdate + File.separator + std + "_" + suffix + "." + extension;
    }

    /**
     * 只提交非空的参数:
     * 1.头像 UserPhoto
     * 2.昵称 NickName
     * 3.省份 Province
     * 4.城市 City
     */
    public void updateUserInfo(final String UserPhoto, final String NickName, final String Province,final String City){
        // Builds the map from non-blank arguments only, so callers pass "" for fields they are not
        // changing; if all four are blank an empty map is still sent.
        HashMap<String, String> parames = new HashMap<>();
        if(StringUtils.isNotBlank(UserPhoto)) {
            parames.put("UserPhoto", UserPhoto);
        }
        if(StringUtils.isNotBlank(NickName)) {
            parames.put("NickName", NickName);
        }
        if(StringUtils.isNotBlank(Province)) {
            parames.put("Province", Province);
        }
        if(StringUtils.isNotBlank(City)) {
            parames.put("City", City);
        }
        // Failures the observable reports go to onError; the catch only sees exceptions thrown
        // while the request is being built or subscribed.
        try{
            HttpUtil.toUpdataUserInfo(parames, "").subscribe(new Subscriber<ResultInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The fields go back to the cached values so unsaved changes are not shown.
                    setUserInfo(MxtLoginManager.getInstance().getUserInfo());
                    // A server refusal has already shown its own message.
                    if (!(e instanceof ApiThrowable)) {
                        ToastUtil.showMidToast(BaseApplication.getInstance(), "个人信息更新失败");
                    }
                }

                @Override
                public void onNext(ResultInfo resultInfo) {
                    // Closes the name dialog after any successful update, including photo and area
                    // ones.
                    EditNameDialog.dismissDialog();
                    // Needs both the sent photo value and a local path; the cache gets headUrl,
                    // the local path, not the uploaded URL.
                    if(StringUtils.isNotBlank(UserPhoto) && StringUtils.isNotBlank(headUrl)) {
                        MxtLoginManager.getInstance().getUserInfo().UserPhoto = headUrl;
                        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isBlank(headUrl) ? "" : headUrl, R.drawable.mime_head_default_icon);
                    }
                    if(StringUtils.isNotBlank(NickName)){
                        MxtLoginManager.getInstance().getUserInfo().UserName = NickName;
                        tvName.setText(NickName);
                    }
                    // Province and city are written together only when both are present, then
                    // displayed with the same join rule as setUserInfo.
                    if(StringUtils.isNotBlank(Province) && StringUtils.isNotBlank(City)) {
                        MxtLoginManager.getInstance().getUserInfo().Province = Province;
                        MxtLoginManager.getInstance().getUserInfo().City = City;
                        StringBuilder builder = new StringBuilder();
                        builder.append(Province);
                        if(!Province.equals(City)){
                            builder.append(City);
                        }
                        tvCity.setText(builder.toString());
                    }
                    //更新SharedPreUtil
                    SharedPreUtil.put(BaseApplication.getInstance(), "sharep_user_key", JsonUtil.objectToString(MxtLoginManager.getInstance().getUserInfo()));
                    //通知刷新用户信息
                    EventBus.getDefault().post(new Event.RefreshUserInfo(MxtLoginManager.getInstance().getUserInfo()));
                    // Shown on every successful reply, whichever fields were sent.
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "个人信息已更新");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
