/*
 * Fetches data for the profile page through HttpUtil's RxJava observables and reports the results
 * to a MimeFragmentContract.View. The view is held in a WeakReference, and each callback checks
 * get() for null, so a pending request does not keep a destroyed fragment reachable and its result
 * is then dropped. getMyInfo stores the fetched user in MxtLoginManager before handing the stored
 * copy to the view. findTeam turns a typed number into a room and answers with toTeamInfo or
 * showNoFindDialog.
 */
package com.beltato.xylive.mxt.function.mime;

import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class MimeFragmentPresenter
        implements MimeFragmentContract.Presenter
{
    private WeakReference<MimeFragmentContract.View> mView;

    public MimeFragmentPresenter(MimeFragmentContract.View view)
    {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void getMyInfo()
    {
        try
        {
            // Requests info for the logged-in user's ID; onCompleted and onError are empty, so a
            // failed request leaves the view showing what it already had.
            HttpUtil.getMxtUserInfo(MxtLoginManager.getInstance().getUserID()).subscribe(new Subscriber<ResultInfo<LocalUserInfo>>()
            {
                @Override
                public void onCompleted()
                {

                }

                @Override
                public void onError(Throwable e)
                {

                }

                @Override
                public void onNext(ResultInfo<LocalUserInfo> localUserInfoResultInfo)
                {
                    if (localUserInfoResultInfo != null && localUserInfoResultInfo.Data != null)
                    {
                        LocalUserInfo userInfo = localUserInfoResultInfo.Data;

                        if (userInfo != null)
                        {
                            // The cache is updated first, and the view then reads back from
                            // MxtLoginManager, so the page shows what the login manager holds
                            // after the update.
                            MxtLoginManager.getInstance().updateUserInfo(userInfo);
                            if (mView != null && mView.get() != null)
                            {
                                mView.get().setInfo(MxtLoginManager.getInstance().getUserInfo());
                            }
                        }
                    }
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void findTeam(String num)
    {
        try
        {
            // "1024" becomes 1024L. Text such as "12a" makes Long.parseLong throw
            // NumberFormatException, which the outer catch prints, so neither callback reaches the
            // view.
            HttpUtil.getGameRoomInfoWithNum(1, Long.parseLong(num)).subscribe(new Subscriber<ResultInfo<FullScreenTeamRoomInfo>>()
            {
                @Override
                public void onCompleted()
                {

                }

                @Override
                public void onError(Throwable e)
                {
                    // Any request error, not only a missing room, is reported to the view as not
                    // found.
                    if (mView != null && mView.get() != null)
                    {
                        mView.get().showNoFindDialog();
                    }
                }

                @Override
                public void onNext(ResultInfo<FullScreenTeamRoomInfo> fullScreenTeamRoomInfoResultInfo)
                {
                    if (fullScreenTeamRoomInfoResultInfo != null && fullScreenTeamRoomInfoResultInfo.Data != null)
                    {
                        FullScreenTeamRoomInfo roomInfo = fullScreenTeamRoomInfoResultInfo.Data;
                        // A response without Data or RoomInfo triggers no callback at all.
                        if (roomInfo != null && roomInfo.RoomInfo != null)
                        {
                            if (mView != null && mView.get() != null)
                            {
                                mView.get().toTeamInfo(roomInfo.RoomInfo.RoomID);
                            }
                        }
                    }
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
