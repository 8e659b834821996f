package com.beltato.xylive.mxt.function.room.dialog;

import android.content.Context;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.UserInfoDialog;
import com.beltato.xylive.mxt.function.dialog.inf.UserInfoDialogListener;
import com.beltato.xylive.mxt.function.room.dialog.inf.MxtRoomUserInfoDialogListener;

/**
 * A player's card in the game room: the team room's UserInfoDialog, whose report and chat actions hand back the
 * room user that was tapped. Nobody is kicked out of a started game, so the card shows no kick button.
 */
public class MxtRoomUserInfoDialog {

    public static void showDialog(Context context, LiveOfficialDataModel liveModel, final RoomUserInfo userInfo, boolean isHost,
                                  final MxtRoomUserInfoDialogListener listener) {
        UserInfoDialog.showDialog(context, false, userInfo.UserID, new UserInfoDialogListener() {
            @Override
            public void toReport(BaseUserInfo info) {
                listener.toReport(userInfo);
            }

            @Override
            public void toFocus(BaseUserInfo info) {
                MxtLoginManager.getInstance().toFocus(info.UserID, 1);
            }

            @Override
            public void toChat(BaseUserInfo info) {
                listener.toChat(userInfo);
            }

            @Override
            public void toKickOut(BaseUserInfo info) {
            }
        });
    }
}
