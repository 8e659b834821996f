/*
 * Single-choice photo picker built on the local albums screen: photos show in a three-column grid,
 * tapping one marks it as the only selection, and the toolbar's confirm button returns its path to
 * the caller. The item listener keeps lastChooseItem in step with the isSelected flags, and the
 * confirm listener reads that field, so initListener must have run before confirm can return
 * anything.
 */
package com.beltato.xylive.function.cashwithdraw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.function.cashwithdraw.widget.WechatAlbumsAdapter;
import com.beltato.xylive.tools.albums.AlbumPhotoItem;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.ui.activity.UserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.beltato.xylive.widget.base.recyclerview.RecyclerViewItemDecoration;
import com.rich.oauth.R;

import java.util.List;

public class WeChatAlbumsSelectActivity extends UserLocalAlbumsSelectActivity {

    @Override
    public void initView() {
        ButterKnife.bind(this);
        adapter = new WechatAlbumsAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(2,
                this.getResources().getColor(R.color.white),
                ScreenUtil.dip2px(this, 4.0f),
                ScreenUtil.dip2px(this, 4.0f),
                ScreenUtil.dip2px(this, 4.0f)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Latest tapped photo; it stays null until the first tap, and while null the confirm button
     * shows a toast instead of returning.
     */
    AlbumPhotoItem lastChooseItem = null;

    @Override
    public void initListener() {
        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View v, int position) {
                List<AlbumPhotoItem> data = adapter.getData();
                // Only the first flagged item is cleared; one pass with break suffices because
                // this listener flags just one item per tap. Tapping the already selected photo
                // clears and then re-flags that same item.
                for (AlbumPhotoItem datum : data) {
                    if (datum.isSelected) {
                        datum.isSelected = false;
                        break;
                    }
                }
                data.get(position).isSelected = true;
                // Full refresh, because the positions of the old and new selection are not
                // tracked.
                adapter.notifyDataSetChanged();
                lastChooseItem = data.get(position);
            }
        });
    }

    /**
     * 初始化ToolBar中的功能模块
     */
    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initAlbumsActivityToolbar(this, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title tap swaps in the up-arrow icon beside the title before the presenter
                // opens the album popup.
                getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, com.brabenex.khb.R.drawable.icon_up, 0);
                presenter.showPopupWindow();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is reused, so the result carries the caller's extras plus
                // the chosen photo under path.
                Intent intent = getIntent();
                if (lastChooseItem != null) {
                    intent.putExtra("path", lastChooseItem.photoPath);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(WeChatAlbumsSelectActivity.this, "请先选择照片");
                }
            }
        });
    }

}
