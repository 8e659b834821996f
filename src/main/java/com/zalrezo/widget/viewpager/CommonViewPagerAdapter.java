/*
 * Pages a ViewPager through a list of ready-made Views, using each View itself as its page object:
 * it is added to the container when the page is instantiated and removed when the page is
 * destroyed. Returning POSITION_NONE makes the pager rebuild every page after
 * notifyDataSetChanged, for example after setmViews swaps the list.
 */
package com.zalrezo.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以一组 View 为页面的适配器
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public CommonViewPagerAdapter(List<View> views) {
        this.mViews = views;
    }

    public void setmViews(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks instantiateItem for one.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A View can have only one parent, and addView throws for a view that already has one, so
        // the view is first detached from any earlier container.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 页面列表换了之后按新列表重建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
