/*
 * Binds UpdateView's progress bar, content list, update button, title and close button from the
 * dialog's layout by id, and routes close-button clicks to UpdateView.onClick. findRequiredView
 * fails with an exception when an id is missing, so every one of these ids must exist in the
 * layout the dialog sets before binding.
 */
package com.beltato.xylive.function.update;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beltato.xylive.widget.ui.UpdateVersionButton;
import com.brabenex.khb.R;

public class UpdateView$$ViewBinder<T extends UpdateView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.updateProgress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.updateProgress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.updateVersionContentList, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.updateVersionContentList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.updateVersionBtn, "field 'updateVersionButton'");
    target.updateVersionButton = finder.castView(view, R.id.updateVersionBtn, "field 'updateVersionButton'");
    view = finder.findRequiredView(source, R.id.updateVersionTitle, "field 'title'");
    target.title = finder.castView(view, R.id.updateVersionTitle, "field 'title'");
    view = finder.findRequiredView(source, R.id.updateVersionCloseBtn, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = finder.castView(view, R.id.updateVersionCloseBtn, "field 'closeBtn'");
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap on close calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the field references only; the click listener set in bind stays on the close view.
    target.progressBar = null;
    target.recyclerView = null;
    target.updateVersionButton = null;
    target.title = null;
    target.closeBtn = null;
  }
}
