/*
 * Shows a full-screen dialog that renders script chapters as HTML in a web view. It also has a
 * chapter catalogue with unread markers, a hand-up button and a button that re-fetches chapter
 * content. A single static instance is managed through showDialog and dismissDialog. The dialog
 * shares state with the presenter's live model: the last chapter read, the hand-up list and the
 * play info. EventBus events mark chapters unread and update the hand-up icon. The reading
 * position is kept through SharePreCfg: a debounced handler saves it and later loads restore it.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.HandUpActionResultInfo;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayChapterDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.CustomActionWebView;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayChapterRvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.widget.MaxHeightRecyclerView;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.text.StrBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 阅读剧本目录弹窗
 *
 */
public class PlayChapterDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Message code for the debounced scroll-offset save; MyHandler ignores every other code.
     */
    private static final int SAVE_SCROLL_LETHEN = 1;

    private FrameLayout outView;
    private ImageView ivClose;
    private ImageView readOverIv;
    private CustomActionWebView webView;

    private FrameLayout catalogueOpenLl;
    private MaxHeightRecyclerView catalogueRv;
    private LinearLayout catalogueListll;
    private PlayChapterRvAdapter adapter;

    private TextView tvRefresh;

    private View redPoint;

    /**
     * isOpen mirrors whether the catalogue list is visible, so the catalogue button knows whether
     * to open or close it; every path that hides the list also resets it to false.
     */
    private boolean isOpen = false, isshow = true;

    private long RoomID;//申请举手房间号
    /**
     * 存储当前剧本章节ID
     */
    private long currentChapterId = 0;
    /**
     * Local copy of the chapters in reverse of the order passed in; initData shows it and picks
     * the opening chapter from it, and the refresh path updates chapter content inside it by ID.
     */
    private List<RoleChapterInfo> roleChapterInfos = new ArrayList<>();

    /**
     * Debounces scroll-offset saves and runs the delayed scroll-to-top; onDetachedFromWindow
     * clears its queue and sets it to null.
     */
    private MyHandler myHandler;

    /**
     * Instance currently shown; showDialog and dismissDialog replace and clear it.
     */
    private static PlayChapterDialog mDialog;
    private Context context;
    private PlayChapterDialogListener listener;

    /**
     * The context is cast to Activity for MyHandler, so it must be an Activity or construction
     * fails with ClassCastException. The chapters are copied and reversed, e.g. [A, B, C] becomes
     * [C, B, A], so index 0 holds the last chapter given. A null or empty list leaves the local
     * list empty.
     */
    public PlayChapterDialog(Context context, long RoomID, List<RoleChapterInfo> roleChapterInfos, PlayChapterDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        myHandler = new MyHandler((Activity) context);
        if (roleChapterInfos != null && roleChapterInfos.size() > 0) {
            this.roleChapterInfos.addAll(roleChapterInfos);
            //进行倒序排列
            Collections.reverse(this.roleChapterInfos);
        }
        this.listener = listener;
        this.RoomID = RoomID;
    }

    /**
     * dismissDialog always sets mDialog to null first, so the null check always passes and each
     * call builds a fresh dialog with the new arguments before showing it.
     */
    public static PlayChapterDialog showDialog(Context context, long RoomID, List<RoleChapterInfo> roleChapterInfos, PlayChapterDialogListener listener) {
        dismissDialog();
        if (mDialog == null) mDialog = new PlayChapterDialog(context, RoomID, roleChapterInfos, listener);
        mDialog.show();
        return mDialog;
    }

    /**
     * Posts RefreshAutoSize on every call, even when no dialog is showing, then dismisses any
     * current instance and drops the static reference.
     */
    public static void dismissDialog() {
        EventBus.getDefault().post(new Event.RefreshAutoSize());
        if (mDialog != null) mDialog.dismiss();
        mDialog = null;
    }

    @Override
    public void initDataBeforView() {
        // Makes the window fill the screen, anchored at the bottom with no decor padding. The
        // isRegistered check keeps a repeated call from registering this dialog with EventBus
        // twice.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_chapter);

        outView = (FrameLayout) findViewById(R.id.dialog_play_chapter_out_view);
        ivClose = (ImageView) findViewById(R.id.iv_dialog_play_chapter_close);
        webView = (CustomActionWebView) findViewById(R.id.dialog_play_chapter_webview);
        // Returning true consumes the long press, so the web view's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setOnScrollChangeListener(new CustomActionWebView.OnScrollChangeListener() {
            // Each scroll cancels any pending save and schedules a new one 500 ms later, so the
            // offset is stored only after scrolling pauses. The saved value is t when oldt is 0,
            // otherwise the smaller of t and oldt; e.g. a move from 800 to 820 saves 800. Any
            // scroll also closes the catalogue.
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                Log.e("剧本弹窗数据", "l" + l + "t" + t + "oldl" + oldl + "oldt" + oldt);
                if (myHandler != null && myHandler.hasMessages(SAVE_SCROLL_LETHEN)) {
                    myHandler.removeMessages(SAVE_SCROLL_LETHEN);
                    Log.e("剧本滑动消息：", "移除弹窗消息");
                }
                Message message = new Message();
                message.what = SAVE_SCROLL_LETHEN;
                if (oldt == 0) {
                    message.arg1 = t;
                } else {
                    message.arg1 = Math.min(t, oldt);
                }
                if (myHandler != null) {
                    myHandler.sendMessageDelayed(message, 500);
                }
                Log.e("剧本滑动消息：", "发送弹窗消息");
                isOpen = false;
                catalogueListll.setVisibility(View.GONE);
            }
        });
        catalogueOpenLl = (FrameLayout) findViewById(R.id.play_chapter_catalogue_open_ll);
        readOverIv = (ImageView) findViewById(R.id.dialog_play_chapter_read_over_iv);
        redPoint = findViewById(R.id.play_chapter_catalogue_point_view);
        catalogueListll = (LinearLayout) findViewById(R.id.dialog_play_chapter_catalogue_rv_ll);
        catalogueRv = (MaxHeightRecyclerView) findViewById(R.id.dialog_play_chapter_catalogue_rv);
        tvRefresh = (TextView) findViewById(R.id.tv_play_chapter_refresh);
        // The adapter stays empty until initData hands it the chapter list.
        adapter = new PlayChapterRvAdapter();
        catalogueRv.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        outView.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        catalogueOpenLl.setOnClickListener(this);
        readOverIv.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        // Closes the catalogue and loads the tapped chapter. The saved offset is reset to 0 and
        // the page is scrolled to the top after 200 ms, so the new chapter opens at its start. The
        // chapter is then marked read and persisted through RealmManager. It also becomes
        // currentChapterId, which the refresh path compares against, and the live model's
        // lastChapterID, which initData uses to reopen it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isOpen = false;
                catalogueListll.setVisibility(View.GONE);
                SharePreCfg.setChapterScrollLength(context, 0);
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.scrollTo(0, 0);
                        }
                    }
                }, 200);
                // Blank content leaves the current page as it is and reveals the refresh button,
                // which re-fetches chapter content from the server.
                final StrBuilder builer = new StrBuilder();
                if (StringUtils.isNotBlank(PlayChapterDialog.this.adapter.getData().get(position).realmGet$ChaperContent())) {
                    builer.append(getHtmlData(PlayChapterDialog.this.adapter.getData().get(position).realmGet$ChaperContent()));
                    webView.loadDataWithBaseURL(null, builer.toString(), "text/html", "utf-8", null);
                } else {
                    ToastUtil.showMidToast(BaseApplication.getInstance(), "剧本获取失败点击右下角按钮尝试重新获取");
                    tvRefresh.setVisibility(View.VISIBLE);
                }
                RoleChapterInfo roleChapterInfo = PlayChapterDialog.this.adapter.getData().get(position);
                roleChapterInfo.realmSet$isRead(true);
                RealmManager.getInstance().add(roleChapterInfo);
                currentChapterId = roleChapterInfo.realmGet$RoleChapterID();
                PlayChapterDialog.this.adapter.notifyItemChanged(position,roleChapterInfo);

                // 目录中存在未读章节时显示红点
                boolean b = false;
                // The red point is shown only when at least one catalogue item is still unread; an
                // empty catalogue hides it.
                if (PlayChapterDialog.this.adapter != null
                        && PlayChapterDialog.this.adapter.getData() != null && PlayChapterDialog.this.adapter.getData().size() > 0) {
                    for (RoleChapterInfo info : PlayChapterDialog.this.adapter.getData()) {
                        if (info.realmGet$isRead() == false) {
                            b = true;
                            break;
                        }
                    }
                }

                redPoint.setVisibility(b ? View.VISIBLE : View.GONE);
                // Tells the listener which chapter was opened, with 0 as the second argument and
                // whether unread chapters remain.
                listener.toRefreshList(roleChapterInfo.realmGet$RoleChapterID(), 0, b);
                PlayKillFragmentPresenter.getInstance().getLiveModel().lastChapterID = roleChapterInfo.realmGet$RoleChapterID();
            }
        });
    }

    /**
     * Fills the catalogue, sets the hand-up icon if the current user is in the live model's
     * upHandList, and picks the chapter to show. When lastChapterID is positive, the chapter with
     * that ID is used; if none matches, an empty page is loaded. Otherwise index 0 of the reversed
     * list is used.
     */
    @Override
    public void initData() {
        if (roleChapterInfos != null && roleChapterInfos.size() > 0) {
            adapter.setNewData(roleChapterInfos);
        }
        readOverIv.setVisibility(View.VISIBLE);
        if (PlayKillFragmentPresenter.getInstance().getLiveModel().upHandList != null) {
            for (long userId : PlayKillFragmentPresenter.getInstance().getLiveModel().upHandList) {
                if (userId == MxtLoginManager.getInstance().getUserID()) {
                    showHandUpStatus(true);
                    break;
                }
            }
        }
        webView.setBackgroundColor(Color.parseColor("#E2DCCC"));
        if (roleChapterInfos != null && roleChapterInfos.size() > 0) {
            StrBuilder builer = new StrBuilder();
            // Every chapter with a matching ID is appended, so duplicate IDs would render their
            // content one after another.
            if (PlayKillFragmentPresenter.getInstance().getLiveModel().lastChapterID > 0) {
                for (RoleChapterInfo roleChapterInfo : roleChapterInfos) {
                    if (roleChapterInfo.realmGet$RoleChapterID() == PlayKillFragmentPresenter.getInstance().getLiveModel().lastChapterID) {
                        currentChapterId = roleChapterInfo.realmGet$RoleChapterID();
                        builer.append(getHtmlData(roleChapterInfo.realmGet$ChaperContent()));
                    }
                }
            } else {
                currentChapterId = roleChapterInfos.get(0).realmGet$RoleChapterID();
                builer.append(getHtmlData(roleChapterInfos.get(0).realmGet$ChaperContent()));
            }

            webView.loadDataWithBaseURL(null, builer.toString(), "text/html", "utf-8", null);
            // The scroll is restored once the loaded page has content, using the offset saved by
            // the delayed scroll handler.
            int chapterScrollLength = SharePreCfg.getChapterScrollLength(context);
            // A stored length of 0 means nothing was saved or a catalogue tap reset it, so the
            // page keeps its default top position.
            if (chapterScrollLength > 0){
                restoreScrollAfterLoad(chapterScrollLength);
            }
        } else {
            // With no chapters there is nothing to hand up after reading, so the hand-up button is
            // hidden.
            ToastUtil.showMidToast(context, "当前还没有剧本目录");
            readOverIv.setVisibility(View.GONE);
        }
        boolean b = false;
        if (adapter != null
                && adapter.getData() != null && adapter.getData().size() > 0) {
            for (RoleChapterInfo info : adapter.getData()) {
                if (info.realmGet$isRead() == false) {
                    b = true;
                    break;
                }
            }
        }

        // The catalogue always starts closed, whatever state earlier code left it in.
        redPoint.setVisibility(b ? View.VISIBLE : View.GONE);
        isOpen = false;
        catalogueListll.setVisibility(View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the queue stops pending scroll saves and the delayed scroll-to-top from running
        // after the view is gone. Unregistering balances the registration made in
        // initDataBeforView.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * MsgSourceID carries a chapter ID, and 0 is ignored. The chapter is looked up in the live
     * model's playInfo list, not in the local list, and marked unread. If the catalogue lacks it,
     * it is inserted at the top and the catalogue scrolls there. An ID missing from playInfo
     * changes nothing, and only the first match is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshData(Event.PlayKillRefreshLevel2 refreshLevel2) {

        final long chapterID = refreshLevel2.MsgSourceID;

        if (chapterID == 0) return;

        for (RoleChapterInfo roleChapterInfo : PlayKillFragmentPresenter.getInstance().getLiveModel().playInfo.RoleChapterInfos) {
            if (roleChapterInfo.realmGet$RoleChapterID() == chapterID) {
                //标记该章节为未读
                roleChapterInfo.realmSet$isRead(false);
                //章节不在列表内时，添加到目录
                boolean flag = false;
                if (adapter != null && adapter.getData().size() > 0) {
                    for (RoleChapterInfo info : adapter.getData()) {
                        if (info.realmGet$RoleChapterID() == chapterID) {
                            flag = true;
                            break;
                        }
                    }
                }

                if (!flag) {
                    adapter.addData(0, roleChapterInfo);
                    catalogueRv.smoothScrollToPosition(0);
                }

                boolean b = false;
                if (adapter != null && adapter.getData().size() > 0) {
                    for (RoleChapterInfo info : adapter.getData()) {
                        if (info.realmGet$isRead() == false) {
                            b = true;
                            break;
                        }
                    }
                }

                // Recomputed after the unread mark, so a newly pushed chapter always turns the red
                // point on.
                redPoint.setVisibility(b ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    /**
     * Tapping outside the content or the close icon goes through the static dismissDialog, so the
     * shared instance is cleared as well.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_play_chapter_out_view:
            case R.id.iv_dialog_play_chapter_close:
                dismissDialog();
                break;
            case R.id.play_chapter_catalogue_open_ll:
                // Opening with an empty catalogue still shows the list, along with a toast saying
                // there is no catalogue yet.
                if (isOpen) {
                    isOpen = false;
                    catalogueListll.setVisibility(View.GONE);
                } else {
                    catalogueListll.setVisibility(View.VISIBLE);
                    if (adapter != null && adapter.getData() != null && adapter.getData().size() == 0) {
                        ToastUtil.showMidToast(context, "当前还没有剧本目录");
                    }
                    isOpen = true;
                }
                break;
            // Sends the hand-up request for RoomID. Request errors are ignored, and a response
            // with no Data does nothing. A non-blank IM message is first applied locally, then
            // sent to the room using both room IDs from the live model. A send failure is only
            // printed, so the local state may already show the hand-up.
            case R.id.dialog_play_chapter_read_over_iv:
                try {
                    HttpUtil.toHandUpAction(RoomID).subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            HandUpActionResultInfo resultInfo = ((ResultInfo<HandUpActionResultInfo>) o).Data;
                            if (resultInfo == null) return;
                            if (resultInfo.IMMsg != null && !StringUtil.isBlank(resultInfo.IMMsg.IMMsg)) {
                                //先在本地处理举手消息
                                MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfo.IMMsg.IMMsg);
                                try {
                                    //再通过IM发送到房间
                                    IMManager.getInstance().sendRoomMsg(PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID, PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID, resultInfo.IMMsg.IMMsg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Hides the refresh button and re-fetches all chapter content by the live model's
            // ScreenID and VersionID. Failures show an error toast, while any response shows a
            // success toast before its data is checked.
            case R.id.tv_play_chapter_refresh:
                tvRefresh.setVisibility(View.GONE);
                try {
                    HttpUtil.getPlayInfoContent(PlayKillFragmentPresenter.getInstance().getLiveModel().ScreenID, PlayKillFragmentPresenter.getInstance().getLiveModel().VersionID)
                            .subscribe(new Subscriber() {
                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showMidToast(BaseApplication.getInstance(), "ScreenInfo接口异常");
                                }

                                @Override
                                public void onNext(Object o) {
                                    ToastUtil.showMidToast(BaseApplication.getInstance(), "剧本内容更新成功");
                                    PlayInfoContentResultInfo playInfoContentResultInfo = ((ResultInfo<PlayInfoContentResultInfo>) o).Data;
                                    if (playInfoContentResultInfo != null && playInfoContentResultInfo.RoleChapterInfos != null) {
                                        for (int i = 0; i < playInfoContentResultInfo.RoleChapterInfos.size(); i++) {
                                            // Fresh content replaces the stored content of every
                                            // chapter with a matching ID. Only the chapter being
                                            // read is reloaded in the web view, wrapped by
                                            // getHtmlData.
                                            for (int j = 0; j < roleChapterInfos.size(); j++) {
                                                if (playInfoContentResultInfo.RoleChapterInfos.get(i).realmGet$RoleChapterID() == roleChapterInfos.get(j).realmGet$RoleChapterID()) {
                                                    roleChapterInfos.get(j).realmSet$ChaperContent(playInfoContentResultInfo.RoleChapterInfos.get(i).realmGet$ChaperContent());
                                                    if (webView != null && roleChapterInfos.get(j).realmGet$RoleChapterID() == currentChapterId) {
                                                        webView.loadDataWithBaseURL(null, getHtmlData(playInfoContentResultInfo.RoleChapterInfos.get(i).realmGet$ChaperContent()), "text/html", "utf-8", null);
                                                        int chapterScrollLength = SharePreCfg.getChapterScrollLength(context);
                                                        if (chapterScrollLength > 0){
                                                            restoreScrollAfterLoad(chapterScrollLength);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Wraps a chapter body in a full HTML page whose viewport matches the device width with user
     * scaling off. Images are capped at 100% width so they fit the screen.
     */
    public String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Restoring right after loadDataWithBaseURL would act on an empty page, so a pre-draw listener
     * waits until the content height is positive. It then removes itself and scrolls to scrollY.
     * It returns true on every frame so drawing is never held back.
     */
    private void restoreScrollAfterLoad(final int scrollY) {
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (webView == null || webView.getContentHeight() <= 0) return true;
                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                webView.scrollTo(0, scrollY);
                return true;
            }
        });
    }

    //更新举手状态
    public void showHandUpStatus(boolean isHandUp) {
        // True shows the read-end icon, false the normal one.
        readOverIv.setImageResource(isHandUp ? R.drawable.ic_larp_read_end : R.drawable.ic_larp_read_normal);
    }

    /**
     * The icon shows a raised hand only when the current user's ID is in the message's
     * HandUpUserIDs. A missing message or list resets it, and any exception is swallowed, leaving
     * the icon unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HandUpEvent(Event.PlayKillHandUp playKillHandUp) {
        try {
            MsgBaseInfo msgBaseInfo = playKillHandUp.msgBaseInfo;
            boolean aBoolean = false;
            if (msgBaseInfo != null && msgBaseInfo.HandUpUserIDs != null) {
                for (long userId : msgBaseInfo.HandUpUserIDs) {
                    if (userId == MxtLoginManager.getInstance().getUserID()) {
                        aBoolean = true;
                        break;
                    }
                }
            }
            showHandUpStatus(aBoolean);
        } catch (Exception e) {
        }
    }

    /**
     * Static class with only a weak reference to the activity, so queued delayed messages do not
     * keep the activity alive.
     */
    private static class MyHandler extends Handler {

        WeakReference<Activity> weakReference;

        MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The offset is saved only if the activity still exists, using it as the context for
            // SharePreCfg.
            if (weakReference != null && weakReference.get() != null && msg.what == SAVE_SCROLL_LETHEN) {
                SharePreCfg.setChapterScrollLength(weakReference.get(), msg.arg1);
            }
        }
    }


}
