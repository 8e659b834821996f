/*
 * Connects the views of LivePlayKillGameOverActivity's layout to its fields and sends clicks on
 * the follow button, the close icon and the confirm button to the activity's onClick. bind must
 * run after the layout is set, because each lookup is required and fails when its ID is missing.
 * unbind clears every field that bind assigned, so the activity stops holding those views.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class LivePlayKillGameOverActivity$$ViewBinder<T extends LivePlayKillGameOverActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvRoomState = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_room_state, "field 'tvRoomState'"), R.id.tv_room_state, "field 'tvRoomState'"); 
        target.ivDmHead = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_dm_head, "field 'ivDmHead'"), R.id.iv_dm_head, "field 'ivDmHead'"); 
        target.tvDmName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_dm_name, "field 'tvDmName'"), R.id.tv_dm_name, "field 'tvDmName'"); 
        View view;
        // tv_dm_focus is both stored and clickable, so this one lookup feeds both the field cast
        // and the listener; its description names both uses for the error raised when the ID is
        // missing.
        view = (View) finder.findRequiredView(source, R.id.tv_dm_focus, "field 'tvDmFocus' and method 'onClick'"); 
        target.tvDmFocus = (TextView)finder.castView(view, R.id.tv_dm_focus, "field 'tvDmFocus'");
        // ButterKnife's debouncing listener ignores further clicks until its reset is posted to
        // the main thread, and the activity's onClick adds its own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDmHasFocus = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_dm_has_focus, "field 'tvDmHasFocus'"), R.id.tv_dm_has_focus, "field 'tvDmHasFocus'"); 
        target.userRecycleview = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.user_recycleview, "field 'userRecycleview'"), R.id.user_recycleview, "field 'userRecycleview'"); 
        // Kept as a plain View without a cast, since the activity only toggles its visibility.
        target.llComfir = (View)finder.findRequiredView(source, R.id.ll_comfir, "field 'llComfir'"); 
        ((View)finder.findRequiredView(source, R.id.iv_close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tv_comfir, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears only the seven fields set in bind; the click listeners attached to the views are
        // not removed here.
        target.tvRoomState = null;
        target.ivDmHead = null;
        target.tvDmName = null;
        target.tvDmFocus = null;
        target.tvDmHasFocus = null;
        target.userRecycleview = null;
        target.llComfir = null;
    }
}
