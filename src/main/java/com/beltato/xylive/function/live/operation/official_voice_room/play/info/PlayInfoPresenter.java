/*
 * Loads a play's details and runs the room actions for that play, passing each result back to the
 * view. getInfo has to run first, because it stores the ScreenBaseInfo whose ScreenID and
 * VersionID the later requests read. It also fills roleList, which roleItemClick hands to the role
 * viewer. Each request subscribes to an HttpUtil observable and reports to the view from onNext or
 * onError. An exception thrown while building a request is caught and only printed.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.info;

import com.beltato.download.util.Log;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.mxt.QuickRoomResInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.mxt.function.bean.response.CreateAppointmentRoomRespInfo;
import com.beltato.xylive.mxt.function.bean.response.CreateRoomRespInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;

import java.util.ArrayList;

import rx.Subscriber;

public class PlayInfoPresenter implements PlayInfoContract.Presenter {
    private PlayInfoContract.View mView;
    /**
     * Roles from the last getInfo response, handed by index to the role viewer in roleItemClick.
     */
    private ArrayList<ScreenRoleInfo> roleList = new ArrayList<>();
    /**
     * Set by getInfo. Every other request method dereferences it, so calling one of them earlier
     * throws inside its try and nothing reaches the view.
     */
    private ScreenBaseInfo screenBaseInfo;
    private  int AddStar=0;
    public PlayInfoPresenter(PlayInfoContract.View view){
        this.mView=view;
    }

    @Override
    public void getInfo(ScreenBaseInfo screenBaseInfo) {
        this.screenBaseInfo = screenBaseInfo;
        // The dialog is shown before the request and hidden in both onNext and onError, so a
        // failed load still clears it.
        mView.showLoadingDialog(true);
        try {
            HttpUtil.getPlayInfoContent(screenBaseInfo.ScreenID,screenBaseInfo.VersionID)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showLoadingDialog(false);
                        }

                        @Override
                        public void onNext(Object o) {
                            mView.showLoadingDialog(false);
                            // The subscriber is raw, so the result is cast to the typed wrapper.
                            // When Data is null the view gets no setInfo call and keeps what it
                            // had.
                            ResultInfo<PlayInfoContentResultInfo>info = (ResultInfo<PlayInfoContentResultInfo>) o;
                            PlayInfoContentResultInfo data=info.Data;
                            if (data!=null){
                                // The role list is replaced only when the response carries at
                                // least one role. For example, if the last load had three roles
                                // and this response has a null or empty list, those three stay
                                // selectable.
                                if (data.ScreenRoleInfos!=null&&data.ScreenRoleInfos.size()>0){
                                    roleList.clear();
                                    roleList.addAll(data.ScreenRoleInfos);
                                }
                                mView.setInfo(data);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void roleItemClick(int position) {
        // position indexes roleList and the viewer opens at that index. roleList stays empty until
        // the first getInfo response with roles arrives.
        IntentUtil.toRoleVp(mView.getContext(),roleList,position);
    }
    @Override
    public void getQuickRoom() {

        try{
            // If a room is found, the view opens its info page. A null body, missing Data or a
            // failed request shows the not-found dialog instead.
            HttpUtil.getQuickRoom(2,screenBaseInfo.ScreenID).subscribe(new Subscriber<ResultInfo<QuickRoomResInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null)
                        mView.showNoFindDialog();
                }

                @Override
                public void onNext(ResultInfo<QuickRoomResInfo> quickRoomResInfoResultInfo) {

                    if (quickRoomResInfoResultInfo != null && quickRoomResInfoResultInfo.Data !=null) {

                        QuickRoomResInfo info = quickRoomResInfoResultInfo.Data;
                        long teamId = info.RoomID;
                        // userId is used only in the log line below.
                        long userId = info.DMUserID;
                        //快速加入
                        if (mView != null)
                            mView.toTeamInfo(teamId);

                        com.beltato.download.util.Log.e("快速加入", "RoomID==>"+teamId+"DMUserID==>"+userId);

                    } else {
                        if (mView != null)
                            mView.showNoFindDialog();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void createRoomQuickRoom() {
        try{
            // Same lookup as getQuickRoom, but a found room is offered through the team dialog. No
            // room, or an error, falls back to the create dialog so the user can make one.
            HttpUtil.getQuickRoom(2,screenBaseInfo.ScreenID).subscribe(new Subscriber<ResultInfo<QuickRoomResInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    if (mView != null)
                        mView.showCreateDlg();
                }

                @Override
                public void onNext(ResultInfo<QuickRoomResInfo> quickRoomResInfoResultInfo) {

                    if (quickRoomResInfoResultInfo != null && quickRoomResInfoResultInfo.Data !=null) {

                        QuickRoomResInfo info = quickRoomResInfoResultInfo.Data;
                        long teamId = info.RoomID;
                        long userId = info.DMUserID;
                        //快速加入
                        if (mView != null)
                            mView.showTeamDialog(teamId);

                        com.beltato.download.util.Log.e("快速加入", "RoomID==>"+teamId+"DMUserID==>"+userId);

                    } else {
                        if (mView != null)
                            mView.showCreateDlg();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void createRoom(int gameWay) {
        try {
            // gameWay is forwarded unchanged. Navigation happens only when the response carries
            // Data and its RoomInfo; any other response or an error leaves the screen as it is.
            HttpUtil.toCreateRoom( screenBaseInfo.ScreenID,screenBaseInfo.VersionID, gameWay)
                    .subscribe(new Subscriber<ResultInfo<CreateRoomRespInfo>>() {
                        @Override
                        public void onCompleted() {
                            
                        }

                        @Override
                        public void onError(Throwable e) {
                            
                        }

                        @Override
                        public void onNext(ResultInfo<CreateRoomRespInfo> createRoomRespInfoResultInfo) {
                            if (createRoomRespInfoResultInfo!=null && createRoomRespInfoResultInfo.Data!=null && createRoomRespInfoResultInfo.Data.RoomInfo!=null){
                                GameRoomInfo gameRoomInfo = createRoomRespInfoResultInfo.Data.RoomInfo;
                                mView.toTeamRoom(gameRoomInfo.RoomID);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void toCreateAppointment(String roomThemeId, String signUpTime, String timeScreenId) {
        try {
            // Sends the chosen theme, sign-up time and time slot together with the play's ScreenID
            // and VersionID.
            HttpUtil.toCreateAppointmentRoom( screenBaseInfo.ScreenID,screenBaseInfo.VersionID,roomThemeId,signUpTime,timeScreenId)
                    .subscribe(new Subscriber<ResultInfo<CreateAppointmentRoomRespInfo>>() {
                        @Override
                        public void onCompleted() {
                            
                        }

                        @Override
                        public void onError(Throwable e) {
                         
                        }

                        @Override
                        public void onNext(ResultInfo<CreateAppointmentRoomRespInfo> createAppointmentRoomRespInfoResultInfo) {
                            if (createAppointmentRoomRespInfoResultInfo !=null && createAppointmentRoomRespInfoResultInfo.Data !=null){
                                CreateAppointmentRoomRespInfo info = createAppointmentRoomRespInfoResultInfo.Data;
                                // Both nested objects must be present before the booked room id
                                // reaches the view; otherwise the call ends without any view
                                // update.
                                if (info.BookGameInfo!=null && info.BookGameInfo.BookRoomInfo !=null){
                                    //创建预约 结果
                                    mView.creatAppointmentSuccess(info.BookGameInfo.BookRoomInfo.BookRoomID);
                                }
                            }

                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
