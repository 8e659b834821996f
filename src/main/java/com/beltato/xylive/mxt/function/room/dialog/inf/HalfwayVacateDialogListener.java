/*
 * Receives the role being replaced and the invited user's numeric ID.
 */
package com.beltato.xylive.mxt.function.room.dialog.inf;

import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;

public interface HalfwayVacateDialogListener {
    void toAdd(ScreenRoleInfo info,long userId);
}
