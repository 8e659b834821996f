/*
 * Shows a full-screen pager of clue cards for one room, starting at a chosen clue, and passes each
 * card's actions on to a caller-supplied PlayCluesInfoListener. The static showDialog replaces any
 * showing instance with a new one kept in mDialog. bindData then takes the room ID, the clue list,
 * the start index and the listener, fills allClueList and hands it to setBanner, which needs the
 * banner view already found by initView. The banner's page-change callback keeps currentPos and
 * currentInfo in step with the visible card. Close taps go through dismissDialog, which clears the
 * shared static reference.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayCluesInfoListener;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class PlayCluesInfoDialog extends BaseDialog implements View.OnClickListener {

    private FrameLayout root;
    private ImageView closeIv;
    private ConvenientBanner banner;

    private boolean isCollect = false;
    private PlayCluesInfoListener listener;
    /**
     * Card the banner currently shows; set from currentPos in bindData and again on every page
     * change.
     */
    private CluesInfo currentInfo;
    private int currentPos = 0;
    /**
     * Clues fed to the banner; bindData appends to this list, so a second bindData call on the
     * same instance adds to the clues already there.
     */
    private List<CluesInfo> allClueList = new ArrayList<>();
    private Context mContext;
    private long RoomId;

    public PlayCluesInfoDialog(Context context) {
        super(context, R.style.fullscreen_dialog);
        this.mContext = context;
    }

    private static PlayCluesInfoDialog mDialog;

    /**
     * dismissDialog runs first and nulls mDialog, so the null check always passes and each call
     * creates, shows and returns a fresh dialog.
     */
    public static PlayCluesInfoDialog showDialog(Context context) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayCluesInfoDialog(context);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Used by the close taps and the talk action; nulling mDialog lets the next showDialog start
     * from a new instance.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //参数取消背景阴影加深
        lp.dimAmount = 0f;
        //参数设置宽高为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_clues_info);
        root = (FrameLayout) findViewById(R.id.dialog_play_clues_info_root);
        closeIv = (ImageView) findViewById(R.id.dialog_play_clues_info_close_iv);
        banner = (ConvenientBanner) findViewById(R.id.dialog_play_clues_info_banner);
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * currentPos must be a valid index into list: with 5 clues, 0 to 4 are accepted, and 5 makes
     * get throw before the banner is set. roomId is stored before setBanner so each page holder
     * can be built with it.
     */
    public void bindData(long roomId,List<CluesInfo> list, int currentPos, PlayCluesInfoListener listener) {
        this.RoomId = roomId;
        this.listener = listener;
        this.allClueList.addAll(list);
        currentInfo = allClueList.get(currentPos);
        this.currentPos = currentPos;
        setBanner(allClueList);
    }

    public void setBanner(List<CluesInfo> list) {
        // banner is only assigned in initView; before that, this returns without setting any
        // pages.
        if (banner == null) {
            return;
        }
        if (list != null) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View v) {
                    // Each page gets its own PlayClueInfoItem, whose callbacks go straight to the
                    // dialog's listener; only talkOp closes the dialog first. The item's
                    // onPageSelected is left empty because page changes are reported by the banner
                    // listener below.
                    return new PlayClueInfoItem(v, mContext,RoomId, new PlayCluesInfoListener() {
                        @Override
                        public void talkOp(long roomID) {
                            dismissDialog();
                            listener.talkOp(roomID);
                        }

                        @Override
                        public void toPublic(CluesInfo info) {
                            listener.toPublic(info);
                        }

                        @Override
                        public void toCollect(CluesInfo info, boolean colloct) {
                            listener.toCollect(info, colloct);
                        }

                        @Override
                        public void onPageSelected(int role) {
                        }
                    });
                }

                @Override
                public int getLayoutId() {
                    return R.layout.play_clue_info_banner_item;
                }
            }, list)
                    .setFirstItemPos(currentPos)
                    .setPointViewVisible(false)
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        // Keeps currentPos and currentInfo on the visible page and forwards the
                        // index; with 3 clues, swiping to the last page sets currentPos to 2 and
                        // currentInfo to allClueList.get(2).
                        @Override
                        public void onPageSelected(int position) {
                            currentPos = position;
                            currentInfo = allClueList.get(currentPos);
                            if (listener != null) {
                                listener.onPageSelected(position);
                            }
                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        }
                    })
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the full-screen root or on the close icon closes the dialog.
        if (id == R.id.dialog_play_clues_info_root || id == R.id.dialog_play_clues_info_close_iv) {
            dismissDialog();
        }
    }

}
