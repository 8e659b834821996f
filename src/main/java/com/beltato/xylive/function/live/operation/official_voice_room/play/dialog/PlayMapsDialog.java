/*
 * Shows a bottom-anchored, full-screen two-level picker of maps: the upper list has one entry per
 * classify, and the lower list has the maps of the selected classify. The static showDialog and
 * dismissDialog track the shown instance in mDialog, and showDialog replaces any earlier one. The
 * constructor builds mapsLevel1List from mapsTatalList, and initData selects the first classify.
 * Clicks on either list set isRead flags in mapsTatalList, save the clicked item through
 * RealmManager and report to PlayMapDialogListener. A PlayKillRefreshLevel2 event from EventBus
 * refetches the room's maps and inserts the matching map as unread into both lists.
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
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayMapsResultInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayMapDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel1RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel2RvAdapter;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PlayMapsDialog extends BaseDialog {

    private FrameLayout root;
    private ImageView ivClose;
    private RecyclerView level1Rv;
    private RecyclerView level2Rv;
    private PlayMenuDialogLevel1RvAdapter<MapInfo> level1RvAdapter;

    /**
     * Holds every map of the dialog, in the caller's order, with new maps from toRefreshData put
     * at the front; level-2 lists are filtered from it by classify.
     */
    private List<MapInfo> mapsTatalList = new ArrayList<>();
    /**
     * Level-1 entries are the same MapInfo objects held in mapsTatalList, not copies, so isSelect
     * and isRead set on a level-1 item also change that map's entry.
     */
    private List<MapInfo> mapsLevel1List = new ArrayList<>();
    private Context context;

    private PlayMenuDialogLevel2RvAdapter<MapInfo> level2RvAdapter;
    private PlayMapDialogListener listener;

    private static PlayMapsDialog mDialog;

    private long RoomID;


    public static PlayMapsDialog showDialog(Context context, long RoomID, List<MapInfo> mapsList, PlayMapDialogListener listener) {
        PlayMapsDialog.dismissDialog();
        // dismissDialog has just cleared mDialog, so this check always passes and each call builds
        // a new dialog from the current arguments.
        if (mDialog == null) {
            mDialog = new PlayMapsDialog(context,RoomID, mapsList, listener);
        }
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public PlayMapsDialog(Context context,long RoomID,List<MapInfo> mapsList, PlayMapDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.listener = listener;
        this.RoomID=RoomID;

        // The loop below reads only this copy, so later changes to mapsTatalList do not add to or
        // remove from the caller's list.
        mapsTatalList.addAll(mapsList);
        // one entry per classify, keeping insertion order
        Map<String,MapInfo> map = new LinkedHashMap<>();
        for (MapInfo info : mapsTatalList) {
            MapInfo roomPlayLevel1Info = new MapInfo();
            roomPlayLevel1Info.realmSet$Classify(info.realmGet$Classify());
            roomPlayLevel1Info.realmSet$isSelect(false);
            roomPlayLevel1Info.realmSet$isRead(info.realmGet$isRead());
            // Replacing a key in the LinkedHashMap keeps its first position, so the level-1 order
            // follows the first appearance of each classify, while the stored value is the first
            // unread map of that classify, or its last map when all of them are read.
            if (map.get(roomPlayLevel1Info.realmGet$Classify()) != null && !map.get(roomPlayLevel1Info.realmGet$Classify()).realmGet$isRead()) {
                continue;
            }
            map.put(info.realmGet$Classify(), info);
        }
        // If mapsList is empty, the level-1 list stays empty, and initData then selects nothing
        // and builds no level-2 adapter.
        mapsLevel1List.addAll(map.values());
    }

    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        // The matching unregister is in onDetachedFromWindow, so the dialog receives toRefreshData
        // events only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_maps);
        root = (FrameLayout) findViewById(R.id.play_maps_root);
        ivClose = (ImageView) findViewById(R.id.iv_dialog_play_map_close);
        level1Rv = (RecyclerView) findViewById(R.id.play_maps_level1_rv);
        level2Rv = (RecyclerView) findViewById(R.id.play_maps_level2_rv);
        level1RvAdapter = new PlayMenuDialogLevel1RvAdapter<>();
        level1Rv.setAdapter(level1RvAdapter);
    }

    @Override
    public void initListener() {

        // Tapping the root or the close icon clears the static reference as well as closing the
        // dialog, so a later showDialog starts fresh. This method relies on initView having
        // already created root and level1RvAdapter.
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
                // Exactly one level-1 item ends up selected: the clicked one, which is also marked
                // read and saved to Realm. Every other item is deselected.
                int size = level1RvAdapter.getData().size();
                String key = "";
                for (int i = 0; i < size; i++) {
                    MapInfo roomPlayLevel1Info = level1RvAdapter.getData().get(i);
                    if (i == position) {
                        roomPlayLevel1Info.realmSet$isSelect(true);
                        key = roomPlayLevel1Info.realmGet$Classify();
                        roomPlayLevel1Info.realmSet$isRead(true);
                        RealmManager.getInstance().add(roomPlayLevel1Info);

                        level1RvAdapter.notifyItemChanged(i, roomPlayLevel1Info);
                    } else {
                        roomPlayLevel1Info.realmSet$isSelect(false);
                        level1RvAdapter.notifyItemChanged(i, roomPlayLevel1Info);
                    }
                    level1RvAdapter.notifyItemChanged(i, roomPlayLevel1Info);
                }

                // Opening a classify counts as reading all its maps, so each map with the same
                // classify is marked read in memory. Only the level-1 item is saved to Realm.
                int tatalSize = mapsTatalList.size();
                for (int i = 0; i < tatalSize; i++) {
                    if (mapsTatalList.get(i).realmGet$Classify().equals(key)) {
                        mapsTatalList.get(i).realmSet$isRead(true);
                    }
                }
                refreshLevel2Data(key);
                // The flag ends up true when at least one map in the whole dialog is still unread,
                // across all classifies. For example, if classify A has two maps that were just
                // read and classify B has one unread map, the flag is true.
                boolean isLevelTwoReadAll = false;
                for (MapInfo info : mapsTatalList) {
                    if (!info.realmGet$isRead()) {
                        isLevelTwoReadAll = true;
                    }
                }
                MapInfo mapInfo = level1RvAdapter.getData().get(position);
                // The MapID sent is that of the level-1 object, which is the map kept for that
                // classify when the level-1 list was built.
                listener.toRefreshList(mapInfo.realmGet$MapID(), 4, isLevelTwoReadAll);
            }
        });
    }

    @Override
    public void initData() {
        // The first classify is selected by default, and its maps fill the level-2 list before any
        // click.
        level1RvAdapter.setNewData(mapsLevel1List);
        if (mapsLevel1List.size() > 0) {
            MapInfo roomPlayLevel1Info = mapsLevel1List.get(0);
            roomPlayLevel1Info.realmSet$isSelect(true);
            String key=roomPlayLevel1Info.realmGet$Classify();

            level1RvAdapter.notifyItemChanged(0, roomPlayLevel1Info);
            refreshLevel2Data(key);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshData(Event.PlayKillRefreshLevel2 killRefresh) {
        final long MapID = killRefresh.MsgSourceID;
        // A MapID of zero is ignored, so no network request is made for it.
        if (MapID == 0) {
            return;
        }
        try {
            // The request and its errors are not reported back. If it fails, onError does nothing
            // and both lists stay as they are.
            HttpUtil.getMyMap(RoomID).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Object o) {
                    ResultInfo<PlayMapsResultInfo> info = (ResultInfo<PlayMapsResultInfo>) o;
                    // Only maps whose MapID equals the event's MapID are inserted. The rest of the
                    // fetched list is discarded.
                    List<MapInfo> mapInfos = info.Data.MapInfos;
                    for (MapInfo roomPlayInfo : mapInfos) {
                        if (roomPlayInfo.realmGet$MapID() == MapID) {
                            roomPlayInfo.realmSet$isRead(false);
                            // The new map goes to the front of mapsTatalList, so the next
                            // refreshLevel2Data for its classify lists it first.
                            mapsTatalList.add(0, roomPlayInfo);
                            int size = level1RvAdapter.getData().size();
                            boolean b = true;
                            for (int j = 0; j < size; j++) {
                                if (roomPlayInfo.realmGet$Classify().equals(level1RvAdapter.getData().get(j).realmGet$Classify())) {
                                    b = false;
                                    MapInfo RoomPlayLevel1Info = level1RvAdapter.getData().get(j);
                                    RoomPlayLevel1Info.realmSet$isRead(false);
                                    level1RvAdapter.notifyItemChanged(j, RoomPlayLevel1Info);
                                    // The level-2 list shows only the selected classify, so the
                                    // map is added there only when its classify is the selected
                                    // one. Otherwise it appears when that classify is next opened.
                                    if (level1RvAdapter.getData().get(j).realmGet$isSelect()) {
                                        level2RvAdapter.addData(0, roomPlayInfo);
                                    }
                                    break;
                                }
                            }
                            // no level-1 entry for this classify yet
                            if (b) {
                                // The fetched object itself becomes the new level-1 entry. It is
                                // appended to mapsLevel1List, the list given to the adapter in
                                // initData, and the adapter is told about the last position.
                                roomPlayInfo.realmSet$isSelect(false);
                                roomPlayInfo.realmSet$isRead(false);
                                mapsLevel1List.add(roomPlayInfo);
                                level1RvAdapter.notifyItemInserted(level1RvAdapter.getData().size() - 1);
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
     * Builds a new level-2 adapter on each call, so any click listener or data from the previous
     * classify is dropped. A key that matches no map gives an empty list.
     */
    private void refreshLevel2Data(String key) {
        List<MapInfo> level2List = new ArrayList<>();
        for (MapInfo info : mapsTatalList) {
            if (info.realmGet$Classify().equals(key)) {
                level2List.add(info);
            }
        }
        level2RvAdapter = new PlayMenuDialogLevel2RvAdapter<>(level2List);
        level2Rv.setAdapter(level2RvAdapter);
        level1RvAdapter.setEmptyView(R.layout.dialog_play_map_list_empty, level2Rv);
        level2RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a map marks it read and saves it to Realm, then marks every entry in
                // mapsTatalList with the same MapID as read.
                MapInfo info = level2RvAdapter.getData().get(position);
                info.realmSet$isRead(true);
                RealmManager.getInstance().add(info);

                level2RvAdapter.notifyItemChanged(position, info);
                int size = mapsTatalList.size();
                for (int j = 0; j < size; j++) {
                    if (mapsTatalList.get(j).realmGet$MapID() == info.realmGet$MapID()) {
                        mapsTatalList.get(j).realmSet$isRead(true);
                    }
                }
                size = level1RvAdapter.getData().size();
                for (int j = 0; j < size; j++) {
                    if (level1RvAdapter.getData().get(j).realmGet$isSelect()) {
                        String str = level1RvAdapter.getData().get(j).realmGet$Classify();
                        int count = mapsTatalList.size();
                        // The selected level-1 entry counts as read only when every map of its
                        // classify is read. Reading the last unread map of a classify therefore
                        // clears that entry's unread state.
                        boolean isAllRead = true;
                        for (int m = 0; m < count; m++) {
                            if (mapsTatalList.get(m).realmGet$Classify().equals(str)) {
                                if (!mapsTatalList.get(m).realmGet$isRead()) {
                                    isAllRead = false;
                                    break;
                                }
                            }
                        }
                        MapInfo RoomPlayLevel1Info = level1RvAdapter.getData().get(j);
                        RoomPlayLevel1Info.realmSet$isRead(isAllRead);
                        level1RvAdapter.notifyItemChanged(j, RoomPlayLevel1Info);
                    }
                }
                // Unlike the level-1 click, this flag checks only the clicked map's classify. It
                // is true when any map of that classify is still unread, and the loop stops at the
                // first one.
                boolean isLevelTwoReadAll = false;
                for (MapInfo info1 : mapsTatalList) {
                    if (info1.realmGet$Classify().equals(info.realmGet$Classify())) {
                        if (!info1.realmGet$isRead()) {
                            isLevelTwoReadAll = true;
                            break;
                        }
                    }
                }
                listener.toRefreshList(info.realmGet$MapID(), 4, isLevelTwoReadAll);

                // Collects the resource URLs of the whole level-2 list in display order, so the
                // photo viewer opens at the clicked position and can page through the others.
                ArrayList<String> urls = new ArrayList();
                for (MapInfo mapInfo : level2RvAdapter.getData()) {
                    urls.add(mapInfo.realmGet$ResourceUrl());
                }

                IntentUtil.toBigPhotoActivity(context, urls, false, position);
            }
        });
    }
}
