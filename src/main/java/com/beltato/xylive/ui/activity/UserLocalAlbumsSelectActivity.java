/*
 * Screen for picking photos from local albums, shown as a three-column grid. The activity builds
 * the adapter and the toolbar. UserLocalAlbumsSelectPresenter loads the albums and handles item
 * taps, the album popup and the confirm action. The presenter calls back through
 * IUserLocalAlbumsSelectActivity to reach the adapter, the centre title and the chosen-count text.
 * The maximum selectable count comes from the intent and is shown in the confirm text as
 * chosen/maximum.
 */
package com.beltato.xylive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.presenter.UserLocalAlbumsSelectPresenter;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.ui.adapter.UserLocalSelectAlbumAdapter;
import com.beltato.xylive.ui.inf.IUserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;
import com.beltato.xylive.widget.base.recyclerview.RecyclerViewItemDecoration;
import com.brabenex.khb.R;

/**
 * 本地相册选择界面
 */

public class UserLocalAlbumsSelectActivity extends BaseToolbarActivity implements IUserLocalAlbumsSelectActivity {

    protected int totalCanChooseNum;
    protected UserLocalSelectAlbumAdapter adapter;
    protected UserLocalAlbumsSelectPresenter presenter;

    //----------------------view---------------------
    protected RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_albums_select_activity);
    }

    @Override
    public void initDataBeforView() {
        // Falls back to 18 selectable photos when the caller sends no limit.
        totalCanChooseNum = getIntent().getIntExtra("localAlbumsAvailableChooseNumIntentKey", 18);
    }

    @Override
    public void initView() {
        // Binding must come first, because recyclerView stays null until the view binder fills it.
        ButterKnife.bind(this);

        adapter = new UserLocalSelectAlbumAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(2,
                getResources().getColor(com.rich.oauth.R.color.white), ScreenUtil.dip2px(this, 4.0F),
                ScreenUtil.dip2px(this, 4.0F), ScreenUtil.dip2px(this, 4.0F)));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        presenter = new UserLocalAlbumsSelectPresenter(this);
        // The presenter is registered before albums are requested; onDestroy pairs this with
        // unRegister.
        presenter.register();
        presenter.getLocalAlbums();

        presenter.setPhotoPath(getIntent().getStringExtra("photoPath"));

    }

    @Override
    public void initListener() {

        // Relies on the adapter created in initView, so initView must run before this. Each tap is
        // forwarded to the presenter by its position.
        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onAdapterClick(position);
            }
        });
    }

    @Override
    protected void initToolbarFunction() {
        // The confirm text starts at zero chosen. totalCanChooseNum must already have been read
        // from the intent, or the limit shows as 0. The first listener switches the title arrow to
        // the up icon and opens the album popup. The second runs the presenter's upload
        // notification.
        ToolbarFactory.initAlbumsActivityToolbar(this, String.format("确定 (%1$d/%2$d)",
                0, totalCanChooseNum), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                presenter.showPopupWindow();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.notifyAlbumActivityUpload();
            }
        });
    }

    @Override
    public CYJHRecyclerAdapter getRecyclerViewAdapter() {
        return adapter;
    }


    @Override
    public BaseToolbarActivity getToolbarActivity() {
        return this;
    }

    @Override
    public TextView getCenterTitle() {

        return (TextView) getToolbar().findViewById(R.id.titleCenterText);
    }

    @Override
    public void setRightTextNum(int chooseNum) {
        // Makes the confirm text visible and rewrites it. For example, 3 chosen with a limit of 18
        // reads "确定 (3/18)".
        TextView textView = (TextView) toolbar.findViewById(R.id.titleRightText);
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.format("确定 (%1$d/%2$d)", chooseNum, totalCanChooseNum));
    }

    @Override
    public int getTotalChooseNum() {
        return totalCanChooseNum;
    }

    @Override
    protected int getToolbarInflateLayout() {
        return R.layout.select_photo_toolbar_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's thread pool, then unregisters the presenter.
        presenter.shutDownThreadPool();
        presenter.unRegister();
    }
}
