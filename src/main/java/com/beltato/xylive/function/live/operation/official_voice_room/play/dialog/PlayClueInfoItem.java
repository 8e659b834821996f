/*
 * A ConvenientBanner page holder that draws one clue: its picture plus talk, publish and collect
 * buttons. Tapping the picture opens a large-photo viewer, and talk is passed straight to the
 * listener. Publish and collect call HttpUtil, and only on success do they update the buttons and
 * notify the listener. Publish also plays any IM message the server returns locally and relays it
 * to the room. The isCollect field mirrors the clue's collected flag: it is reset on each updateUI
 * and flipped after each successful collect request.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.PlayKillMsgInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayCluesInfoListener;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.dialog.LoadingDialog;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 单个线索信息项
 */
public class PlayClueInfoItem extends Holder<CluesInfo> {
    private Context context;
    private long RoomId;
    private PlayCluesInfoListener listener;

    public PlayClueInfoItem(View itemView, Context context, long RoomId, PlayCluesInfoListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.RoomId = RoomId;
    }

    private ImageView clueIv;
    private TextView talkTv;
    private TextView publishTv;
    private TextView collectTv;
    /**
     * This is per-holder state, valid for the item last bound by updateUI.
     */
    private boolean isCollect = false;

    @Override
    protected void initView(View itemView) {
        clueIv = itemView.findViewById(R.id.dialog_play_clues_info_icon_iv);
        talkTv = itemView.findViewById(R.id.dialog_play_clues_info_talk_tv);
        publishTv = itemView.findViewById(R.id.dialog_play_clues_info_public_tv);
        collectTv = itemView.findViewById(R.id.dialog_play_clues_info_collect_tv);
    }

    @Override
    public void updateUI(final CluesInfo item) {
        GlideManager.getImageLoad().loadImage(context, clueIv, item.realmGet$Picture(), R.drawable.default_shu_big_icon);
        // The public/deliver branch below sets both buttons again. The final result is: if public,
        // both are hidden; if not public and deliverable, both are shown; if not public and not
        // deliverable, both are hidden.
        talkTv.setVisibility((item.realmGet$ClueType() == 1 ? View.INVISIBLE : View.VISIBLE));
        publishTv.setVisibility(item.realmGet$IsPublic() ? View.INVISIBLE : View.VISIBLE);
        if (item.realmGet$IsPublic()) {
            talkTv.setVisibility(View.INVISIBLE);
            publishTv.setVisibility(View.INVISIBLE);
        } else {
            publishTv.setVisibility(View.VISIBLE);
            if (item.realmGet$CanDeliver()) {
                talkTv.setVisibility(View.VISIBLE);
            } else {
                talkTv.setVisibility(View.INVISIBLE);
                publishTv.setVisibility(View.INVISIBLE);
            }
        }
        if(item.realmGet$isCollect()){
            isCollect = true;
        }else {
            isCollect = false;
        }
        collectTv.setCompoundDrawablesWithIntrinsicBounds(0, isCollect ? R.drawable.ic_larp_collect_cancle : R.drawable.ic_larp_collect, 0, 0);
        collectTv.setText(isCollect ? "取消收藏" : "收藏线索");

        // The click listeners are replaced on every bind, so each one captures the current item.
        clueIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(item.realmGet$Picture());
                IntentUtil.toBigPhotoActivity(context, urlList, false, 0);
            }
        });
        talkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.talkOp(item.realmGet$PlayCluesID());
            }
        });
        publishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Errors from the request are ignored. The outer try only catches exceptions
                    // thrown while building or subscribing to the request.
                    HttpUtil.toTalkClues(RoomId, 2, item.realmGet$PlayCluesID(), null).subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            ResultInfo<PlayKillMsgInfo> resultInfo = (ResultInfo<PlayKillMsgInfo>) o;
                            ToastUtil.showMidToast(context, "公开成功");
                            talkTv.setVisibility(View.INVISIBLE);
                            publishTv.setVisibility(View.INVISIBLE);
                            // Marking the item public locally means a later updateUI with this
                            // item hides both buttons.
                            item.realmSet$IsPublic(true);
                            listener.toPublic(item);
                            PlayKillMsgInfo data = resultInfo.Data;
                            // If the response has no Data, the UI and listener have already been
                            // updated, but no IM message is relayed.
                            if (data == null) {
                                return;
                            }
                            if (data.IMMsg != null && !StringUtil.isBlank(data.IMMsg.IMMsg)) {
                                // 处理自己的消息
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(data.IMMsg.IMMsg);
                                try {
                                    IMManager.getInstance().sendRoomMsg(PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID, PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID, data.IMMsg.IMMsg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends 2 when the clue is currently collected and 1 otherwise, so each tap
                    // requests the opposite of the current state.
                    HttpUtil.toCollectClues(RoomId,item.realmGet$PlayCluesID(),isCollect ? 2 : 1)
                            .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the loading dialog is closed, and isCollect and the
                            // button stay unchanged.
                            LoadingDialog.dismissDialog();
                        }

                        @Override
                        public void onNext(Object o) {
                            // The flag flips only after the server succeeds. This holder does not
                            // write the new value back to the item; toCollect receives it instead.
                            isCollect = !isCollect;
                            if(collectTv != null) {
                                collectTv.setCompoundDrawablesWithIntrinsicBounds(0, isCollect ? R.drawable.ic_larp_collect_cancle : R.drawable.ic_larp_collect, 0, 0);
                                collectTv.setText(isCollect ? "取消收藏" : "收藏线索");
                            }
                            listener.toCollect(item,isCollect);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
