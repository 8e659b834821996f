/*
 * Full-screen popup that lists media folders built from a path-to-media map, with one extra first
 * entry that merges every folder's items. The constructor inflates the layout, then wires the
 * RecyclerView and adapter, then fills the list; initView has to run before initData because
 * initData notifies the adapter that initView creates. Tapping a row dismisses the popup and
 * reports that row's folder path and media list through ISelectCallback.
 */
package com.beltato.xylive.widget.album.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.bean.media.MediaDirBean;
import com.beltato.xylive.widget.album.adapter.AlbumsDirPopAdapter;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择文件夹的弹出浮层
 */
public class AlbumsDirPop extends PopupWindow {

    private Context context;
    /**
     * Indexed in step with the adapter rows: position 0 is the merged entry, followed by one entry
     * per map key in the map's iteration order.
     */
    private List<MediaDirBean> albumsList = new ArrayList<>();
    private ISelectCallback iSelectCallback;
    private AlbumsDirPopAdapter adapter;
    private RecyclerView recyclerView;
    private View contentView;

    public AlbumsDirPop(Context context, Map<String, List<MediaBean>> map, ISelectCallback iSelectCallback) {
        super(context);
        this.context = context;
        this.iSelectCallback = iSelectCallback;
        setPopContentView();
        initView();
        initData(map);
    }

    /**
     * 设置浮层内容
     */
    private void setPopContentView() {
        try {
            // Inflated from the application context with no parent view; any exception here is
            // printed and swallowed, so contentView stays null.
            contentView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.user_local_albums_select_pop, null);
            setContentView(contentView);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A dark, semi-transparent backdrop (alpha 0xA0) fills the match-parent window and is
            // set together with outside-touchable so touches outside the content can close the
            // popup.
            setBackgroundDrawable(new ColorDrawable(0xA0000000));
            setTouchable(true);
            setOutsideTouchable(true);
            setAnimationStyle(R.style.AnimTop);
            setFocusable(true);
            update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    public void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.albumsPopListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AlbumsDirPopAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.requestFocus();
        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup is dismissed before reporting, and the row position indexes straight
                // into albumsList.
                dismiss();
                if (iSelectCallback != null) {
                    MediaDirBean dirBean = albumsList.get(position);
                    iSelectCallback.select(dirBean.dirPath, dirBean.mediaBeanList);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData(Map<String, List<MediaBean>> map) {
        List<MediaBean> list = new ArrayList<>();
        for (String dirPath : map.keySet()) {
            // Each key becomes one folder entry, and its items are also collected into the merged
            // list.
            MediaDirBean albumsBean = MediaDirBean.create(dirPath, map.get(dirPath));
            albumsList.add(albumsBean);
            list.addAll(map.get(dirPath));
        }
        // Example: keys A with 3 items and B with 2 give rows [merged 5, A 3, B 2], because the
        // combined entry is inserted at index 0 after the loop.
        MediaDirBean bean = MediaDirBean.create("最近照片", list);
        albumsList.add(0, bean);
        adapter.notifyDataSetChanged(albumsList);
    }

    /**
     * Implemented by the caller to receive the tapped folder's path and its media list.
     */
    public interface ISelectCallback {
        /**
         * 选择照片
         */
        public void select(String path, List<MediaBean> mediaBeanList);
    }
}
