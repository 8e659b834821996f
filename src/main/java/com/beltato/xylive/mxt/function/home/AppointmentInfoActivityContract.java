/*
 * Defines the contract between the appointment (booked room) detail screen and its presenter. The
 * presenter loads a booking by id, runs the sign-up, cancel, kick, opening, invite and share
 * actions, and answers membership queries. The view renders the loaded ScreenTeamBookRoomInfo,
 * shows success or no-money prompts, and switches to a team room or closes. The view also hands
 * out its RxAppCompatActivity so the presenter can anchor dialogs and share sheets on it.
 */
package com.beltato.xylive.mxt.function.home;

import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AppointmentInfoActivityContract {

    public interface Presenter {
        void getInfo(long bookRoomId);

        ScreenTeamBookRoomInfo getBookInfo();

        boolean isJoin();

        /***
         * 报名、取消等操作
         *
         * @param op       控制码
         *                 报名
         *                 1：报名（默认）
         *                 取消
         *                 2：取消（默认）
         *                 踢出
         *                 3：踢出
         * @param isManger 是否为管理者操作
         * @param userId   目标userID
         */
        void appointmentInfoOp(int op, boolean isManger, long userId);

        /***
         * 独立接口：遛狗师开局
         */
        void toDMOpenBookGameRoom();

        /***
         * 取消报名
         */
        void cancelJoin();

        /***
         * 邀请
         */
        void toInvite(SimpleUserInfo simpleUserInfo);

        /***
         * 分享
         */
        void ahare(EShare share);
    }

    /**
     * Callbacks the presenter invokes when its requests return or when room events arrive.
     */
    public interface View {

        void setInfo(ScreenTeamBookRoomInfo bookRoomInfo);

        void showApplaySuccess(ScreenTeamBookRoomInfo bookRoomInfo);

        /**
         * star is the user's current balance and price is the clamped suggested price, both passed
         * by the presenter.
         */
        void showNoMoneyDialog(long star, int price);

        void toTeamRoom(long roomID);

        void refreshMidView();

        void exit();

        RxAppCompatActivity getCurActivity();
    }
}
