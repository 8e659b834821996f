/*
 * Exposes the implementer's RxFragment so callers can tie work to that fragment's lifecycle.
 */
package com.beltato.xylive.ui.inf;

import com.trello.rxlifecycle.components.support.RxFragment;

public interface IBaseFragment {

    RxFragment getBaseRxFragment();

}
