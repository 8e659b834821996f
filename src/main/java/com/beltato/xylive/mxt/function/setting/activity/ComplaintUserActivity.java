/*
 * Runs a screen for reporting another user: it shows that user's avatar, name and gender icon from
 * an intent extra, offers a list of preset report reasons, takes a description, and lets the
 * reporter attach up to five images. The photo adapter's list holds the chosen image paths plus a
 * trailing "ADD" placeholder tile while fewer than five are chosen, and copyPhotoList strips that
 * placeholder whenever the real paths are needed. On submit the click handler checks the inputs,
 * uploads any images through UploadZonePhotoHelp, and passes the resulting URLs to submitData,
 * which posts the report and closes the screen on success. initView must run before initData and
 * initListenr, because both use the view fields it assigns.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.function.zone.model.UploadZonePhotoHelp;
import com.beltato.xylive.mxt.function.setting.adapter.ComplaintPhotoAdapter;
import com.beltato.xylive.mxt.function.setting.adapter.ComplaintWordAdapter;
import com.beltato.xylive.mxt.function.setting.presenter.ComplaintUserPresenter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.album.AlbumsSelectDialog;
import com.beltato.xylive.widget.album.inf.ISelectPhotoCallback;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;

/**
 * Description:举报用户
 */
public class ComplaintUserActivity extends LocalActivity implements View.OnClickListener {

    private UploadZonePhotoHelp zonePhotoHelp;
    private ComplaintUserPresenter mP;

    private BaseUserInfo baseUserInfo;
    private ComplaintPhotoAdapter complaintPhotoAdapter;
    private ComplaintWordAdapter complaintWordAdapter;

    private ImageView ivBack;
    private ImageView ivHead;
    private TextView tvName;
    private ImageView ivSex;
    private RecyclerView wordRecyclerView;
    private EditText etRemark;
    private TextView tvRemarkWord;
    private RecyclerView photoRecyclerView;
    private TextView tvComplaintUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)//解决键盘弹起遮挡
                .statusBarAlpha(0)//状态栏透明
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        setContentView(R.layout.activity_complaint_user);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Fills every view field first; initData dereferences etRemark, the RecyclerViews and the
        // adapters' target views right away.
        initView();
        initData();
        initListenr();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_preparation_room_back);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        ivSex = findViewById(R.id.iv_sex);
        wordRecyclerView = findViewById(R.id.word_recyclerView);
        etRemark = findViewById(R.id.et_remark);
        tvRemarkWord = findViewById(R.id.tv_remark_word);
        photoRecyclerView = findViewById(R.id.photo_recyclerView);
        tvComplaintUser = findViewById(R.id.tv_complaint_user);
    }

    private void initData() {
        // The extra is keyed by the class's simple name; if it is absent, baseUserInfo stays null
        // and setInfo leaves the header views as the layout defines them.
        baseUserInfo = getIntent().getParcelableExtra(BaseUserInfo.class.getSimpleName());
        setInfo(baseUserInfo);

        mP = new ComplaintUserPresenter();
        zonePhotoHelp = new UploadZonePhotoHelp();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wordRecyclerView.setLayoutManager(layoutManager);
        complaintWordAdapter = new ComplaintWordAdapter();
        wordRecyclerView.setAdapter(complaintWordAdapter);
        // The report reasons come from PresetManager; the adapter's getIndex() later tells which
        // one is chosen, with -1 meaning none.
        complaintWordAdapter.setNewData(PresetManager.getInstance().getImpeachSetting());

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text after every edit, so pasting or deleting several
                // characters at once still gives the right count.
                tvRemarkWord.setText("（" + etRemark.getText().toString().length() + "/500）字数");
            }
        });
        // While the remark box can scroll, the parent is told not to intercept the touch, so
        // dragging scrolls the text instead of the outer page. Returning false lets the EditText
        // still handle the event itself.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_remark) {
                    if (canVerticalScroll(etRemark)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // Gives interception back to the parent when the finger lifts, so
                            // later gestures outside the box scroll the page normally.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        photoRecyclerView.setLayoutManager(gridLayoutManager);
        complaintPhotoAdapter = new ComplaintPhotoAdapter();
        complaintPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "ADD" tile opens the picker after the storage permission is granted, passing
                // the photos already chosen. Any other tile opens the photo viewer at that
                // position. Since "ADD" is always last, the position lines up with copyPhotoList,
                // which omits it.
                if ("ADD".equals(complaintPhotoAdapter.getData().get(position))) {
                    PermissionsUtil.requestPermissions(ComplaintUserActivity.this, new PermissionCallback() {
                        @Override
                        public void requestPermissionsSuccess() {
                            // 打开图库选择照片
                            addMorePhoto(copyPhotoList());
                        }

                        @Override
                        public void denyPermission(String[] permission) {
                            ToastUtil.showToast(BaseApplication.getInstance(), "请开启读写SD卡权限，以便打开图库");
                        }

                        @Override
                        public void denyNotRemindPermission(String[] permission) {
                            ToastUtil.showToast(BaseApplication.getInstance(), "请到我的设置-权限设置中开启【读写SD卡】权限");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    IntentUtil.toBigPhotoActivity(ComplaintUserActivity.this, copyPhotoList(), false, position);
                }
            }
        });
        photoRecyclerView.setAdapter(complaintPhotoAdapter);
        // The grid starts with only the placeholder tile, so the first tap always goes to the add
        // branch.
        List<String> tempList = new ArrayList<>();
        tempList.add("ADD");
        complaintPhotoAdapter.setNewData(tempList);
    }

    private void setInfo(BaseUserInfo info) {
        if (info != null) {
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isNotBlank(info.UserPhoto) ? info.UserPhoto : "", R.drawable.mime_head_default_icon);
            tvName.setText(StringUtils.isNotBlank(info.UserName) ? info.UserName : "");
            // The gender icon stays hidden unless UserGender is 1 or 2.
            ivSex.setVisibility(View.GONE);
            if (info.UserGender == 1) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.boy_icon);
            } else if (info.UserGender == 2) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.mxt_girl_icon);
            }
        }
    }

    /**
     * Builds a fresh list of the real image paths, leaving out every "ADD" entry. It returns an
     * empty list when the adapter has no data.
     */
    private ArrayList<String> copyPhotoList() {
        ArrayList<String> tempList = new ArrayList<>();
        if (!Util.isCollectionEmpty(complaintPhotoAdapter.getData())) {
            for (String path : complaintPhotoAdapter.getData()) {
                if (!path.equals("ADD")) {
                    tempList.add(path);
                }
            }
        }
        return tempList;
    }

    /**
     * 添加照片
     */
    public void addMorePhoto(List<String> paths) {
        // The MediaBean entries that filterLocalPhoto returns for the current paths are shown
        // preselected in the album dialog.
        List<MediaBean> selectMedia = zonePhotoHelp.filterLocalPhoto(paths);
        // The limit counts preselected items as re-selectable. For example, 3 current paths of
        // which 2 come back as selectMedia give 5 - 3 + 2 = 4 selectable items in the dialog.
        int maxCount = 5 - paths.size() + selectMedia.size();
        AlbumsSelectDialog.showDialog(this).bindData(MediaBean.Type.Image, maxCount, "确定", selectMedia, new MySelectPhotoCallback(paths, selectMedia));
    }

    /**
     * Merges the dialog's result into the photo list: preselected paths the user unticked are
     * dropped, and newly ticked paths are appended in selection order.
     */
    class MySelectPhotoCallback implements ISelectPhotoCallback {

        List<String> allPhotoList = new ArrayList<>();
        /**
         * Starts as the preselected paths; each one that comes back selected again is taken out,
         * so whatever remains was unticked.
         */
        Set<String> removeList = new LinkedHashSet<>();

        public MySelectPhotoCallback(List<String> allPhotoList, List<MediaBean> selectMedia) {
            for (MediaBean bean : selectMedia) {
                removeList.add(bean.path);
            }
            this.allPhotoList.addAll(allPhotoList);
        }

        @Override
        public void callback(List<MediaBean> selectPathList) {
            Set<String> addList = new LinkedHashSet<>();
            for (MediaBean bean : selectPathList) {
                if (removeList.contains(bean.path)) {//已经存在，去掉
                    removeList.remove(bean.path);
                } else {//没有存在，添加
                    addList.add(bean.path);
                }
            }
            if (removeList.size() > 0) {
                allPhotoList.removeAll(removeList);
            }
            if (addList.size() > 0) {
                allPhotoList.addAll(addList);
            }
            setPhotoData(allPhotoList);
        }
    }

    /**
     * Bridges the upload helper to submitData, which receives the uploaded URL list.
     */
    class MyUploadCallback implements UploadZonePhotoHelp.ICallback {

        @Override
        public void callback(List<String> urlList) {
            submitData(urlList);
        }
    }


    /**
     * Changes the passed list in place: it takes out the placeholder, then appends it again only
     * while there are fewer than five photos. So four photos show five tiles, and five photos show
     * no add tile.
     */
    public void setPhotoData(List<String> paths) {
        if (paths.contains("ADD")) {
            paths.remove("ADD");
        }
        if (paths.size() < 5) {
            paths.add("ADD");
        }
        complaintPhotoAdapter.setNewData(paths);
        complaintPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding to
     * decide whether the box has anything to scroll.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() -
                editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area has nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // True when the text is scrolled down, or still short of the bottom. Example: layout
        // height 600 and visible 400 give a difference of 200, and scrollY 0 is less than 199, so
        // the result is true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void initListenr() {
        ivBack.setOnClickListener(this);
        tvComplaintUser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come too soon after the last one, so the report is not sent twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_preparation_room_back:
                finish();
                break;
            case R.id.tv_complaint_user:
                // The checks run in order: a reason must be chosen, then the trimmed description
                // must be non-empty. Only then does submission start.
                if (complaintWordAdapter.getIndex() == -1) {
                    ToastUtil.showMidToast(this, "举报类型不能为空");
                } else if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    ToastUtil.showMidToast(this, "描述不能为空");
                } else {
                    ArrayList<String> tempList = copyPhotoList();
                    if (!Util.isCollectionEmpty(tempList)) {
                        // With images attached, submission waits for the upload and then goes
                        // through MyUploadCallback. Without images, it submits at once with a null
                        // list.
                        zonePhotoHelp.filtrateUpload(this, tempList, new MyUploadCallback());
                    } else {
                        submitData(null);
                    }
                }
                break;
        }
    }

    private void submitData(List<String> resourcePathList) {
        try {
            // Reads the description and the chosen reason at send time. Only onNext reacts: it
            // shows the success toast and finishes the screen, while onError and onCompleted do
            // nothing. Exceptions thrown while building the request are caught and printed.
            HttpUtil.submitFeedback(3, etRemark.getText().toString().trim(), "", baseUserInfo.UserID, complaintWordAdapter.getItem(complaintWordAdapter.getIndex()).ImpeachTitle, resourcePathList).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    ToastUtil.showMidToast(ComplaintUserActivity.this, "举报成功");
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in onCreate for this activity.
        ImmersionBar.with(this).destroy();
    }
}
