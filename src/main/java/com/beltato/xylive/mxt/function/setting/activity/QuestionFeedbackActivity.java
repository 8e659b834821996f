/*
 * Collects a complaint or feedback report made of a required description with a live character
 * count, a required contact, and up to five photos in a four-column grid. The grid's data list
 * holds photo paths plus a trailing "ADD" sentinel tile while fewer than five photos are present.
 * copyPhotoList strips that sentinel and setPhotoData restores it, so reads and writes of the grid
 * go through those two methods. Tapping the sentinel asks for storage permission and opens the
 * album dialog, and MySelectPhotoCallback merges the dialog's result back into the grid.
 * Submitting checks both text fields, passes any photos to UploadZonePhotoHelp.filtrateUpload, and
 * sends the report with the list its callback returns, or with null when there are no photos.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.function.zone.model.UploadZonePhotoHelp;
import com.beltato.xylive.mxt.function.setting.adapter.ComplaintPhotoAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.album.AlbumsSelectDialog;
import com.beltato.xylive.widget.album.inf.ISelectPhotoCallback;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;

public class QuestionFeedbackActivity extends LocalActivity implements View.OnClickListener {

    private TextView tvTitle, tvRemarkWord;
    private EditText etRemark, etContact;
    private RecyclerView photoRecyclerView;
    /**
     * Starts at 2 and is overwritten in initData from the "type" intent extra, with the same
     * default when the extra is absent; it picks the title and success toast and is sent with the
     * report.
     */
    private int type = 2;
    private UploadZonePhotoHelp zonePhotoHelp;
    private ComplaintPhotoAdapter complaintPhotoAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏 + 黑色字体
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_question_feedback);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // initView must run before initData, which sets text and listeners on the fields initView
        // fills; in the other order those fields would still be null.
        initView();
        initData();
        initListenr();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etRemark = findViewById(R.id.et_remark);
        tvRemarkWord = findViewById(R.id.tv_remark_word);
        etContact = findViewById(R.id.et_contact);
        photoRecyclerView = findViewById(R.id.photo_recyclerView);

    }

    private void initData() {
        // Only 1 selects the complaint title; 2, a missing extra, or any other value shows the
        // feedback title.
        type = getIntent().getIntExtra("type", 2);
        if (type == 1) {
            tvTitle.setText("青少年投诉");
        } else {
            tvTitle.setText("问题反馈");
        }
        zonePhotoHelp = new UploadZonePhotoHelp();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the full untrimmed text, while submit trims it; the 500 here is only
                // fixed text in the label.
                tvRemarkWord.setText("（" + etRemark.getText().toString().length() + "/500）字数");
            }
        });


        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 4);
        photoRecyclerView.setLayoutManager(photoLayoutManager);
        complaintPhotoAdapter = new ComplaintPhotoAdapter();
        complaintPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because setPhotoData always appends the sentinel last, a photo tile's position
                // matches its index in copyPhotoList, which lets the full-screen viewer open at
                // the same position.
                if ("ADD".equals(complaintPhotoAdapter.getData().get(position))) {

                    PermissionsUtil.requestPermissions(QuestionFeedbackActivity.this, new PermissionCallback() {
                        @Override
                        public void requestPermissionsSuccess() {
                            // Runs only after permission is granted; a denial shows a toast and
                            // opens nothing.
                            addMorePhoto(copyPhotoList());
                        }

                        @Override
                        public void denyPermission(String[] strings) {
                            ToastUtil.showToast(BaseApplication.getInstance(), "请开启读写SD卡权限，以便打开图库");
                        }

                        @Override
                        public void denyNotRemindPermission(String[] strings) {
                            ToastUtil.showToast(BaseApplication.getInstance(), "请到我的设置-权限设置中开启【读写SD卡】权限");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {
                    IntentUtil.toBigPhotoActivity(QuestionFeedbackActivity.this, copyPhotoList(), false, position);
                }
            }
        });
        photoRecyclerView.setAdapter(complaintPhotoAdapter);
        // The grid starts with only the sentinel tile, so the first tap always leads to the
        // picker.
        List<String> list = new ArrayList<>();
        list.add("ADD");
        complaintPhotoAdapter.setNewData(list);
    }

    /**
     * Builds a new list of the grid's photo paths in grid order without the "ADD" sentinel, or an
     * empty list when the adapter has no data, so callers never receive the sentinel.
     */
    private ArrayList<String> copyPhotoList() {
        ArrayList<String> list = new ArrayList<>();
        if (!Util.isCollectionEmpty(complaintPhotoAdapter.getData())) {
            for (String item : complaintPhotoAdapter.getData()) {
                if (!item.equals("ADD")) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public void addMorePhoto(List<String> list) {
        List<MediaBean> mediaBeans = zonePhotoHelp.filterLocalPhoto(list);

        // The dialog's limit is the five-photo cap minus the photos already in the grid, plus the
        // entries filterLocalPhoto returned, since those are handed to the dialog and can be
        // returned by it again; e.g. 3 photos with 2 returned entries gives 5 - 3 + 2 = 4.
        int size = 5 - list.size() + mediaBeans.size();

        AlbumsSelectDialog.showDialog(this).bindData(MediaBean.Type.Image, size, "确定", mediaBeans, new MySelectPhotoCallback(list, mediaBeans));
    }

    /**
     * Drops the first sentinel, then appends it again only below five photos, so the add tile
     * disappears at the cap; 4 photos become 5 items with the tile, while 5 photos stay 5 items
     * without it. The passed list itself is modified and handed to the adapter.
     */
    public void setPhotoData(List<String> datas) {
        if (datas.contains("ADD")) {
            datas.remove("ADD");
        }
        if (datas.size() < 5) {
            datas.add("ADD");
        }
        complaintPhotoAdapter.setNewData(datas);
        complaintPhotoAdapter.notifyDataSetChanged();
    }

    private void initListenr() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_submit:
                // Both fields are checked after trimming, so spaces alone count as empty; the
                // description is checked first, so its toast is the one shown when both are blank.
                if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    ToastUtil.showMidToast(this, "描述不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    ToastUtil.showMidToast(this, "联系方式不能为空");
                    return;
                }
                ArrayList<String> list = copyPhotoList();
                // With photos, sending waits for filtrateUpload's callback and uses the list it
                // returns instead of these local paths; without photos the report goes out at once
                // with a null list.
                if (!Util.isCollectionEmpty(list)) {
                    zonePhotoHelp.filtrateUpload(this, list,new MyUploadCallback());
                } else {
                    submitData(null);
                }

                break;

            default:
                break;
        }
    }

    private void submitData(List<String> list) {
        try {
            // The 0L and "" arguments are the same for every report; only type, the trimmed
            // description, the trimmed contact and the photo list vary.
            HttpUtil.submitFeedback(type, etRemark.getText().toString().trim(), etContact.getText().toString().trim(), 0L, "", list).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    // The activity closes only from onNext, so the screen stays open when the
                    // request ends without emitting an item.
                    if (type == 1) {
                        ToastUtil.showMidToast(QuestionFeedbackActivity.this, "投诉成功");
                    } else {
                        ToastUtil.showMidToast(QuestionFeedbackActivity.this, "反馈成功");
                    }

                    finish();
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or subscribing is printed here and the screen
            // stays open with no toast.
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    /**
     * Hands the list from the upload step to submitData, so that list, not the grid's paths, is
     * what gets sent.
     */
    class MyUploadCallback implements UploadZonePhotoHelp.ICallback {
        @Override
        public void callback(List<String> list) {
            submitData(list);
        }
    }

    class MySelectPhotoCallback implements ISelectPhotoCallback {

        List<String> allPhotoList = new ArrayList<>();
        Set<String> removeList = new LinkedHashSet<>();

        /**
         * allPhotoList starts as a copy of the grid's photos and removeList as the paths of the
         * media items given to the dialog; each path the dialog returns again leaves removeList,
         * so whatever remains was deselected.
         */
        public MySelectPhotoCallback(List<String> cloudPhotoList, List<MediaBean> mediaBeans) {
            for (MediaBean bean : mediaBeans) {
                removeList.add(bean.path);
            }
            allPhotoList.addAll(cloudPhotoList);
        }

        @Override
        public void callback(List<MediaBean> filelist) {
            // Example: grid [a, b, c] with dialog items b and c, and a selection of c and d: c
            // leaves removeList, d is new, so b is removed and the list becomes [a, c, d]. The
            // sets drop duplicate paths and keep selection order.
            Set<String> localPhotoList = new LinkedHashSet<>();

            for(MediaBean item:filelist){
                if(removeList.contains(item.path)){
                    removeList.remove(item.path);
                }else{
                    localPhotoList.add(item.path);
                }
            }

            if(removeList.size()>0){
                allPhotoList.removeAll(removeList);
            }

            if(localPhotoList.size()>0){
                allPhotoList.addAll(localPhotoList);
            }

            // Passes the merged list without a sentinel; setPhotoData adds it back when fewer than
            // five photos remain.
            setPhotoData(allPhotoList);
        }
    }
}
