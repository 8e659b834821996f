/*
 * Shows a three-column grid of local album photos for picking a photo during authentication. The
 * presenter owns the album data and the click handling, while this activity supplies the adapter,
 * the title view and the pick limit through IUserLocalAlbumsSelectActivity. The presenter is
 * registered in initListener and unregistered in onDestroy. When a request-0 activity result comes
 * back OK, the presenter's photo path is returned to the caller as "photoPath" and the screen
 * closes.
 */
package com.beltato.xylive.function.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.ui.adapter.RealNameAuthorSelectAlbumAdapter;
import com.beltato.xylive.ui.inf.IUserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.beltato.xylive.widget.base.recyclerview.RecyclerViewItemDecoration;
import com.brabenex.khb.R;

/**
 * 选择系统相册界面
 */

public class SelectPhotoActivity extends BaseToolbarActivity implements IUserLocalAlbumsSelectActivity {

    /**
     * Package-private so the view binder can assign it. It stays null until ButterKnife.bind runs
     * in initView.
     */
    RecyclerView recyclerView;

    protected SelectPhotoPresenter presenter;

    protected RealNameAuthorSelectAlbumAdapter adapter;

    protected int totalCanChooseNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_albums_select_activity);
    }

    @Override
    public void initDataBeforView() {
        // Defaults to 18 when the caller sends no limit. The presenter reads it through
        // getTotalChooseNum.
        totalCanChooseNum = getIntent().getIntExtra("localAlbumsAvailableChooseNumIntentKey", 18);
    }

    @Override
    public void initView() {

        // Must run before the recyclerView calls below, which would otherwise touch a null field.
        ButterKnife.bind(this);

        adapter = new RealNameAuthorSelectAlbumAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing is 4dp converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(2, getResources().getColor(com.rich.oauth.R.color.white), ScreenUtil.dip2px(this, 4.0F), ScreenUtil.dip2px(this, 4.0F), ScreenUtil.dip2px(this, 4.0F)));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        // Created here rather than in initView, after the adapter exists. The album name is set
        // before register and before loading albums, so the first load uses it.
        presenter = new SelectPhotoPresenter(this);
        presenter.setAlbumName(getIntent().getStringExtra("albumName"));
        presenter.register();
        presenter.getLocalAlbums();

        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the position is forwarded. The presenter decides what a tap on that cell
                // does.
                presenter.onAdapterClick(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initAlbumsActivityToolbar(this, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the title's right icon to the up arrow before the album popup opens.
                getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                presenter.showPopupWindow();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's second action passes control to the presenter.
                presenter.notifyAlbumActivityUpload();
            }
        });
    }

    @Override
    public CYJHRecyclerAdapter getRecyclerViewAdapter() {
        return adapter;
    }

    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.normal_toolbar_layout;
    }

    @Override
    public TextView getCenterTitle() {
        return (TextView) getToolbar().findViewById(R.id.titleCenterText);
    }

    @Override
    public int getTotalChooseNum() {
        return totalCanChooseNum;
    }

    /**
     * Left empty, so the toolbar text does not change with the number selected.
     */
    @Override
    public void setRightTextNum(int num) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unRegister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 0 returns a path. Any other code or result is ignored,
        // and the screen stays open.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        String photoPath = presenter.getPhotoPath();
                        Intent intent = new Intent();
                        intent.putExtra("photoPath", photoPath);
                        setResult(RESULT_OK, intent);
                        // getToolbarActivity returns this activity, so the call finishes this
                        // screen after its result has been set.
                        getToolbarActivity().finish();
                        break;
                }
                break;
        }
    }

    @Override
    public BaseToolbarActivity getToolbarActivity() {
        return this;
    }
}
