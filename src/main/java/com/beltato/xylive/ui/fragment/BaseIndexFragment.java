/*
 * Adds one abstract hook to the lazy-loading fragment base: scroll content to its top and refresh.
 */
package com.beltato.xylive.ui.fragment;

import com.beltato.xylive.widget.base.fragment.LazyLoadFragment;

public abstract class BaseIndexFragment extends LazyLoadFragment {

	protected abstract void scrollToTopAndRefresh();
}
