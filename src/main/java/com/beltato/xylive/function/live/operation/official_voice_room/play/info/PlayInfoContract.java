/*
 * Declares the two sides of the play-detail screen. The presenter takes user actions: load
 * details, open a role, quick-join, create a room or a scheduled room. The view gets back loading
 * state, details and navigation targets.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.info;

import android.content.Context;

import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;

public class PlayInfoContract {
    public interface  Presenter{
        void getInfo(ScreenBaseInfo screenBaseInfo);
        void roleItemClick(int position);
        void getQuickRoom();
        void createRoomQuickRoom();
        //创建房间
        void createRoom(int gameWay);
        //创建预约房间
        void toCreateAppointment(String roomThemeId, String signUpTime, String timeScreenId);
    }
    public interface  View {
        Context getContext();
        void showLoadingDialog(boolean show);
        void setInfo(PlayInfoContentResultInfo playInfoContentInfo);
        /**
         * toTeamRoom is called after a room is created, while toTeamInfo is called when a
         * quick-join finds a room.
         */
        void toTeamRoom(long teamId);
        void toTeamInfo(long teamId);

        void showNoFindDialog();


        void showCreateDlg();

        void showTeamDialog(long teamId);

        void setGameingCount(int count);

        //创建预约完成
        void creatAppointmentSuccess(long bookRoomId);
    }
}
