/*
 * Builds the placeholder views for the loading, empty and failed states and places each one beside
 * a content view, inside that view's parent. Every builder inflates a layout without a root, hides
 * it with GONE and passes it to addView. addView attaches it to the content view's parent and
 * stretches it to fill that parent, centred. Callers switch visibility to show a state, and the
 * returned view is their only handle to it.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brabenex.khb.R;

/**
 * 自身项目定制
 */
public class LoadstatueViewFactory {

    /**
     * Attaches view to the parent of contentView, not to contentView itself. If the parent is
     * null, because the content view is not attached yet, view stays unattached and no error is
     * raised. Any parent other than a RelativeLayout or a LinearLayout throws.
     */
    public static void addView(View view, View contentView) {
        View parentView = (View) contentView.getParent();
        if (parentView != null) {
            if (parentView instanceof RelativeLayout) {
                ((RelativeLayout) parentView).addView(view);
                // The view must be added before its params are read. Inflating with a null root
                // leaves getLayoutParams() null, and addView(View) gives the view the parent's
                // default params, which this copy constructor then needs.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                // MATCH_PARENT is the shared ViewGroup constant, so taking it from LinearLayout
                // gives the same value inside a RelativeLayout.
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams);
            } else if (parentView instanceof LinearLayout) {
                ((LinearLayout) parentView).addView(view);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(view.getLayoutParams());
                linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                linearLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // In a LinearLayout the placeholder is appended after the existing children, so
                // gravity centres it within its own slot.
                linearLayoutParams.gravity = Gravity.CENTER;
                view.setLayoutParams(linearLayoutParams);
            } else {
                throw new IllegalArgumentException("ParentView must be a RelativeLayout or LinearLayout!!!");
            }
        }
    }

    public static View getLoadDefaultEmptyView(Context context, View mContentView, View.OnClickListener mOnClick) {
        View noDataView = LayoutInflater.from(context).inflate(R.layout.nodata, null);
        noDataView.setOnClickListener(mOnClick);
        noDataView.setVisibility(View.GONE);
        addView(noDataView, mContentView);
        return noDataView;
    }

    public static View getLoadDefaultFailedView(Context context, View mContentView, View.OnClickListener onClick) {
        View noDataView = LayoutInflater.from(context).inflate(R.layout.nodata_outline, null);
        // Unlike the empty view, a null listener here leaves the failed view with no listener set.
        if (onClick != null)
            noDataView.setOnClickListener(onClick);
        noDataView.setVisibility(View.GONE);
        addView(noDataView, mContentView);
        return noDataView;
    }

    public static View getLoadDefaultLoadingView(Context context, View mContentView) {
        return getLoadDefaultLoadingViewIcon(context, mContentView);
    }

    public static View getLoadDefaultLoadingViewIcon(Context context, View mContentView) {
        View loadDataView = LayoutInflater.from(context).inflate(R.layout.loading_view_layout, null);
        ImageView loadDataViewPicture = loadDataView.findViewById(R.id.loadingViewPicture);
        loadDataViewPicture.setVisibility(View.VISIBLE);
        // The cast below needs ani_loading2 to be an animation-list drawable. The animation starts
        // at once, even though the view stays GONE until shown.
        loadDataViewPicture.setImageResource(R.drawable.ani_loading2);
        ((AnimationDrawable) loadDataViewPicture.getDrawable()).start();
        loadDataView.setVisibility(View.GONE);
        addView(loadDataView, mContentView);
        return loadDataView;
    }


    public static View getLoadPhotoEmptyExploreView(Context mContext, View mContentView, View.OnClickListener mOnClick) {
        View photoExploreEmptyView = LayoutInflater.from(mContext).inflate(R.layout.nodata_index_explore_layout, null);
        photoExploreEmptyView.setOnClickListener(mOnClick);
        photoExploreEmptyView.setVisibility(View.GONE);
        addView(photoExploreEmptyView, mContentView);
        return photoExploreEmptyView;
    }

    public static View getLoadPhotoFailedExploreView(Context mContext, View mContentView, View.OnClickListener mOnClick) {
        View photoExploreEmptyView = LayoutInflater.from(mContext).inflate(R.layout.nodata_index_explore_failed_layout, null);
        // Only the retry button inside the layout gets the listener, so taps elsewhere on the
        // failed view do not reach it.
        View failedRetry = photoExploreEmptyView.findViewById(R.id.noDataRetryBtn);
        failedRetry.setOnClickListener(mOnClick);
        photoExploreEmptyView.setVisibility(View.GONE);
        addView(photoExploreEmptyView, mContentView);
        return photoExploreEmptyView;
    }

}
