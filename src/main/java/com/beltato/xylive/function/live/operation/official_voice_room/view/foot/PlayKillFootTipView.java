/*
 * Shows short resource tips in a row of five labels when a push event names the current user. The
 * view registers with EventBus as it is built. It handles PlayKillDMPushContentEvent on the main
 * thread, checks that the user is in the live model's team map and in the message's UserIDs, then
 * shows the label for ResourceType. A Handler hides that label again after 3 seconds, and
 * detaching unregisters and drops any pending hides.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.utils.CLog;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 剧本杀新消息提示
 */

public class PlayKillFootTipView extends LinearLayout {
    private Context mContext;
    private TextView chapterTv;
    private TextView clueTv;
    private TextView propTv;
    private TextView mapTv;
    private TextView otherResTv;

    /**
     * Bound to the Looper of the thread that constructs the view; it runs every delayed hide.
     */
    private Handler handler = new Handler();

    public PlayKillFootTipView(Context context) {
        super(context);
        init(context);
    }

    public PlayKillFootTipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Every constructed instance registers here; the matching unregister happens only in
        // onDetachedFromWindow.
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(mContext).inflate(R.layout.play_kill_foot_tip_view, this);
        chapterTv = (TextView) view.findViewById(R.id.play_kill_foot_tip_view_chapter_tv);
        clueTv = (TextView) view.findViewById(R.id.play_kill_foot_tip_view_clue_tv);
        propTv = (TextView) view.findViewById(R.id.play_kill_foot_tip_view_prop_tv);
        mapTv = (TextView) view.findViewById(R.id.play_kill_foot_tip_view_map_tv);
        otherResTv = (TextView) view.findViewById(R.id.play_kill_foot_tip_view_otherres_tv);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Passing null removes all pending hide runnables, so labels shown at detach keep their
        // visibility.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 根据资源类型显示对应提示，3秒后隐藏
     *
     * @param resourceType 消息类型
     */
    private void showTip(int resourceType) {
        // Types 1 and 2 share the chapter label; 3 is clue, 5 prop, 9 map and 13 other. Any other
        // type shows nothing.
        switch (resourceType) {
            case 1:
            case 2:
                // A label that is already visible is left alone. A repeat within 3 seconds neither
                // extends the timer nor queues another hide: type 3 at 0s and at 2s still hides at
                // 3s. INVISIBLE keeps the label's layout space.
                if (chapterTv.getVisibility() != VISIBLE) {
                    chapterTv.setVisibility(VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            chapterTv.setVisibility(INVISIBLE);
                        }
                    }, 3000);
                }
                break;

            case 3:
                if (clueTv.getVisibility() != VISIBLE) {
                    clueTv.setVisibility(VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clueTv.setVisibility(INVISIBLE);
                        }
                    }, 3000);
                }
                break;

            case 5:
                if (propTv.getVisibility() != VISIBLE) {
                    propTv.setVisibility(VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            propTv.setVisibility(INVISIBLE);
                        }
                    }, 3000);
                }
                break;
            case 9:
                if (mapTv.getVisibility() != VISIBLE) {
                    mapTv.setVisibility(VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapTv.setVisibility(INVISIBLE);
                        }
                    }, 3000);
                }
                break;

            case 13:
                if (otherResTv.getVisibility() != VISIBLE) {
                    otherResTv.setVisibility(VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            otherResTv.setVisibility(INVISIBLE);
                        }
                    }, 3000);
                }
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmPushContentEvent(Event.PlayKillDMPushContentEvent playKillDMPushContentEvent) {
        CLog.e("剧本杀事件","dm推送内容");
        // 0.是否是我的dm

        if (playKillDMPushContentEvent.msgBaseInfo == null) {
            return;
        }

        MsgBaseInfo msginfo = playKillDMPushContentEvent.msgBaseInfo;
        // Users missing from the singleton presenter's team map are ignored; getLiveModel() must
        // not be null here.
        if (PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap.get(MxtLoginManager.getInstance().getUserID()) == null) {
            return;
        }

        // 1. 该推送是否是本玩家
        if (msginfo.UserIDs != null && msginfo.UserIDs.size() > 0) {
            int size = msginfo.UserIDs.size();
            for (int i = 0; i < size; i++) {
                if (MxtLoginManager.getInstance().getUserID() == msginfo.UserIDs.get(i).intValue()) {
                    // 是自己，显示提示
                    showTip(msginfo.ResourceType);
                }
            }
        }
    }
}
