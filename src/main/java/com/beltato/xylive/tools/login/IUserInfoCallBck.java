/*
 * Callback reporting a user-info refresh result or failure, tagged by request type.
 */
package com.beltato.xylive.tools.login;

import com.beltato.xylive.bean.BaseUserInfo;

public interface IUserInfoCallBck {
    void success(int type, Object tag, BaseUserInfo userInfo);

    void error(int type);
}
