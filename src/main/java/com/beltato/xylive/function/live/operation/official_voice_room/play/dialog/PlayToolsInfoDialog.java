/*
 * Shows a centered, undimmed full-screen pager of props, opened at a given position. Each page is
 * a PlayPropInfoItem whose pass and use taps close this dialog first and then reach the caller's
 * PlayToolsInfoListener. Page changes are reported to the same listener and tracked in currentPos
 * and currentInfo. A single instance is held in mDialog and managed through the static showDialog
 * and dismissDialog.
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
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayToolsInfoListener;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class PlayToolsInfoDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Instance opened through showDialog; cleared by dismissDialog.
     */
    private static PlayToolsInfoDialog mDialog;
    private FrameLayout root;
    private ImageView closeIv;
    private ConvenientBanner banner;

    private PropInfo info;

    /**
     * Index of the page shown; starts at the caller's value and follows page changes.
     */
    private int currentPos = 0;

    private Context mContext;
    private List<PropInfo> allPropList = new ArrayList<>();
    private long RoomId;
    private PlayToolsInfoListener listener;
    private PropInfo currentInfo;

    /**
     * Copies the props into its own list, so adding or removing items in the caller's list later
     * does not change the pages.
     */
    public PlayToolsInfoDialog(Context context, long RoomId, List<PropInfo> allPropList,int currentPos, PlayToolsInfoListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.mContext = context;
        this.allPropList.addAll(allPropList);
        this.RoomId=RoomId;
        this.listener=listener;
        this.currentPos=currentPos;
    }

    /**
     * Closes any dialog opened here before, so each call builds a fresh instance with the given
     * list and start position.
     */
    public static PlayToolsInfoDialog showDialog(Context context, long RoomId, List<PropInfo> allPropList,int currentPos, PlayToolsInfoListener listener) {
        dismissDialog();

        if (mDialog == null) {
            mDialog = new PlayToolsInfoDialog(context, RoomId, allPropList, currentPos,listener);
        }

        mDialog.show();

        return mDialog;
    }

    public static void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dim amount of 0 leaves the content behind fully visible although the dialog covers the
        // screen.
        lp.dimAmount = 0.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_tools_info);

        root = findViewById(R.id.dialog_play_tool_info_root);
        closeIv = findViewById(R.id.dialog_play_prop_info_close_iv);
        banner = findViewById(R.id.dialog_play_prop_info_banner);
    }

    @Override
    public void initListener() {
        root.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setBanner(allPropList);
    }

    private void setBanner(List<PropInfo> list) {
        // Does nothing if initView has not found the banner yet.
        if (banner == null) return;

        if (list != null) {
            // Pages open at currentPos with the indicator dots hidden.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    // Each page gets a wrapper listener: pass and use close this dialog through
                    // dismissDialog, then forward to the caller's listener. Its onPageSelected
                    // stays empty because page changes reach the caller from the banner's page
                    // listener below.
                    return new PlayPropInfoItem(itemView, mContext,RoomId, new PlayToolsInfoListener() {
                        @Override
                        public void passOp(long PlayPropID) {
                            dismissDialog();
                            listener.passOp(PlayPropID);
                        }

                        @Override
                        public void useOp(long PlayPropID, boolean CanAssign) {
                            dismissDialog();
                            listener.useOp(PlayPropID,CanAssign);
                        }

                        @Override
                        public void onPageSelected(int position) {

                        }
                    });
                }

                @Override
                public int getLayoutId() {
                    return R.layout.play_prop_info_banner_item;
                }
            }, list).setFirstItemPos(currentPos).setPointViewVisible(false)
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps currentPos and currentInfo on the page now shown, then reports
                            // the position; position indexes allPropList, the same list the pages
                            // were built from.
                            PlayToolsInfoDialog.this.currentPos = position;
                            currentInfo = allPropList.get(currentPos);

                            if (PlayToolsInfoDialog.this.listener != null)
                                PlayToolsInfoDialog.this.listener.onPageSelected(position);
                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int state) {}
                    }).setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the root area close the dialog; other views are ignored.
        switch (v.getId()) {
            case R.id.dialog_play_prop_info_close_iv:
            case R.id.dialog_play_tool_info_root:
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
