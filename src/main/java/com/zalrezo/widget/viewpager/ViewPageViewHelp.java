/*
 * Binds a ViewPager to a parallel list of tab Views, matched by index only. Tapping tab i moves
 * the pager to page i. Every page change, and the first page at setup, goes through select, which
 * unmarks every other tab, marks the matching tab and asks the callback to load that page.
 */
package com.zalrezo.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 把一组页面和一组标签连起来：点标签翻到对应页；翻到某页时先取消其它标签、再选中该页标签，然后让回调加载该页
 */
public class ViewPageViewHelp {

    private List<View> mTabs;

    private List<View> mViews;

    private IViewpageViewHelpCallBack mCallBack;

    public void setData(final ViewPager viewPager, List<View> views, List<View> tabs, int firstShowIndex,
                        IViewpageViewHelpCallBack callBack) {
        this.mViews = views;
        this.mTabs = tabs;
        this.mCallBack = callBack;
        viewPager.setAdapter(new CommonViewPagerAdapter(views));
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // select is called directly because the page-change listener is added only after this
        // line, so this setCurrentItem does not reach it.
        viewPager.setCurrentItem(firstShowIndex);
        select(firstShowIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            if (i != position) {
                mCallBack.setSelected(mTabs.get(i), false);
            }
        }
        // These bounds checks let the two lists differ in length. With 3 tabs and 4 pages,
        // selecting page 3 unmarks all three tabs and marks none, but still loads page 3.
        if (position < mTabs.size()) {
            mCallBack.setSelected(mTabs.get(position), true);
        }
        if (position < mViews.size()) {
            mCallBack.load(mViews.get(position));
        }
    }

    public interface IViewpageViewHelpCallBack {

        void setSelected(View tab, boolean isSelected);

        /**
         * 翻到了该页
         */
        void load(View view);
    }
}
