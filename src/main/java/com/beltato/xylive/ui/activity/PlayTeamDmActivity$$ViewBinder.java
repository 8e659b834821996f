/*
 * Connects PlayTeamDmActivity's title, three sex-filter tabs and list container to its fields, and
 * sends clicks on the tabs and the back icon to the activity's onClick. Every lookup is required,
 * so the layout must contain each ID before bind runs. unbind clears the five fields but leaves
 * the listeners on the views.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class PlayTeamDmActivity$$ViewBinder<T extends PlayTeamDmActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"); 
        View view;
        // Each tab uses one lookup for both its field and its listener; the description names both
        // uses for the error raised when the ID is missing.
        view = (View) finder.findRequiredView(source, R.id.tv_dm_all, "field 'tvDmAll' and method 'onClick'"); 
        target.tvDmAll = (TextView)finder.castView(view, R.id.tv_dm_all, "field 'tvDmAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dm_girl, "field 'tvDmGirl' and method 'onClick'"); 
        target.tvDmGirl = (TextView)finder.castView(view, R.id.tv_dm_girl, "field 'tvDmGirl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dm_boy, "field 'tvDmBoy' and method 'onClick'"); 
        target.tvDmBoy = (TextView)finder.castView(view, R.id.tv_dm_boy, "field 'tvDmBoy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The container's ID is indexListLayout, which does not match the field name, so layout
        // edits must keep that ID.
        target.llListView = (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.indexListLayout, "field 'llListView'"), R.id.indexListLayout, "field 'llListView'"); 
        ((View)finder.findRequiredView(source, R.id.iv_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDmAll = null;
        target.tvDmGirl = null;
        target.tvDmBoy = null;
        target.llListView = null;
    }
}
