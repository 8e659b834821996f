/*
 * Actions UserInfoDialog hands back with the loaded profile; each is called only after the profile
 * has loaded.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

import com.beltato.xylive.bean.BaseUserInfo;

public interface UserInfoDialogListener {
    void toReport(BaseUserInfo userInfo);

    void toFocus(BaseUserInfo userInfo);

    void toChat(BaseUserInfo userInfo);

    void toKickOut(BaseUserInfo userInfo);
}
