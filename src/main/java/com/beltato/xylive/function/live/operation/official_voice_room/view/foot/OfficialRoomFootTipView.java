/*
 * Shows one timed tip at a time in a room's foot area: a lining-mic text, an invitation panel or a
 * chat panel with avatar and name. A separate new-user text is switched by hand. Each timed show
 * method first calls reset, makes one tip visible, then subscribes to a shared countdown
 * observable. When the countdown completes, its subscriber calls reset(type) to hide the tip.
 * subscriptionAutoClose holds the one running countdown, which reset cancels so an older countdown
 * cannot hide a newer tip.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class OfficialRoomFootTipView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private TextView liningMicTv;
    private RelativeLayout invitationLayout;
    private RelativeLayout chatLayout;
    private ImageView invitationCloseIv;
    private ImageView chatHeadIv;
    private TextView chatNameTv;
    private TextView chatContentTv;
    private ImageView chatCloseTv;
    private TextView newUserTv;

    /**
     * Countdown start value in seconds, read by the map on each tick; both reset methods set it
     * back to 5.
     */
    private int duringTime = 5;
    /**
     * The current auto-close countdown, or null after reset cancels it.
     */
    private Subscription subscriptionAutoClose;

    /**
     * interval emits 0, 1, 2 ... once a second, starting at once, and map turns tick n into
     * duringTime - n, giving 5, 4, 3, 2, 1, 0. take was sized from duringTime when the field was
     * set, so it stops after 6 items and completes about 5 seconds after subscribe. Each subscribe
     * starts its own timer. The values themselves are ignored, because onNext does nothing.
     */
    Observable<Integer> duringAutoCloseObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).map(new Func1<Long, Integer>() {
                @Override
                public Integer call(Long aLong) {
                    return duringTime - aLong.intValue();
                }
            }).take(duringTime + 1);

    public OfficialRoomFootTipView(Context context) {
        super(context);
        init(context);
    }

    public OfficialRoomFootTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.official_voice_room_foot_tip_view, this);
        liningMicTv = (TextView) view.findViewById(R.id.official_voice_room_lineing_mic_layout);
        invitationLayout = (RelativeLayout) view.findViewById(R.id.official_voice_room_invitation_tip_layout);
        invitationCloseIv = (ImageView) view.findViewById(R.id.official_voice_room_invitation_tip_close_iv);
        chatLayout = (RelativeLayout) view.findViewById(R.id.official_voice_room_chat_tip_layout);
        chatHeadIv = (ImageView) view.findViewById(R.id.official_voice_room_chat_tip_head_iv);
        chatNameTv = (TextView) view.findViewById(R.id.official_voice_room_chat_tip_name_tv);
        chatContentTv = (TextView) view.findViewById(R.id.official_voice_room_chat_tip_content_tv);
        chatCloseTv = (ImageView) view.findViewById(R.id.official_voice_room_chat_tip_close_iv);
        newUserTv = (TextView) view.findViewById(R.id.official_voice_room_new_user_tip_tv);
        initListener();
    }

    private void initListener() {
        invitationCloseIv.setOnClickListener(this);
        chatCloseTv.setOnClickListener(this);
    }

    /**
     * Type 1 makes completion call reset(1), which leaves liningMicTv visible. This tip therefore
     * stays shown after its countdown ends, until a later reset() hides it.
     */
    public void showLingingMicTip() {
        reset();
        liningMicTv.setVisibility(VISIBLE);
        subscriptionAutoClose = duringAutoCloseObservable.subscribe(new SubscriberCreate().getSubscriber(1));

    }

    /**
     * No reset and no countdown: only the new-user text is switched, and the next timed show call
     * hides it again through reset.
     */
    public void showFirstEnterTip(boolean isShow) {
        newUserTv.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    public void showInvitationTip() {
        reset();
        invitationLayout.setVisibility(VISIBLE);
        if (subscriptionAutoClose == null) {
            subscriptionAutoClose = new CompositeSubscription();
        }
        // Type 3: when the countdown completes, the invitation panel is hidden.
        subscriptionAutoClose = duringAutoCloseObservable.subscribe(new SubscriberCreate().getSubscriber(3));
    }

    /**
     * msgBaseInfo must be non-null, as its Url and Uname are read. The content line is always set
     * to the fixed text shown, not to the message. Type 4 hides the panel when the countdown
     * completes.
     */
    public void showChatTip(MsgBaseInfo msgBaseInfo) {
        reset();
        chatLayout.setVisibility(VISIBLE);
        GlideManager.getImageLoad().loadCircleImage(mContext, chatHeadIv, msgBaseInfo.Url, R.drawable.mime_head_default_icon);
        chatNameTv.setText(msgBaseInfo.Uname);
        chatContentTv.setText("聊天内容");
        subscriptionAutoClose = duringAutoCloseObservable.subscribe(new SubscriberCreate().getSubscriber(4));
    }

    /**
     * Hides all four tips and cancels any running countdown. Each show method calls this first;
     * otherwise the previous countdown's completion would call reset(type) and hide the newly
     * shown tip.
     */
    public void reset() {
        // 自动显示显示时间初始化
        duringTime = 5;

        liningMicTv.setVisibility(GONE);
        chatLayout.setVisibility(GONE);
        invitationLayout.setVisibility(GONE);
        newUserTv.setVisibility(GONE);
        // A countdown that has already completed is already unsubscribed, so it is skipped and the
        // stale reference is left in place.
        if (subscriptionAutoClose != null && !subscriptionAutoClose.isUnsubscribed()) {
            subscriptionAutoClose.unsubscribe();
            subscriptionAutoClose = null;
        }
    }

    /**
     * Same as reset() except that type 1 keeps the lining-mic text visible. The close buttons pass
     * 1, and each countdown passes its own type.
     */
    public void reset(int type){
        // 自动显示显示时间初始化
        duringTime = 5;

        if(type!=1){
            liningMicTv.setVisibility(GONE);
        }

        chatLayout.setVisibility(GONE);
        invitationLayout.setVisibility(GONE);
        newUserTv.setVisibility(GONE);

        if (subscriptionAutoClose != null && !subscriptionAutoClose.isUnsubscribed()) {
            subscriptionAutoClose.unsubscribe();
            subscriptionAutoClose = null;
        }
    }

    /**
     * Cancels the countdown on detach so that no completion callback changes the tips after the
     * view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both close buttons clear the chat and invitation panels through reset(1).
        if (id == R.id.official_voice_room_chat_tip_close_iv || id == R.id.official_voice_room_invitation_tip_close_iv) {
            reset(1);
        }
    }

    private class SubscriberCreate {

        /**
         * Builds a subscriber that only reacts to completion, hiding tips through reset(type).
         * Errors are ignored, and any exception from reset is printed.
         */
        private Subscriber getSubscriber(final int type) {
            return new Subscriber() {
                @Override
                public void onCompleted() {
                    try {
                        reset(type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                }
            };
        }
    }
}
