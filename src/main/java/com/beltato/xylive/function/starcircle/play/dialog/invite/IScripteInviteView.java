/*
 * Callback surface the invite presenter uses to reach its dialog: the host activity, list
 * replacement, marking a user invited and closing.
 */
package com.beltato.xylive.function.starcircle.play.dialog.invite;

import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public interface IScripteInviteView {
    RxAppCompatActivity getCurActivity();
    void updateListInfo(List<SimpleUserInfo> list);
    void hadInvited(SimpleUserInfo userInfo);
    void close();
}
