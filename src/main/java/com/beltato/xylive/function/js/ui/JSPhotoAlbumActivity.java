/*
 * Shows the photos in a JSUploadPicInfo intent extra as a three-column grid and lets the user
 * delete some, add more through a picker, or open one large. When leaving, it posts the final list
 * over EventBus. It shares that JSUploadPicInfo with a JSPhotoAlbumPresenter, subscribed in
 * initData and unsubscribed in onDestroy. The adapter's edit flag decides which mode the manage
 * button acts in. Results with request codes 2 and 4 update PicList and the adapter.
 */
package com.beltato.xylive.function.js.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.JSUploadPicInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.js.adapter.JSPhotoAlbumAdapter;
import com.beltato.xylive.function.js.inf.JSPhotoAlbumContract;
import com.beltato.xylive.function.js.presenter.JSPhotoAlbumPresenter;
import com.beltato.xylive.function.zone.dialog.PhotoOperaDialog;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JSPhotoAlbumActivity extends LocalActivity implements JSPhotoAlbumContract.View, JSPhotoAlbumAdapter.OnItemClickListener {
    TextView titleTv;
    RecyclerView photoAlbumRv;
    TextView confirDeleteOrManagementTv;
    LinearLayout noDataLl;
    private JSPhotoAlbumPresenter mp;
    JSPhotoAlbumAdapter photoAlbumAdapter;
    /**
     * Starts empty, is replaced by the "photoPath" extra of a request-2 result, and is handed to
     * the presenter when it opens the picker.
     */
    String photoPath = "";
    private JSUploadPicInfo commonUploadPicInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);
        // Binding must follow setContentView so the views exist, and precede initData, which uses
        // them.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // Without this extra the presenter, adapter and grid are never set up.
        commonUploadPicInfo = getIntent().getParcelableExtra("commonUploadPicInfo");
        if (commonUploadPicInfo != null) {
            mp = new JSPhotoAlbumPresenter(this, commonUploadPicInfo);
            mp.subscribe();
            photoAlbumAdapter = new JSPhotoAlbumAdapter(this);
            // The adapter is given the same PicList object that the presenter and the result
            // handlers read.
            photoAlbumAdapter.setData(commonUploadPicInfo.PicList);
            photoAlbumAdapter.setOnItemClickListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            photoAlbumRv.setLayoutManager(gridLayoutManager);
            photoAlbumRv.setAdapter(photoAlbumAdapter);
            confirDeleteOrManagementTv.setText(R.string.manage);
            if (!TextUtils.isEmpty(commonUploadPicInfo.title)) {
                titleTv.setText(commonUploadPicInfo.title);
            }
            showNoDataView();
        }
    }

    private void showNoDataView() {
        // A null or empty list shows the placeholder and hides the manage button, which has
        // nothing to act on.
        if (commonUploadPicInfo.PicList == null || commonUploadPicInfo.PicList.size() == 0) {
            noDataLl.setVisibility(View.VISIBLE);
            confirDeleteOrManagementTv.setVisibility(View.GONE);
        } else {
            noDataLl.setVisibility(View.GONE);
            confirDeleteOrManagementTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public void onItemClicked(int position,String count) {
        // In delete mode the label becomes text_delete followed by the count, e.g. "(2/5)".
        if (photoAlbumAdapter.isEditState()){
            confirDeleteOrManagementTv.setText(getString(R.string.text_delete)+"(" + count + ")");
        }else {
            // Outside delete mode a tap opens the full list at the tapped position.
            mp.toCommonBigPhotoActivity(this, commonUploadPicInfo.PicList, position);
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                goBack();
                break;
            case R.id.confir_delete_or_management_tv:
                // With nothing selected the tap just leaves delete mode; otherwise the selected
                // photos are deleted first. Both paths then leave delete mode and recheck the
                // empty placeholder.
                if (photoAlbumAdapter.isEditState()){
                    if (photoAlbumAdapter.getDeleteImgs() == null || photoAlbumAdapter.getDeleteImgs().size() == 0){
                        showMangeView();
                    }else {
                        photoAlbumAdapter.deletePhoto();
                    }
                    showMangeView();
                    showNoDataView();
                }else {
                    // Outside delete mode the button opens PhotoOperaDialog.
                    PhotoOperaDialog.showDialog(this);
                }
                break;
            case R.id.upload_tv: //上传
                mp.uploadImg();
                break;
        }
    }

    private void goBack() {
        // Posts the current PicList, with any additions and deletions, and AsyncIndex, so the
        // receiver gets the edited list before this screen closes.
        EventBus.getDefault().post(new Event.uploadPicCallbackEvent(commonUploadPicInfo.PicList, commonUploadPicInfo.AsyncIndex));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes through goBack so the list is posted too, and returning true
            // consumes the key.
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The presenter is unregistered from EventBus before the activity is torn down.
        mp.unsubscribe();
        super.onDestroy();
    }


    @Override
    public void setPresenter(JSPhotoAlbumContract.Presenter presenter) {

    }

    @Override
    public RxAppCompatActivity getActivity() {
        return this;
    }

    public void showMangeView() {
        // Clears the edit flag and resets the label; the adapter keeps its selection list.
        photoAlbumAdapter.setEditState(false);
        confirDeleteOrManagementTv.setText(R.string.manage);

    }
    @Override
    public void showDeleteView() {
        // With photos present the label starts at zero selected, e.g. 6 photos give "(0/6)",
        // before edit mode is turned on.
        if (commonUploadPicInfo.PicList == null || commonUploadPicInfo.PicList.size() <= 0){
            ToastUtil.showToast(this, "没有可删除的照片");
        }else {
            confirDeleteOrManagementTv.setText(getString(R.string.text_delete)+"(0/" + commonUploadPicInfo.PicList.size() + ")");
            photoAlbumAdapter.setEditState(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Handler handler = new Handler();
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2://commonAlbumSelect
                    if (data != null) {
                        ArrayList<String> uploadImgs = data.getStringArrayListExtra("uploadImgs");
                        photoPath = data.getStringExtra("photoPath");
                        if (uploadImgs != null && uploadImgs.size() > 0) {
                            // Appending to the shared PicList also lowers the presenter's
                            // remaining count: num 9 with 4 photos plus 3 added leaves 2.
                            commonUploadPicInfo.PicList.addAll(uploadImgs);
                            photoAlbumAdapter.notifyDataSetChanged(commonUploadPicInfo.PicList);
                        }
                    }
                    showNoDataView();
                    break;

                case 4:
                    if (commonUploadPicInfo != null) {
                        // Replaces PicList with the returned "imgs" list and points the adapter at
                        // it.
                        commonUploadPicInfo.PicList = data.getStringArrayListExtra("imgs");
                        photoAlbumAdapter.notifyDataSetChanged(commonUploadPicInfo.PicList);
                    }
                    break;

            }
        }

    }
}
