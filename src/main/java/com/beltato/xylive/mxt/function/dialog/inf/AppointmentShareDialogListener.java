/*
 * Callback for a share dialog: two share targets and inviting one user.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;

public interface AppointmentShareDialogListener {
    void wxShare();

    void qqShare();

    void toInvite(SimpleUserInfo userInfo);
}
