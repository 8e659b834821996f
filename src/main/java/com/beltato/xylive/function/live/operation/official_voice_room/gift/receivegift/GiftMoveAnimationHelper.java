/*
 * Flies a copy of the sender's avatar from one seat to another inside a parent view, then passes
 * the message to the callback. initView must run first to set the context and parent; with no
 * parent, loadGiftForFace calls back at once with no animation. GiftMoveData carries the message,
 * the window coordinates of both seats and an isHost flag.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.gift.receivegift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.ui.inf.IDoObjectCallBack;
import com.brabenex.khb.R;

/**
 * 互动表情从发送者座位飞向接收者座位，飞完后回调接收者
 */
public class GiftMoveAnimationHelper {

    /**
     * Flight time in milliseconds, used for both axes.
     */
    private static final long MOVE_DURATION = 800;

    private Context mContext;
    private ViewGroup mParent;
    private ImageView mSendUserAvator;

    public static class GiftMoveData {
        public MsgBaseInfo msgBaseInfo;
        public Point startPoint;
        public Point endPoint;
        public boolean isHost;

        public GiftMoveData(MsgBaseInfo msgBaseInfo, Point startPoint, Point endPoint, boolean isHost) {
            this.msgBaseInfo = msgBaseInfo;
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.isHost = isHost;
        }
    }

    public void initView(Context context, ViewGroup parent, ImageView sendUserAvator, TextView sendUserName, TextView sendNum) {
        mContext = context;
        mParent = parent;
        mSendUserAvator = sendUserAvator;
    }

    public void loadGiftForFace(final GiftMoveData data, final IDoObjectCallBack callBack) {
        if (mParent == null) {
            callBack.doSure(data.msgBaseInfo);
            return;
        }
        // A new view is made for each flight, so several flights can run at once; it shows the
        // sender avatar's current drawable when an avatar view was set.
        final ImageView flyView = new ImageView(mContext);
        if (mSendUserAvator != null) {
            flyView.setImageDrawable(mSendUserAvator.getDrawable());
        }
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.dp25);
        mParent.addView(flyView, new ViewGroup.LayoutParams(size, size));
        int[] parentLocation = new int[2];
        // Start and end points are window coordinates, so the parent's window offset is subtracted
        // to turn them into translations inside the parent: a start x of 300 with the parent at x
        // 100 starts the view at translationX 200.
        mParent.getLocationInWindow(parentLocation);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(flyView, "translationX", data.startPoint.x - parentLocation[0], data.endPoint.x - parentLocation[0]),
                ObjectAnimator.ofFloat(flyView, "translationY", data.startPoint.y - parentLocation[1], data.endPoint.y - parentLocation[1]));
        set.setDuration(MOVE_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flying view is removed before the callback runs, so a finished flight leaves
                // nothing in the parent.
                mParent.removeView(flyView);
                callBack.doSure(data.msgBaseInfo);
            }
        });
        set.start();
    }
}
