/*
 * Extends the recycler load view contract with access to the RxFragment hosting the list.
 */
package com.beltato.xylive.ui.inf;

import com.beltato.xylive.widget.base.ui.inf.IRecyclerLoadView;
import com.trello.rxlifecycle.components.support.RxFragment;

public interface IBaseRecycleView extends IRecyclerLoadView {

    RxFragment getRecycleViewFragment();

}
