/*
 * Full-screen pager for image URLs passed in the intent, opening at a given position with a
 * "current/total" title. Each image gets its own pinch-zoom page, built up front. When the caller
 * allows it, a long press or the menu icon opens a save dialog or a watch-only dialog. A presenter
 * built with the same adapter and list handles deletion and calls deleteSuccess, which drops the
 * current page. Leaving by the back key or back button returns the possibly shortened URL list.
 */
package com.beltato.xylive.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zalrezo.widget.viewpager.CommonViewPagerAdapter;
import com.beltato.xylive.presenter.BigPhoto_StrList_Presenter;
import com.beltato.xylive.ui.inf.BigPhoto_StrList_Contract;
import com.beltato.xylive.ui.views.PinchImageView;
import com.beltato.xylive.ui.widget.SavePhotoDialog;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BigPhoto_StrList_Activity extends LocalActivity implements BigPhoto_StrList_Contract.View {
    TextView btnBack;
    TextView titleTv;
    RelativeLayout liveCommonHead;
    ViewPager photoVp;
    ImageView menuIv;

    /**
     * imgs and views stay index-aligned: page i shows imgs.get(i), and deleteSuccess removes an
     * entry from both.
     */
    ArrayList<String> imgs;
    List<View> views;
    CommonViewPagerAdapter adapter;
    /**
     * position and currentImg track the selected page; they change together in the page listener
     * and after deletions.
     */
    int position;
    private String currentImg;
    BigPhoto_StrList_Contract.Presenter mP;
    private boolean needOperate;
    private boolean needWatch;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_big_photo_layout);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        View view;
        views = new ArrayList<>();
        // imgs must be non-null and non-empty, because the loop and imgs.get(position) below use
        // it without checks.
        imgs = getIntent().getStringArrayListExtra("imgs");
        position = getIntent().getIntExtra("position", 0);
        needOperate = getIntent().getBooleanExtra("needOperate", false);
        needWatch = getIntent().getBooleanExtra("needWatch", false);
        menuIv.setVisibility(needOperate ? View.VISIBLE : View.INVISIBLE);
        adapter = new CommonViewPagerAdapter(views);
        // The presenter receives the adapter and the same imgs list before any pages exist; the
        // pages are added to views afterwards.
        mP = new BigPhoto_StrList_Presenter(this, adapter, imgs);
        mP.subscribe();
        for (int i = 0; i < imgs.size(); i++) {
            view = LayoutInflater.from(this).inflate(R.layout.big_photo_vp_item, null);
            PinchImageView pinchImageView = (PinchImageView) view.findViewById(R.id.content_iv);
            // Captured per page, so the long-press dialog uses that page's URL rather than
            // currentImg.
            final String img = imgs.get(i);

            GlideManager.getImageLoad().loadImage(this, pinchImageView, imgs.get(i), R.drawable.nodata_space_photo);
            pinchImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (needOperate) {
                        if (needWatch)
                            SavePhotoDialog.showOnlyWatchDialog(BigPhoto_StrList_Activity.this, img);
                        else
                            SavePhotoDialog.showDialog(BigPhoto_StrList_Activity.this, img);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            views.add(view);
        }
        photoVp.setAdapter(adapter);
        // An out-of-range starting index falls back to the first page; for example, position 5
        // with 3 images shows 1/3.
        if (position >= imgs.size()) {
            position = 0;
        }
        photoVp.setCurrentItem(position);
        currentImg = imgs.get(position);
        titleTv.setText((position + 1) + "/" + views.size());
        photoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Writes the outer field, which the parameter shadows.
                BigPhoto_StrList_Activity.this.position = position;
                titleTv.setText((position + 1) + "/" + views.size());
                currentImg = imgs.get(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mP.unsubscribe();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                goBack();
                break;
            case R.id.menu_iv:
                if (needWatch)
                    SavePhotoDialog.showOnlyWatchDialog(this, currentImg);
                else
                    SavePhotoDialog.showDialog(this, currentImg);
                break;
        }
    }

    @Override
    public void setPresenter(BigPhoto_StrList_Contract.Presenter presenter) {

    }

    @Override
    public String getCurrentImg() {
        return currentImg;
    }

    @Override
    public List<View> getViews() {
        return views;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public void deleteSuccess() {
        // With more than one page, the page at position is removed from views and the adapter is
        // refreshed. imgs drops the URL by value, which removes its first occurrence. If the last
        // page was deleted, the index steps back: deleting page 3 of 3 (position 2) leaves 2
        // pages, position becomes 1, and the title reads 2/2.
        if (views.size() > 1) {
            photoVp.removeAllViews();
            views.remove(position);
            adapter.setmViews(views);
            adapter.notifyDataSetChanged();
            imgs.remove(getCurrentImg());
            if (position >= views.size()) {
                position--;
            }
            titleTv.setText((position + 1) + "/" + views.size());
            currentImg = imgs.get(position);
        } else {
            // Deleting the only image returns an empty list to the caller.
            imgs.remove(getCurrentImg());
            goBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the result intent is set before the activity finishes.
        if (android.view.KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra("imgs", imgs);
        intent.putExtra("imgs", imgs);
        // The list goes back under the same "imgs" key it arrived with, so the caller can read the
        // edited list.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public RxAppCompatActivity getActivity() {
        return this;
    }
}
