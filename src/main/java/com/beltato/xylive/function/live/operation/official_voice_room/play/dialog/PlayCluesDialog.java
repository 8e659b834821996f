/*
 * A full-screen dialog, anchored to the bottom, shows clues in two levels. The left list (level 1)
 * has one row per distinct Classify, after a synthetic "我的收藏" row. The second list (level 2) shows
 * the clues of the selected row, rebuilt by refreshLevel2Data on each selection. Tapping a clue
 * marks it read in cluesTatalList and persists every clue through RealmManager. It then recomputes
 * the level-1 read flag, reports to the PlayCluesListener and opens PlayCluesInfoDialog, whose
 * callbacks handle paging, collecting, publishing and sending the clue to other players. An
 * EventBus event makes the dialog fetch the room's clues and insert the matching one as unread.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayCluesInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.PlayKillMsgInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayChooseRoleDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayCluesInfoListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayCluesListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel1RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel2RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PlayCluesDialog extends BaseDialog {
    /**
     * Sent with getMyCluess and toTalkClues, and passed to PlayCluesInfoDialog.bindData.
     */
    private long RoomID;//房间id
    private Context context;
    /**
     * The one shared instance; showDialog always dismisses it and builds a new one, so only one
     * clue dialog exists at a time.
     */
    private static PlayCluesDialog mDialog;
    /**
     * Holds the same clue objects as the caller's list, because addAll copies references. Flag
     * changes made here are therefore visible to the caller. Newly pushed clues are inserted at
     * index 0.
     */
    private List<CluesInfo> cluesTatalList = new ArrayList<>();
    /**
     * Row objects for level 1, separate from the clues. A row's isRead is false while any clue of
     * that Classify is unread, and its isSelect marks the current classification.
     */
    private List<CluesInfo> cluesLevel1List = new ArrayList<>();

    private PlayCluesListener listener;
    private FrameLayout root;
    private ImageView ivClose;
    private RecyclerView level1Rv, level2Rv;
    private PlayMenuDialogLevel1RvAdapter<CluesInfo> level1RvAdapter;
    /**
     * Replaced with a new instance on every refreshLevel2Data call and null before the first one.
     */
    private PlayMenuDialogLevel2RvAdapter<CluesInfo> level2RvAdapter;


    /**
     * dismissDialog clears mDialog first, so the null check always passes and each call builds a
     * dialog from the given list and listener.
     */
    public static PlayCluesDialog showDialog(Context context, long RoomID, List<CluesInfo> list, PlayCluesListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayCluesDialog(context, RoomID, list, listener);
        }
        mDialog.show();

        return mDialog;
    }

    /**
     * Clears the static reference as well, so the next showDialog cannot reuse a dismissed
     * instance.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /***
     * 线索弹窗，一级分类以“我的收藏”开头
     */
    public PlayCluesDialog(Context context, long RoomID, List<CluesInfo> list, PlayCluesListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.RoomID = RoomID;
        cluesTatalList.addAll(list);
        // The favourites row is built by hand and marked read, and it stays at index 0 ahead of
        // every real classification.
        CluesInfo item = new CluesInfo();
        item.realmSet$Classify("我的收藏");
        item.realmSet$isRead(true);
        cluesLevel1List.add(item);
        // LinkedHashMap keeps the order in which each Classify is first seen. A later put for the
        // same key replaces the value without moving the key.
        Map<String, CluesInfo> stringCluesInfoMap = new LinkedHashMap<>();
        for (CluesInfo cluesInfo : cluesTatalList) {
            // Rows are fresh objects, so selecting a row never changes the isSelect flag of a
            // clue.
            CluesInfo cluesInfo1 = new CluesInfo();
            cluesInfo1.realmSet$Classify(cluesInfo.realmGet$Classify());
            cluesInfo1.realmSet$isRead(cluesInfo.realmGet$isRead());
            // An unread flag sticks once any earlier clue of the same Classify was unread.
            // Example: clues A read, A unread, A read give a row that is read, then unread, then
            // forced to unread, so the final row for A is unread.
            if (stringCluesInfoMap.get(cluesInfo1.realmGet$Classify()) != null) {
                if (!stringCluesInfoMap.get(cluesInfo1.realmGet$Classify()).realmGet$isRead()) {
                    cluesInfo1.realmSet$isRead(false);
                }
            }
            stringCluesInfoMap.put(cluesInfo1.realmGet$Classify(), cluesInfo1);
        }
        // The result is [我的收藏, first Classify, second Classify, ...].
        cluesLevel1List.addAll(stringCluesInfoMap.values());

    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // Removes the decor padding and sets match-parent width and height, so the content fills
        // the screen from the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Registering the same subscriber twice makes EventBus throw, so registration is checked
        // first. The matching unregister is in onDetachedFromWindow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_clues);
        root = (FrameLayout) findViewById(R.id.play_clues_root);
        ivClose = findViewById(R.id.iv_dialog_play_clue_close);
        level1Rv = (RecyclerView) findViewById(R.id.play_clues_level1_rv);
        level2Rv = (RecyclerView) findViewById(R.id.play_clues_level2_rv);
        level1RvAdapter = new PlayMenuDialogLevel1RvAdapter<>();
        // Only level 1 gets an adapter here. The level-2 adapter is created in refreshLevel2Data
        // once a classification is chosen.
        level1Rv.setAdapter(level1RvAdapter);


    }

    @Override
    public void initListener() {
        // Both the root container and the close icon go through the static dismissDialog so that
        // mDialog is cleared too.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        level1RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String Classify = "";

                // Single selection: every row is given an isSelect value and refreshed with a
                // payload, and only the tapped position ends up true.
                int size = level1RvAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    CluesInfo item = level1RvAdapter.getData().get(i);
                    if (i == position) {
                        item.realmSet$isSelect(true);
                        Classify = item.realmGet$Classify();
                        level1RvAdapter.notifyItemChanged(i, item);
                    } else {
                        item.realmSet$isSelect(false);
                        level1RvAdapter.notifyItemChanged(i, item);

                    }
                }
                // With false, the clues keep their order in cluesTatalList and are not split into
                // unread first.
                refreshLevel2Data(Classify, false);
            }
        });
    }

    @Override
    public void initData() {
        level1RvAdapter.setNewData(cluesLevel1List);
        // Always true, because the constructor always adds the favourites row.
        if (cluesLevel1List.size() > 0) {
            String Classify = "";
            // Reopens on the classification of the first clue whose isSelect is true. That flag is
            // persisted by the level-2 click handler.
            for (int i = 0; i < cluesTatalList.size(); i++) {
                if (cluesTatalList.get(i).realmGet$isSelect()) {
                    Classify = cluesTatalList.get(i).realmGet$Classify();
                    break;
                }
            }
            if (StringUtils.isNotBlank(Classify)) {

                // Marks every row whose Classify matches. If none matches, no row is selected, but
                // level 2 is still built for that Classify.
                for (int i = 0; i < cluesLevel1List.size(); i++) {
                    if (cluesLevel1List.get(i).realmGet$Classify().equals(Classify)) {
                        cluesLevel1List.get(i).realmSet$isSelect(true);
                        level1RvAdapter.notifyItemChanged(i, cluesLevel1List.get(i));
                    }
                }
            } else {
                // With no selected clue, the favourites row at index 0 is selected by default.
                CluesInfo item = cluesLevel1List.get(0);
                item.realmSet$isSelect(true);
                Classify = item.realmGet$Classify();
                level1RvAdapter.notifyItemChanged(0, item);
            }

            // True puts the unread clues of the classification ahead of the read ones.
            refreshLevel2Data(Classify, true);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayChooseRoleDialog.dismissDialog();
        PlayCluesInfoDialog.dismissDialog();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshData(Event.PlayKillRefreshLevel2 refreshLevel2) {
        final long MsgSourceID = refreshLevel2.MsgSourceID;
        if (MsgSourceID == 0) return;
        try {

            HttpUtil.getMyCluess(RoomID).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }


                @Override
                public void onNext(Object o) {

                    // The response is cast without checks. onError is empty, so a failed request
                    // changes nothing.
                    ResultInfo<PlayCluesInfosResultInfo> resultInfo = (ResultInfo<PlayCluesInfosResultInfo>) o;

                    for (CluesInfo item : resultInfo.Data.CluesInfos) {
                        if (item.realmGet$PlayCluesID() == MsgSourceID) {
                            item.realmSet$isRead(false);

                            // Prepended so that it comes first in later level-2 rebuilds and
                            // unread checks.
                            cluesTatalList.add(0, item);
                            boolean isAdd = true;
                            int size = level1RvAdapter.getData().size();
                            for (int i = 0; i < size; i++) {
                                // When the clue's Classify already has a row, that row is
                                // refreshed. If the row is the selected one, the clue is also
                                // prepended to the visible level-2 list.
                                if (item.realmGet$Classify().equals(level1RvAdapter.getData().get(i).realmGet$Classify())) {

                                    isAdd = false;
                                    item.realmSet$isRead(false);
                                    level1RvAdapter.notifyItemChanged(i, item);
                                    if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                                        level2RvAdapter.addData(0, item);
                                    }
                                    break;
                                }
                            }

                            // For an unknown Classify, the clue object itself becomes a new
                            // unread, unselected row at index 1, just after the favourites row,
                            // and the whole level-1 list is redrawn.
                            if (isAdd) {
                                item.realmSet$isSelect(false);
                                item.realmSet$isRead(false);
                                cluesLevel1List.add(1, item);
                                level1RvAdapter.notifyDataSetChanged();
                            }
                        }
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Example for Classify A with clues a1 read, a2 unread and a3 read. With isCheckHasUnClueText
     * true, the first loop adds a2 and the second adds a1 and a3, giving [a2, a1, a3]; with false
     * the result is [a1, a2, a3]. For the favourites row, each collected clue is inserted at index
     * 0, so the order is reversed.
     */
    private void refreshLevel2Data(String Classify, boolean isCheckHasUnClueText) {
        // Captured by toCollect below to know whether the visible list is the favourites list.
        final String finalClassify1 = Classify;
        List<CluesInfo> CluesInfoList = new ArrayList<>();

        if (isCheckHasUnClueText) {
            for (CluesInfo item : cluesTatalList) {
                // The unread-first pass is skipped for the favourites row, which only lists clues
                // by their isCollect flag.
                if (!finalClassify1.equals("我的收藏") && item.realmGet$Classify().equals(finalClassify1) && !item.realmGet$isRead()) {
                    CluesInfoList.add(item);
                }
            }
        }
        for (CluesInfo item : cluesTatalList) {
            if (finalClassify1.equals("我的收藏")) {
                if (item.realmGet$isCollect()) {
                    CluesInfoList.add(0, item);

                }
            } else if (item.realmGet$Classify().equals(finalClassify1)) {
                if (isCheckHasUnClueText) {
                    if (item.realmGet$isRead()) {
                        CluesInfoList.add(item);
                    }
                } else {
                    CluesInfoList.add(item);
                }
            }
        }


        // A new adapter and click listener replace the old ones on every call. Each callback
        // closure refers to the field, so it always sees the current adapter.
        level2RvAdapter = new PlayMenuDialogLevel2RvAdapter<>(CluesInfoList);
        level2Rv.setAdapter(level2RvAdapter);
        // Shown whenever the filtered list is empty.
        level2RvAdapter.setEmptyView(R.layout.dialog_play_clues_list_empty, level2Rv);
        level2RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CluesInfo item = level2RvAdapter.getData().get(position);
                item.realmSet$isRead(true);
                // The tapped clue becomes read and is the only clue with isSelect true. Every clue
                // is written through RealmManager, so the selection can be restored by initData
                // later.
                for (CluesInfo item1 : cluesTatalList) {
                    if (item1.realmGet$PlayCluesID() == item.realmGet$PlayCluesID()) {
                        item1.realmSet$isRead(true);
                        item1.realmSet$isSelect(true);
                    } else {
                        item1.realmSet$isSelect(false);
                    }
                    RealmManager.getInstance().add(item1);
                }
                // Recomputes the selected row's isRead: it is true only if no clue with that
                // Classify is still unread. Example: with a1 and a2 both unread, tapping a1 leaves
                // a2 unread, so the row stays unread.
                int size = level1RvAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                        String Classify = level1RvAdapter.getData().get(i).realmGet$Classify();


                        boolean isHasUnClueText = true;
                        int size2 = cluesTatalList.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            if (cluesTatalList.get(i2).realmGet$Classify().equals(Classify) && !cluesTatalList.get(i2).realmGet$isRead()) {
                                isHasUnClueText = false;
                                break;
                            }
                        }
                        CluesInfo item1 = level1RvAdapter.getData().get(i);
                        item1.realmSet$isRead(isHasUnClueText);
                        level1RvAdapter.notifyItemChanged(i, item1);

                    }
                }

                item.realmSet$isRead(true);
                level2RvAdapter.notifyItemChanged(position, item);

                // This flag has the opposite sense: it is true while the tapped clue's
                // classification still has an unread clue.
                boolean isHasUnClueText = false;
                for (CluesInfo item1 : cluesTatalList) {
                    if (item1.realmGet$Classify().equals(item.realmGet$Classify()) && !item1.realmGet$isRead()) {
                        isHasUnClueText = true;
                        break;
                    }
                }
                listener.toRefreshList(item.realmGet$PlayCluesID(), 1, isHasUnClueText);

                // The info dialog gets a copy of the level-2 list plus the index of the tapped
                // clue. If an ID appears twice, the last index wins.
                final List<CluesInfo> cluesInfoList = new ArrayList<>();
                int fadeIn = 0;
                if (level2RvAdapter != null && level2RvAdapter.getData() != null) {
                    for (int i = 0; i < level2RvAdapter.getData().size(); i++) {
                        cluesInfoList.add(level2RvAdapter.getData().get(i));

                        if (item.realmGet$PlayCluesID() == level2RvAdapter.getData().get(i).realmGet$PlayCluesID()) {
                            fadeIn = i;
                        }
                    }
                }

                PlayCluesInfoDialog.showDialog(context).bindData(RoomID, cluesInfoList, fadeIn, new PlayCluesInfoListener() {
                    @Override
                    public void onPageSelected(int pos) {

                        // Page positions are used as level-2 indexes, which matches the order of
                        // the copied list. Out-of-range positions are ignored.
                        if (level2RvAdapter.getData().size() > pos) {

                            CluesInfo item = level2RvAdapter.getData().get(pos);
                            item.realmSet$isRead(true);

                            // Each page viewed is persisted as read right away, not only the one
                            // tapped.
                            RealmManager.getInstance().add(item);

                            level2RvAdapter.notifyItemChanged(pos, item);
                            for (CluesInfo item1 : cluesTatalList) {
                                if (item1.realmGet$PlayCluesID() == item.realmGet$PlayCluesID()) {
                                    item1.realmSet$isRead(true);

                                }

                            }

                            int size3 = level1RvAdapter.getData().size();
                            for (int i3 = 0; i3 < size3; i3++) {
                                if (level1RvAdapter.getData().get(i3).realmGet$isSelect()) {
                                    String Classify = level1RvAdapter.getData().get(i3).realmGet$Classify();


                                    boolean isHasUnClueText = true;
                                    int size2 = cluesTatalList.size();
                                    for (int i2 = 0; i2 < size2; i2++) {
                                        if (cluesTatalList.get(i2).realmGet$Classify().equals(Classify) && !cluesTatalList.get(i2).realmGet$isRead()) {
                                            isHasUnClueText = false;
                                            break;
                                        }
                                    }
                                    CluesInfo item2 = level1RvAdapter.getData().get(i3);
                                    item2.realmSet$isRead(isHasUnClueText);
                                    level1RvAdapter.notifyItemChanged(i3, item2);

                                }
                            }

                            // Unlike the tap handler, this flag is true when any clue in any
                            // classification is still unread.
                            boolean isHasUnClueText = false;
                            for (CluesInfo item1 : cluesTatalList) {
                                if (!item1.realmGet$isRead()) {
                                    isHasUnClueText = true;
                                    break;
                                }
                            }
                            listener.toRefreshList(item.realmGet$PlayCluesID(), 1, isHasUnClueText);
                        }
                    }

                    @Override
                    public void toCollect(CluesInfo item2, final boolean collect) {
                        // Works on the stored record found by PlayCluesID. If none is stored,
                        // nothing changes and the listener is not called.
                        List<CluesInfo> list = RealmManager.getInstance().queryAll("PlayCluesID", item2.realmGet$PlayCluesID(), CluesInfo.class);

                        if (list == null || list.size() == 0) {
                            return;
                        }
                        CluesInfo item3 = list.get(0);
                        item3.realmSet$isCollect(collect);
                        RealmManager.getInstance().add(item3);
                        //列表上的收藏状态
                        for (int i = 0; i < cluesTatalList.size(); i++) {
                            if (cluesTatalList.get(i).realmGet$PlayCluesID() == item2.realmGet$PlayCluesID()) {
                                cluesTatalList.get(i).realmSet$isCollect(collect);
                            }
                        }

                        // Only the favourites list changes shape: collecting appends the clue, and
                        // uncollecting removes the rows with that ID. An index error from remove
                        // is caught and printed.
                        if (finalClassify1.equals("我的收藏")) {
                            if (collect) {
                                level2RvAdapter.addData(item2);
                            } else {
                                for (int i = 0; i < level2RvAdapter.getData().size(); i++) {
                                    if (level2RvAdapter.getData().get(i).realmGet$PlayCluesID() == item2.realmGet$PlayCluesID()) {
                                        try {
                                            level2RvAdapter.remove(i);
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }
                        }
                        // The listener receives the stored record, not the object from the info
                        // dialog.
                        listener.upDataCollect(item3, collect);

                    }

                    @Override
                    public void toPublic(CluesInfo item2) {
                        // Marks the clue public in storage, in cluesTatalList and on its first
                        // matching level-2 row. As with collecting, a clue that is not stored is
                        // ignored.
                        List<CluesInfo> list = RealmManager.getInstance().queryAll("PlayCluesID", item2.realmGet$PlayCluesID(), CluesInfo.class);

                        if (list == null || list.size() == 0) {
                            return;
                        }
                        CluesInfo item3 = list.get(0);
                        item3.realmSet$IsPublic(true);
                        RealmManager.getInstance().add(item3);


                        for (int i = 0; i < cluesTatalList.size(); i++) {
                            if (cluesTatalList.get(i).realmGet$PlayCluesID() == item2.realmGet$PlayCluesID()) {
                                cluesTatalList.get(i).realmSet$IsPublic(true);
                            }
                        }

                        int size1 = level2RvAdapter.getData().size();
                        for (int i = 0; i < size1; i++) {
                            if (level2RvAdapter.getData().get(i).realmGet$PlayCluesID() == item2.realmGet$PlayCluesID()) {
                                level2RvAdapter.getData().get(i).realmSet$IsPublic(true);
                                level2RvAdapter.notifyItemChanged(i, level2RvAdapter.getData().get(i));
                                break;
                            }
                        }

                        listener.upDataPublic(item2);

                    }

                    @Override
                    public void talkOp(long PlayCluesID) {

                        // The candidates are every team entry except the logged-in user. If
                        // teamMap is null, no picker is shown.
                        HashMap<Long, TeamInfo> map = PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap;
                        if (map != null) {

                            List<TeamInfo> playerUserInfos = new ArrayList<>();


                            for (TeamInfo value : map.values()) {
                                if (value.PlayerUserInfo.UserID != MxtLoginManager.getInstance().getUserID()) {
                                    playerUserInfos.add(value);
                                }
                            }

                            PlayChooseRoleDialog.showDialog(context, false, 1, playerUserInfos, new PlayChooseRoleDialogListener() {
                                @Override
                                public void chooseRoleIds(List<Long> toUserIds) {

                                    try {
                                        // Sends the clue to the chosen user IDs. Request errors
                                        // are ignored, and exceptions while creating the request
                                        // are printed.
                                        HttpUtil.toTalkClues(RoomID, 1, PlayCluesID, toUserIds).subscribe(new Subscriber() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(Object o) {

                                                ResultInfo<PlayKillMsgInfo> resultInfo = (ResultInfo<PlayKillMsgInfo>) o;
                                                PlayKillMsgInfo data = resultInfo.Data;
                                                // Without Data there is no toast and no message.
                                                if (data == null) return;
                                                ToastUtil.showMidToast(context, "发送成功");


                                                // A non-blank IM message is first handled locally
                                                // and then sent to the room using both room IDs from
                                                // fullScreenTeamRoomInfo. Any exception while
                                                // reading those IDs or sending is caught and
                                                // printed.
                                                if (data.IMMsg != null && !StringUtil.isBlank(data.IMMsg.IMMsg)) {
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
                        }

                    }
                });
            }
        });

    }
}
