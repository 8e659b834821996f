/*
 * Contract for the activity layer over a live room. The view is built into a given root layout and
 * exposes show, hide, visibility, orientation, tip and Bundle-driven update calls, with the
 * treasure box update taking a lifecycle provider. It also hands back the reward tip view and an
 * inner layout. The presenter adds only orientation switching and the same Bundle update to the
 * base presenter.
 */
package com.beltato.xylive.function.live.operation.activ;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.widget.base.IBasePresenter;
import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.respone.LiveRoomEnterResultInfo;
import com.trello.rxlifecycle.LifecycleProvider;

public interface LiveAtiviContract {

    interface View extends IBaseView {
        void initView(ViewGroup rootView);

        void updateTreasureBoxView(LifecycleProvider lifecycleProvider, LiveRoomEnterResultInfo resultInfo);

        void notifyAtiViewMove(boolean isMove);

        void setVisibility(int visibility);

        void hideMenuView();

        void showMenuView();

        void switchScreenOrientation(boolean isLandscape);

        void setTip(String tip, int showTipGameEntryTime);

        void redEnvelopTimeViewShow(Bundle bundleData);

        void unsubscribe();

        void updateSkillJbp(Bundle bundleData);

        TextView getRewardTipView();

        ViewGroup getMliveActLy();
    }

    interface Presenter extends IBasePresenter {
        void switchScreenOrientation(boolean isLandscape);

        void updateSkillJbp(Bundle bundleData);
    }
}
