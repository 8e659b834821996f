/*
 * Shows a full-screen popup listing album buckets in a RecyclerView. A tapped row closes the popup
 * and posts Event.UserLocalAlbumListEvent on the default EventBus, carrying the tapped position
 * and null as its first argument. The constructor must call setPopContentView before initView,
 * because initView looks up the list inside contentView.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.tools.albums.AlbumBucket;
import com.beltato.xylive.ui.adapter.UserLocalAlbumsPopAdapter;
import com.beltato.xylive.ui.inf.IUserAlbumsSelectTopPop;
import com.brabenex.khb.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserAlbumsSelectTopPop extends PopupWindow implements IUserAlbumsSelectTopPop {
    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    private List<AlbumBucket> albumsList;

    public UserAlbumsSelectTopPop(Context context, List<AlbumBucket> albumsList) {
        super(context);
        this.context = context;
        this.albumsList = albumsList;
        setPopContentView();
        initView();
        initData();
        initListener();
    }

    private void setPopContentView() {
        // Any exception during setup is only printed; construction still goes on to initView,
        // which reads contentView.
        try {
            // The layout is inflated with the application instance, while the layout manager and
            // adapter below use the context passed in.
            contentView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.user_local_albums_select_pop, null);
            setContentView(contentView);
            // 设置宽度
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置高度
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置背景
            setBackgroundDrawable(new ColorDrawable(0xa0000000));
            // 设置可触摸
            setTouchable(true);
            // 设置点击其他区域关闭
            setOutsideTouchable(true);
            // 设置动画
            setAnimationStyle(R.style.AnimTop);
            setFocusable(true);
            // update() applies the size, background and focus settings made above to the popup.
            update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.albumsPopListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        UserLocalAlbumsPopAdapter adapter = new UserLocalAlbumsPopAdapter(context, albumsList);
        recyclerView.setAdapter(adapter);
        recyclerView.requestFocus();
        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup closes before the event is posted; position is the adapter index into
                // albumsList as given to the constructor.
                dismiss();
                EventBus.getDefault().post(new Event.UserLocalAlbumListEvent(null, position));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
