/*
 * Base fragment for authentication steps: the host injects itself through setIAuthActivity, each
 * subclass must handle back, and setParams optionally takes step arguments.
 */
package com.beltato.xylive.function.authentication.inf;

import com.beltato.xylive.widget.base.fragment.BaseFragment;

public abstract class IAuthFragment extends BaseFragment {
    protected IAuthActivity iAuthActivity;

    public void setIAuthActivity(IAuthActivity activity) {
        iAuthActivity = activity;
    }

    public abstract void back();

    public void setParams(Object... params) {
    }
}
