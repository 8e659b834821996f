/*
 * Single callback that restores a view whose styling was changed.
 */
package com.beltato.xylive.mxt.function.chat.inf;

import android.view.View;

public interface IViewReclaimer {
    /**
     * 复原被修改位置、透明度、大小等样式的view
     * @param view 样式被修改过的view
     */
    void reclaimView(View view);
}
