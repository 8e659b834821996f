/*
 * Shows a bottom-anchored, full-screen dialog that lists a room's props in two levels: one row per
 * Classify value at the top, and the props of the selected Classify below. The constructor copies
 * the given props into toolsTatalList and folds them into toolsLevel1List. initData shows that
 * list, selects its first row and calls refreshLevel2Data, which rebuilds the level-2 adapter from
 * toolsTatalList on every selection. Tapping or paging to a level-2 prop marks it read, updates
 * the selected level-1 row and tells the PlayToolsListener; the pass and use callbacks of
 * PlayToolsInfoDialog send HttpUtil.toUserPassProp and then update both lists. While attached, the
 * dialog also takes PlayKillRefreshLevel2 events from EventBus and merges the matching prop from a
 * fresh getMyProps fetch.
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
import com.beltato.xylive.bean.respone.play.PlayPropsResultInfo;
import com.beltato.xylive.bean.respone.play.base.PlayKillMsgInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayChooseRoleDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayToolsInfoListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayToolsListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel1RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel2RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Fills in the BaseDialog init hooks. initListener and initData use the adapters and views created
 * in initView, so initView has to run before them.
 */
public class PlayToolsDialog extends BaseDialog {

    /**
     * The dialog last opened through showDialog. dismissDialog sets it back to null, so the next
     * showDialog builds a fresh instance from new data.
     */
    private static PlayToolsDialog mDialog;

    private FrameLayout root;
    private ImageView ivClose;

    private RecyclerView level1Rv;
    private PlayMenuDialogLevel1RvAdapter<PropInfo> level1RvAdapter;
    /**
     * Null until the first refreshLevel2Data call, which replaces it on every call. The callbacks
     * below read this field when they run, so they act on whichever level-2 list is shown at that
     * moment.
     */
    private RecyclerView level2Rv;
    private PlayMenuDialogLevel2RvAdapter<PropInfo> level2RvAdapter;

    // 房间ID
    private long RoomID;
    // 全部道具数据集合
    private List<PropInfo> toolsTatalList = new ArrayList<>();
    // 一级菜单数据集合
    private List<PropInfo> toolsLevel1List = new ArrayList<>();
    // 上下文对象
    private Context context;
    // 列表刷新监听器
    private PlayToolsListener listener;

    /**
     * Closes any dialog already shown, then builds a new one and shows it. dismissDialog has just
     * set mDialog to null, so the null check passes and a new instance is created on every call.
     */
    public static PlayToolsDialog showDialog(Context context, long RoomID, List<PropInfo> list, PlayToolsListener listener) {
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayToolsDialog(context, RoomID, list, listener);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Does nothing when no instance is held. The close handlers call this static method rather
     * than dismiss(), so mDialog is cleared as well.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Builds one level-1 entry per distinct Classify. Each entry is a new PropInfo that copies
     * only Classify and isRead from the props and starts with isSelect=false, so selection flags
     * set on level-1 rows stay off the props themselves.
     */
    public PlayToolsDialog(Context context, long RoomID, List<PropInfo> list, PlayToolsListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.RoomID = RoomID;
        // Adding to the dialog's own list means later inserts and removals leave the caller's list
        // unchanged. The PropInfo objects themselves are shared with the caller.
        toolsTatalList.addAll(list);
        LinkedHashMap<String, PropInfo> hashMap = new LinkedHashMap<>();
        for (PropInfo toolsInfo : toolsTatalList) {
            PropInfo info = new PropInfo();
            info.realmSet$Classify(toolsInfo.realmGet$Classify());
            info.realmSet$isSelect(false);
            info.realmSet$isRead(toolsInfo.realmGet$isRead());
            //给有未读的一级菜单选项设置未读标记
            if (hashMap.get(info.realmGet$Classify()) != null) {
                // Carries the unread state across all props of one Classify: if the entry stored
                // so far is unread, the replacement is also unread. An entry therefore ends up
                // read only when every prop of that Classify is read. Example: props A(read),
                // B(unread), C(read) in one Classify give the entry read, then unread, then still
                // unread.
                if (!hashMap.get(info.realmGet$Classify()).realmGet$isRead()) {
                    info.realmSet$isRead(false);
                }
            }
            // put on an existing key replaces the value but keeps the key's first insertion
            // position in the LinkedHashMap.
            hashMap.put(info.realmGet$Classify(), info);
        }
        // Rows follow the order in which each Classify first appears. Props with Classify X, Y, X
        // give the rows X then Y.
        toolsLevel1List.addAll(hashMap.values());
    }

    @Override
    public void initDataBeforView() {
        // Removing the decor padding lets the MATCH_PARENT size set below fill the window without
        // the default inset.
        Window WD = getWindow();
        WD.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog在底部显示,并获取Dialog的window属性
        WD.setGravity(Gravity.BOTTOM);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口的高度和宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        WD.setAttributes(lp);
        //点击Dialog之外范围，Dialog会消失。
        setCanceledOnTouchOutside(true);
        // Unregistered in onDetachedFromWindow, so toRefreshData receives events only between
        // these two points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        //设置layout
        setContentView(R.layout.dialog_play_tools);
        root = findViewById(R.id.play_tools_root);
        ivClose = findViewById(R.id.iv_dialog_play_tools_close);
        level1Rv = findViewById(R.id.play_tools_level1_rv);
        level2Rv = findViewById(R.id.play_tools_level2_rv);
        // Only the level-1 adapter is made here. The level-2 adapter appears once
        // refreshLevel2Data runs for a selected Classify.
        level1RvAdapter = new PlayMenuDialogLevel1RvAdapter<>();
        level1Rv.setAdapter(level1RvAdapter);
    }

    @Override
    public void initListener() {
        // A tap on root or on the close icon goes through the static dismissDialog, so the
        // singleton field is cleared too.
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
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // Keeps selection exclusive. The tapped row is flagged selected, every other row is
        // unselected, each row is redrawn, and then the level-2 list is rebuilt for the tapped
        // Classify.
        level1RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = level1RvAdapter.getData().size();
                String level1Classify = "";
                for (int i = 0; i < size; i++) {
                    PropInfo item = level1RvAdapter.getData().get(i);
                    if (i == position) {
                        //更新选择标志
                        item.realmSet$isSelect(true);
                        level1Classify = item.realmGet$Classify();
                        //更新列表项
                        level1RvAdapter.notifyItemChanged(i, item);
                    } else {
                        //更新选择标志
                        item.realmSet$isSelect(false);
                        //更新列表项
                        level1RvAdapter.notifyItemChanged(i, item);
                    }

                }
                //刷新二级菜单数据
                refreshLevel2Data(level1Classify);
            }
        });
    }

    @Override
    public void initData() {
        // With no props, nothing is selected and refreshLevel2Data is not called, so
        // level2RvAdapter stays null.
        level1RvAdapter.setNewData(toolsLevel1List);
        //默认选中第一个数据
        if (toolsLevel1List.size() > 0) {
            PropInfo item = toolsLevel1List.get(0);
            item.realmSet$isSelect(true);
            String level1Classify = item.realmGet$Classify();
            // Only the first row needs a redraw, because the constructor created every entry
            // unselected.
            level1RvAdapter.notifyItemChanged(0, item);
            //刷新二级菜单数据
            refreshLevel2Data(level1Classify);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Child dialogs opened from this one close with it. Releasing the EventBus registration
        // stops events from reaching a detached dialog.
        PlayChooseRoleDialog.dismissDialog();
        PlayToolsInfoDialog.dismissDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 通用推送消息刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshData(Event.PlayKillRefreshLevel2 event) {
        // Copied to a final local so the anonymous subscriber can compare each fetched prop
        // against it after the request returns.
        final long MsgSourceID = event.MsgSourceID;
        if (MsgSourceID == 0) {
            //非道具变更消息不处理
            return;
        }
        try {
            // Fetches the room's current props and acts only on the prop whose PlayPropID equals
            // MsgSourceID. onError is empty, so a failed request leaves both lists as they were.
            HttpUtil.getMyProps(RoomID).subscribe(new Subscriber<ResultInfo<PlayPropsResultInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<PlayPropsResultInfo> playPropsResultInfoResultInfo) {
                    List<PropInfo> toolsTatalListNew = playPropsResultInfoResultInfo.Data.PropInfos;
                    for (PropInfo toolsInfo_Item_New : toolsTatalListNew) {
                        // Every other fetched prop is skipped. If no fetched prop has this ID,
                        // nothing changes.
                        if (toolsInfo_Item_New.realmGet$PlayPropID() == MsgSourceID) {
                            // A prop already in toolsTatalList is treated as used. A prop not
                            // found there is treated as newly received.
                            boolean isNewTools = true;
                            //update数据集
                            for (int i = 0; i < toolsTatalList.size(); i++) {
                                // The loop does not stop at the first match, so every stored entry
                                // with this ID is flagged IsUsed.
                                if (toolsTatalList.get(i).realmGet$PlayPropID() == MsgSourceID) {
                                    //如果旧的数组中有这个记录
                                    isNewTools = false;
                                    toolsTatalList.get(i).realmSet$IsUsed(true);
                                }
                            }
                            if (isNewTools) {
                                // New props go to index 0 of toolsTatalList, so the next
                                // refreshLevel2Data lists them first within their Classify.
                                toolsInfo_Item_New.realmSet$isRead(false);
                                //服务器通知过来的【新增】的道具数据
                                toolsTatalList.add(0, toolsInfo_Item_New);
                                // Looks for the level-1 row of the new prop's Classify. break
                                // stops at the first match, so at most one row is updated.
                                int size1 = level1RvAdapter.getData().size();
                                boolean isClassifyNew = true;
                                for (int i = 0; i < size1; i++) {
                                    if (toolsInfo_Item_New.realmGet$Classify().equals(level1RvAdapter.getData().get(i).realmGet$Classify())) {
                                        //存在该菜单选项,设置该菜单未读
                                        isClassifyNew = false;
                                        //更新数据源
                                        level1RvAdapter.getData().get(i).realmSet$isRead(false);
                                        //更新列表项
                                        level1RvAdapter.notifyItemChanged(i, level1RvAdapter.getData().get(i));
                                        //更新二级数据源
                                        if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                                            //如果该菜单正在显示,添加到二级菜单数据源中
                                            level2RvAdapter.addData(0, toolsInfo_Item_New);
                                        }
                                        // Leaving the loop here also keeps isClassifyNew false, so
                                        // the block below is skipped.
                                        break;
                                    }
                                }
                                // With no matching row, the new prop object itself becomes the
                                // level-1 row rather than a copy as in the constructor. The
                                // isSelect and isRead flags set on it are therefore also that
                                // prop's flags in toolsTatalList.
                                if (isClassifyNew) {
                                    //不存在该菜单选项
                                    toolsInfo_Item_New.realmSet$isSelect(false);
                                    toolsInfo_Item_New.realmSet$isRead(false);
                                    // Appended at the end so existing rows keep their positions.
                                    // This matches notifyItemInserted on the last index.
                                    toolsLevel1List.add(toolsInfo_Item_New);
                                    //更新列表项
                                    level1RvAdapter.notifyItemInserted(level1RvAdapter.getData().size() - 1);
                                    // A size of one means the list was empty before, so nothing
                                    // was selected. The new row is selected and the level-2 list
                                    // is built for it. Otherwise the new row waits unselected.
                                    if (toolsLevel1List.size() == 1) {
                                        // IndexOutOfBoundsException from this block is printed and
                                        // ignored.
                                        try {
                                            //默认选中第一个数据
                                            PropInfo item = toolsLevel1List.get(0);
                                            item.realmSet$isSelect(true);
                                            String level1Classify = item.realmGet$Classify();
                                            level1RvAdapter.notifyItemChanged(0, item);
                                            //刷新二级菜单数据
                                            refreshLevel2Data(level1Classify);
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                //更新二级菜单数据集
                                int size1 = level2RvAdapter.getData().size();
                                // Redraws any visible level-2 row for the used prop. If the prop's
                                // Classify is not the one shown, no row matches, and only
                                // toolsTatalList carries the change until the next
                                // refreshLevel2Data.
                                for (int i = 0; i < size1; i++) {
                                    if (level2RvAdapter.getData().get(i).realmGet$PlayPropID() == MsgSourceID) {
                                        //如果二级菜单数据源中有这个记录,更新
                                        level2RvAdapter.getData().get(i).realmSet$IsUsed(true);
                                        //更新列表项
                                        level2RvAdapter.notifyItemChanged(i, level2RvAdapter.getData().get(i));
                                    }
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or subscribing to the request are printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 刷新二级菜单数据
     */
    private void refreshLevel2Data(String classify) {
        // Filters toolsTatalList by Classify and keeps its order. toolsLevel2List holds the same
        // PropInfo objects as toolsTatalList, so flags set through a level-2 row are seen by the
        // next filter pass.
        List<PropInfo> toolsLevel2List = new ArrayList<>();
        for (PropInfo toolsTatal : toolsTatalList) {
            if (toolsTatal.realmGet$Classify().equals(classify)) {
                toolsLevel2List.add(toolsTatal);
            }
        }

        // A new adapter and click listener are built on every selection change, and the previous
        // adapter is dropped.
        level2RvAdapter = new PlayMenuDialogLevel2RvAdapter<PropInfo>(toolsLevel2List);
        level2Rv.setAdapter(level2RvAdapter);
        // A Classify with no props shows the dialog_play_tools_list_empty layout instead of rows.
        level2RvAdapter.setEmptyView(R.layout.dialog_play_tools_list_empty, level2Rv);

        level2RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The tapped prop is marked read and passed to RealmManager.add with its new flag,
                // then redrawn.
                final PropInfo item = level2RvAdapter.getData().get(position);
                item.realmSet$isRead(true);
                //更新本地存储
                RealmManager.getInstance().add(item);
                //更新二级菜单列表项
                level2RvAdapter.notifyItemChanged(position, item);
                //更新数据集
                for (PropInfo toolsInfo : toolsTatalList) {
                    // Matching by PlayPropID marks every stored entry with that ID as read, not
                    // just the tapped object.
                    if (toolsInfo.realmGet$PlayPropID() == item.realmGet$PlayPropID()) {
                        toolsInfo.realmSet$isRead(true);
                    }
                }
                //刷新一级菜单的显示状态
                int size = level1RvAdapter.getData().size();
                // Only the selected level-1 row is recomputed. It becomes read when no prop of its
                // Classify in toolsTatalList is still unread, and the inner loop stops at the
                // first unread one. Example: Classify X holding one read and one unread prop gives
                // isTempRead=false; once the second is tapped as well, it gives true.
                for (int i = 0; i < size; i++) {
                    if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                        //修改显示状态的那个菜单
                        String level1Classify = level1RvAdapter.getData().get(i).realmGet$Classify();
                        boolean isTempRead = true;
                        int size1 = toolsTatalList.size();
                        for (int j = 0; j < size1; j++) {
                            if (toolsTatalList.get(j).realmGet$Classify().equals(level1Classify)) {
                                if (!toolsTatalList.get(j).realmGet$isRead()) {
                                    isTempRead = false;
                                    break;
                                }
                            }
                        }
                        PropInfo level1RvAdapterItem = level1RvAdapter.getData().get(i);
                        level1RvAdapterItem.realmSet$isRead(isTempRead);
                        level1RvAdapter.notifyItemChanged(i, level1RvAdapterItem);
                    }
                }
                //设置重置标志
                boolean isReset = false;
                // isReset turns true at the first unread prop of the tapped prop's Classify, and
                // the next pass breaks out. It is scoped to that Classify only.
                for (int j = 0; j < toolsTatalList.size(); j++) {
                    if (!isReset) {
                        if (toolsTatalList.get(j).realmGet$Classify().equals(item.realmGet$Classify())) {
                            //该一级菜单下有未读数据
                            if (!toolsTatalList.get(j).realmGet$isRead()) {
                                isReset = true;
                            }
                        }
                    } else {
                        break;
                    }
                }
                //通知主界面
                listener.toRefreshList(item.realmGet$PlayPropID(), 2, isReset);

                //点击后加入PageView支持，以便向左向右滑动
                int record = 0;
                // Copies the visible level-2 rows into a separate list for PlayToolsInfoDialog and
                // finds the tapped prop's index there, so the info dialog opens on the same prop.
                // Example: with rows A, B, C and B tapped, record is 1.
                List<PropInfo> toolsTotal = new ArrayList<>();
                if (level2RvAdapter != null && level2RvAdapter.getData() != null) {
                    for (int j = 0; j < level2RvAdapter.getData().size(); j++) {
                        toolsTotal.add(level2RvAdapter.getData().get(j));
                        // If one PlayPropID appears twice, record ends on the last match.
                        if (item.realmGet$PlayPropID() == level2RvAdapter.getData().get(j).realmGet$PlayPropID()) {
                            record = j;
                        }
                    }
                }
                //打开界面显示道具
                PlayToolsInfoDialog.showDialog(context, RoomID, toolsTotal, record, new PlayToolsInfoListener() {
                    @Override
                    public void passOp(final long PlayPropID) {
                        // Passing requires the presenter's team map. Targets are the teams whose
                        // player is not the current user, so the current user is never offered as
                        // a target.
                        if (PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap != null) {
                            HashMap<Long, TeamInfo> teamMap = PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap;
                            List<TeamInfo> teamInfoList = new ArrayList<>();
                            for (TeamInfo teamInfo : teamMap.values()) {
                                //查看用户下的所有非本人信息
                                if (teamInfo.PlayerUserInfo.UserID != MxtLoginManager.getInstance().getUserID()) {
                                    teamInfoList.add(teamInfo);
                                }
                            }
                            // Opens the role picker with true and 1. The callback goes on only
                            // when exactly one user ID comes back, and that user becomes the
                            // receiver.
                            PlayChooseRoleDialog.showDialog(context, true, 1, teamInfoList, new PlayChooseRoleDialogListener() {
                                @Override
                                public void chooseRoleIds(List<Long> UserIDs) {
                                    if (UserIDs != null && UserIDs.size() == 1) {
                                        try {
                                            //告知服务器转交道具,成功后移除这个道具
                                            HttpUtil.toUserPassProp(RoomID, 1, PlayPropID, UserIDs.get(0)).subscribe(new Subscriber<ResultInfo<PlayKillMsgInfo>>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onNext(ResultInfo<PlayKillMsgInfo> playKillMsgInfoResultInfo) {
                                                    // A response without Data stops here: no list
                                                    // changes, no listener call and no toast.
                                                    PlayKillMsgInfo msgInfo = playKillMsgInfoResultInfo.Data;
                                                    if (msgInfo == null) {
                                                        return;
                                                    }
                                                    // A non-blank IM message from the server is first
                                                    // handled locally through MsgHandlerManager and then
                                                    // sent to the room using both room IDs held by the
                                                    // presenter. A failure while sending is printed, and
                                                    // the list updates below still run.
                                                    if (msgInfo.IMMsg != null) {
                                                        if (!StringUtil.isBlank(msgInfo.IMMsg.IMMsg)) {
                                                            MsgHandlerManager.getInstance().handlerMyRoomMsg(msgInfo.IMMsg.IMMsg);
                                                            try {
                                                                IMManager.getInstance().sendRoomMsg(PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID,
                                                                        PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID,
                                                                        msgInfo.IMMsg.IMMsg);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                    //1，更新二级菜单
                                                    for (int i = 0; i < level2RvAdapter.getData().size(); i++) {
                                                        // Deletes the passed prop's row from the visible
                                                        // level-2 list. IndexOutOfBoundsException from
                                                        // remove is printed and ignored.
                                                        if (level2RvAdapter.getData().get(i).realmGet$PlayPropID() == PlayPropID) {
                                                            //移除记录
                                                            try {
                                                                level2RvAdapter.remove(i);
                                                            } catch (IndexOutOfBoundsException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                    //2，更新本地数据源
                                                    Iterator<PropInfo> iterator = toolsTatalList.iterator();
                                                    // Iterator.remove lets entries be deleted while
                                                    // walking toolsTatalList without a
                                                    // ConcurrentModificationException. Every entry with
                                                    // the passed ID is removed.
                                                    while (iterator.hasNext()) {
                                                        PropInfo toolsInfo = iterator.next();
                                                        if (toolsInfo.realmGet$PlayPropID() == PlayPropID) {
                                                            //移除记录
                                                            iterator.remove();
                                                        }
                                                    }
                                                    //3，通知主界面
                                                    listener.toRemoveProp(PlayPropID);
                                                    // The success toast appears only after both lists
                                                    // and the main screen have been updated.
                                                    ToastUtil.showMidToast(context, "道具转交成功");
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void useOp(final long PlayPropID, boolean isNeedRole) {
                        // Props that need a target go through the role picker and are sent with
                        // action code 2. Others are sent at once with the same code and -1 in
                        // place of a user ID.
                        if (isNeedRole) {
                            if (PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap != null) {
                                HashMap<Long, TeamInfo> teamMap = PlayKillFragmentPresenter.getInstance().getLiveModel().teamMap;
                                List<TeamInfo> teamInfoList = new ArrayList<>();
                                for (TeamInfo teamInfo : teamMap.values()) {
                                    //查看用户下的所有非本人信息
                                    if (teamInfo.PlayerUserInfo.UserID != MxtLoginManager.getInstance().getUserID()) {
                                        teamInfoList.add(teamInfo);
                                    }
                                }
                                // On success this path handles the IM message and closes the role
                                // picker. It does not touch toolsTatalList, the level-2 rows or
                                // the listener.
                                PlayChooseRoleDialog.showDialog(context, true, 2, teamInfoList, new PlayChooseRoleDialogListener() {
                                    @Override
                                    public void chooseRoleIds(List<Long> UserIDs) {
                                        // Any result other than exactly one chosen user ID sends
                                        // nothing.
                                        if (UserIDs != null && UserIDs.size() == 1) {
                                            try {
                                                //告知服务器对所选角色使用道具
                                                HttpUtil.toUserPassProp(RoomID, 2, PlayPropID, UserIDs.get(0)).subscribe(new Subscriber<ResultInfo<PlayKillMsgInfo>>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                    }

                                                    @Override
                                                    public void onNext(ResultInfo<PlayKillMsgInfo> playKillMsgInfoResultInfo) {
                                                        // A response without Data stops here, so the role
                                                        // picker stays open.
                                                        PlayKillMsgInfo msgInfo = playKillMsgInfoResultInfo.Data;
                                                        if (msgInfo == null) {
                                                            return;
                                                        }
                                                        //更新IM
                                                        if (msgInfo.IMMsg != null) {
                                                            if (!StringUtil.isBlank(msgInfo.IMMsg.IMMsg)) {
                                                                MsgHandlerManager.getInstance().handlerMyRoomMsg(msgInfo.IMMsg.IMMsg);
                                                                try {
                                                                    IMManager.getInstance().sendRoomMsg(PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID,
                                                                            PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID,
                                                                            msgInfo.IMMsg.IMMsg);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }

                                                        //1，关闭角色选择界面
                                                        PlayChooseRoleDialog.dismissDialog();
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            //告知服务器使用了这个道具
                            try {
                                // The untargeted use passes -1 as the user argument. It is the
                                // only use path that updates both lists and calls setUseProp.
                                HttpUtil.toUserPassProp(RoomID, 2, PlayPropID, -1L).subscribe(new Subscriber<ResultInfo<PlayKillMsgInfo>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(ResultInfo<PlayKillMsgInfo> playKillMsgInfoResultInfo) {
                                        PlayKillMsgInfo msgInfo = playKillMsgInfoResultInfo.Data;
                                        // A response without Data returns before any list,
                                        // listener or dialog change.
                                        if (msgInfo == null) {
                                            return;
                                        }
                                        //更新IM
                                        if (msgInfo.IMMsg != null) {
                                            if (!StringUtil.isBlank(msgInfo.IMMsg.IMMsg)) {
                                                MsgHandlerManager.getInstance().handlerMyRoomMsg(msgInfo.IMMsg.IMMsg);
                                                try {
                                                    IMManager.getInstance().sendRoomMsg(PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID,
                                                            PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID,
                                                            msgInfo.IMMsg.IMMsg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        //1，更新二级菜单
                                        int size1 = level2RvAdapter.getData().size();
                                        // Flags the used prop in the visible level-2 rows and
                                        // redraws them. The loop below does the same for
                                        // toolsTatalList, so a later refreshLevel2Data keeps the
                                        // used state.
                                        for (int i = 0; i < size1; i++) {
                                            if (level2RvAdapter.getData().get(i).realmGet$PlayPropID() == PlayPropID) {
                                                //如果二级菜单数据源中有这个记录,更新
                                                level2RvAdapter.getData().get(i).realmSet$IsUsed(true);
                                                //更新列表项
                                                level2RvAdapter.notifyItemChanged(i, level2RvAdapter.getData().get(i));
                                            }
                                        }

                                        //2，更新本地数据源
                                        for (int i = 0; i < toolsTatalList.size(); i++) {
                                            // Every stored entry with this ID is flagged, not only
                                            // the first one.
                                            if (toolsTatalList.get(i).realmGet$PlayPropID() == PlayPropID) {
                                                toolsTatalList.get(i).realmSet$IsUsed(true);
                                            }
                                        }
                                        //3，通知主界面
                                        listener.setUseProp(PlayPropID);

                                        //4，关闭角色选择界面
                                        PlayChooseRoleDialog.dismissDialog();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onPageSelected(final int record) {
                        // record is the page index reported by the info dialog. An index at or
                        // beyond the current level-2 size is ignored.
                        if (level2RvAdapter.getData() != null && level2RvAdapter.getData().size() > record) {
                            // Paging to a prop marks it read the same way a tap does: it is saved
                            // through RealmManager, matching entries in toolsTatalList are
                            // updated, and the selected level-1 row is recomputed.
                            final PropInfo item = level2RvAdapter.getData().get(record);
                            item.realmSet$isRead(true);
                            //更新本地存储
                            RealmManager.getInstance().add(item);
                            //更新二级菜单列表项
                            level2RvAdapter.notifyItemChanged(record, item);
                            //更新数据集
                            for (PropInfo toolsInfo : toolsTatalList) {
                                if (toolsInfo.realmGet$PlayPropID() == item.realmGet$PlayPropID()) {
                                    toolsInfo.realmSet$isRead(true);
                                }
                            }
                            //刷新一级菜单的显示状态
                            int size = level1RvAdapter.getData().size();
                            // The same recomputation as the tap handler: the selected level-1 row
                            // becomes read only when none of its Classify's props in
                            // toolsTatalList is unread.
                            for (int i = 0; i < size; i++) {
                                if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                                    //修改显示状态的那个菜单
                                    String level1Classify = level1RvAdapter.getData().get(i).realmGet$Classify();
                                    boolean isTempRead = true;
                                    int size1 = toolsTatalList.size();
                                    for (int j = 0; j < size1; j++) {
                                        if (toolsTatalList.get(j).realmGet$Classify().equals(level1Classify)) {
                                            if (!toolsTatalList.get(j).realmGet$isRead()) {
                                                isTempRead = false;
                                                break;
                                            }
                                        }
                                    }
                                    PropInfo level1RvAdapterItem = level1RvAdapter.getData().get(i);
                                    level1RvAdapterItem.realmSet$isRead(isTempRead);
                                    level1RvAdapter.notifyItemChanged(i, level1RvAdapterItem);
                                }
                            }
                            //设置重置标志:还有未读道具
                            boolean isReset = false;
                            // Unlike the tap handler, isReset here is true if any prop in
                            // toolsTatalList is unread, across all Classify values. Example: if
                            // every X prop is read but one Y prop is unread, this gives true,
                            // while a tap inside X gives false.
                            Iterator<PropInfo> iterator = toolsTatalList.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().realmGet$isRead()) {
                                    isReset = true;
                                    break;
                                }
                            }
                            //通知主界面
                            listener.toRefreshList(item.realmGet$PlayPropID(), 2, isReset);
                        }
                    }
                });
            }
        });

    }
}
