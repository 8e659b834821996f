/*
 * Binds the album-selection screen's grid list. bind finds albumsSelectListView in the source,
 * casts it and stores it in recyclerView, failing if the view is absent. unbind clears the field
 * again.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brabenex.khb.R;

public class UserLocalAlbumsSelectActivity$$ViewBinder<T extends UserLocalAlbumsSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.albumsSelectListView, "field 'recyclerView'"), R.id.albumsSelectListView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
