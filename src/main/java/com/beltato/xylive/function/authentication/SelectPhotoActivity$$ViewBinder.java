/*
 * Sets SelectPhotoActivity's recyclerView field to the albumsSelectListView view when
 * ButterKnife.bind(this) runs, and clears it on unbind.
 */
package com.beltato.xylive.function.authentication;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brabenex.khb.R;

public class SelectPhotoActivity$$ViewBinder<T extends SelectPhotoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming "field 'recyclerView'" if the layout lacks
        // that view.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.albumsSelectListView, "field 'recyclerView'"), R.id.albumsSelectListView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
