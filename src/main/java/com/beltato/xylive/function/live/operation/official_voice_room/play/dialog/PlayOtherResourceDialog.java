/*
 * Shows a bottom-anchored, full-screen two-level picker of a room's other resources: the first
 * list holds one entry per Classify, and the second holds the resources of the selected Classify.
 * The constructor derives the category entries from the full list, initData selects the first
 * category, and refreshLevel2Data rebuilds the second list whenever the selection changes. Read
 * state is kept in step by hand across the resources in otherResourceTatalList, which the second
 * list shows as the same objects, and the category entries, whose isRead is false while any
 * resource of that category is unread. While registered on EventBus, a PlayKillRefreshLevel2 event
 * refetches the room's resources and pushes the matching one in as unread.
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
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayOtherResourceResultInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayOtherResourceDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel1RvAdapter;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayMenuDialogLevel2RvAdapter;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PlayOtherResourceDialog extends BaseDialog {
    /**
     * Instance opened through showDialog; dismissDialog closes it and clears this, so the static
     * methods keep at most one dialog open.
     */
    private static PlayOtherResourceDialog mDialog;
    private FrameLayout root;
    private RecyclerView level1Rv, level2Rv;
    private ImageView ivClose;

    /**
     * Room whose resources are refetched in toRefreshData.
     */
    private long RoomID;

    private PlayOtherResourceDialogListener listener;
    private Context context;

    /**
     * Copies the given list into otherResourceTatalList and derives one category entry per
     * distinct Classify. Category entries are new objects carrying only Classify, isSelect and
     * isRead, so selecting a category never changes the resources themselves.
     */
    public PlayOtherResourceDialog(Context context, long RoomID, List<OtherResourceInfo> otherResourceList, PlayOtherResourceDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.context = context;
        this.RoomID = RoomID;
        this.listener = listener;

        otherResourceTatalList.addAll(otherResourceList);

        // Keeps categories in the order their first resource appears; putting an existing key
        // again replaces the value but keeps its position.
        LinkedHashMap<String, OtherResourceInfo> map = new LinkedHashMap<>();

        for (OtherResourceInfo info : otherResourceTatalList) {
            OtherResourceInfo tempInfo = new OtherResourceInfo();

            tempInfo.realmSet$Classify(info.realmGet$Classify());
            tempInfo.realmSet$isSelect(false);
            tempInfo.realmSet$isRead(info.realmGet$isRead());

            // Once a category has an unread entry, each later copy for it is forced unread, so the
            // entry left in the map is unread if any of its resources is. Example: read, unread,
            // read for classify A ends as one unread A entry.
            if (map.get(tempInfo.realmGet$Classify()) == null) {
                map.put(tempInfo.realmGet$Classify(), tempInfo);
            } else {
                if (!map.get(tempInfo.realmGet$Classify()).realmGet$isRead()) {
                    tempInfo.realmSet$isRead(false);
                }

                map.put(tempInfo.realmGet$Classify(), tempInfo);
            }
        }

        otherResourceLevel1List.addAll(map.values());
    }

    /**
     * Closes any dialog opened here before, so each call builds a fresh instance from the list
     * passed in, then shows and returns it.
     */
    public static PlayOtherResourceDialog showDialog(Context context, long RoomID, List<OtherResourceInfo> otherResourceList, PlayOtherResourceDialogListener listener) {
        dismissDialog();

        if (mDialog == null) {
            mDialog = new PlayOtherResourceDialog(context, RoomID, otherResourceList, listener);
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
        // Sits at the bottom and fills the screen; the root layout takes the taps around the
        // lists.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);

        // Paired with the unregister in onDetachedFromWindow; without it toRefreshData never runs.
        EventBus.getDefault().register(PlayOtherResourceDialog.this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_other_resource);

        root = findViewById(R.id.play_other_resource_root);
        ivClose = findViewById(R.id.iv_dialog_play_other_resource_close);
        level1Rv = findViewById(R.id.play_other_resource_level1_rv);
        level2Rv = findViewById(R.id.play_other_resource_level2_rv);

        // The second list's adapter is not made here; refreshLevel2Data creates a new one each
        // time a category is chosen.
        level1RvAdapter = new PlayMenuDialogLevel1RvAdapter<>();
        level1Rv.setAdapter(level1RvAdapter);
    }

    @Override
    public void initListener() {
        // Tapping the root, the area around the lists, closes the dialog, as does the close icon.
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

        // Single selection: the tapped category is marked selected and all others cleared, each
        // row is refreshed, and the second list is rebuilt for the tapped Classify.
        level1RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mCurrentChoose = "";

                int size = level1RvAdapter.getData().size();

                for (int i = 0; i < size; i++) {
                    OtherResourceInfo info = level1RvAdapter.getData().get(i);

                    if (i == position) {
                        info.realmSet$isSelect(true);

                        mCurrentChoose = info.realmGet$Classify();

                        level1RvAdapter.notifyItemChanged(i, info);
                    } else {
                        info.realmSet$isSelect(false);

                        level1RvAdapter.notifyItemChanged(i, info);
                    }
                }

                refreshLevel2Data(mCurrentChoose);
            }
        });
    }

    /**
     * Every resource of the room, with pushed ones inserted first; source of the second list and
     * of each category's read state.
     */
    private List<OtherResourceInfo> otherResourceTatalList = new ArrayList<>();

    /**
     * Category entries built in the constructor; handed to the first adapter as its data in
     * initData.
     */
    private List<OtherResourceInfo> otherResourceLevel1List = new ArrayList<>();
    private PlayMenuDialogLevel1RvAdapter<OtherResourceInfo> level1RvAdapter;

    private PlayMenuDialogLevel2RvAdapter<OtherResourceInfo> level2RvAdapter;

    @Override
    public void initData() {
        // Selects the first category by default so the second list is filled on open; with no
        // resources nothing is selected and the second list is never built.
        level1RvAdapter.setNewData(otherResourceLevel1List);

        if (otherResourceLevel1List.size() > 0) {
            OtherResourceInfo info = otherResourceLevel1List.get(0);

            info.realmSet$isSelect(true);

            String mCurrentChoose = info.realmGet$Classify();

            level1RvAdapter.notifyItemChanged(0, info);

            refreshLevel2Data(mCurrentChoose);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Balances the register in initDataBeforView so the bus stops delivering events to a
        // closed dialog.
        EventBus.getDefault().unregister(PlayOtherResourceDialog.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshData(final Event.PlayKillRefreshLevel2 event) {
        final long MsgSourceID = event.MsgSourceID;

        // An ID of 0 is ignored.
        if (MsgSourceID == 0)
            return;

        try {
            // Refetches the whole resource list for the room and uses only the entry whose
            // ResourceID equals the event's ID; errors are dropped, leaving both lists as they
            // were.
            HttpUtil.getMyOtherResource(RoomID).subscribe(new Subscriber<ResultInfo<PlayOtherResourceResultInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo<PlayOtherResourceResultInfo> responseResultInfo) {
                    List<OtherResourceInfo> otherResourceList = responseResultInfo.Data.OtherResources;

                    for (OtherResourceInfo info : otherResourceList) {
                        if (info.realmGet$ResourceID() == MsgSourceID) {
                            info.realmSet$isRead(false);
                            // The new resource goes to the top of the full list, so it also comes
                            // first the next time its category is opened.
                            otherResourceTatalList.add(0, info);

                            boolean isAddNewClassify = true;

                            int size = level1RvAdapter.getData().size();

                            // If its category already exists, that entry is marked unread, and
                            // when it is the selected one the resource is also added at the top of
                            // the open second list.
                            for (int i = 0; i < size; i++) {
                                if (info.realmGet$Classify().equals(level1RvAdapter.getData().get(i).realmGet$Classify())) {
                                    isAddNewClassify = false;

                                    OtherResourceInfo infoTag = level1RvAdapter.getData().get(i);
                                    infoTag.realmSet$isRead(false);
                                    level1RvAdapter.notifyItemChanged(i, infoTag);

                                    if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                                        level2RvAdapter.addData(0, info);
                                    }

                                    break;
                                }
                            }

                            // Unknown category: the fetched object itself is appended as a new
                            // unselected, unread category entry; the insert notice at the last
                            // index relies on the first adapter holding otherResourceLevel1List as
                            // its data.
                            if (isAddNewClassify) {
                                info.realmSet$isSelect(false);
                                info.realmSet$isRead(false);
                                otherResourceLevel1List.add(info);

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
     * Builds the second list from otherResourceTatalList in its order, keeping entries whose
     * Classify equals the given one, and installs a new adapter with its own click handler; an
     * empty result shows the empty layout.
     */
    private void refreshLevel2Data(String classify) {
        List<OtherResourceInfo> tempList = new ArrayList<>();

        for (OtherResourceInfo info : otherResourceTatalList) {
            if (info.realmGet$Classify().equals(classify))
                tempList.add(info);
        }

        level2RvAdapter = new PlayMenuDialogLevel2RvAdapter<>(tempList);
        level2Rv.setAdapter(level2RvAdapter);
        level2RvAdapter.setEmptyView(R.layout.dialog_play_other_resource_list_empty, level2Rv);

        level2RvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On tap, marks the resource read, stores it through RealmManager, then sets the
                // read flag on every entry of the full list with the same ResourceID.
                final OtherResourceInfo info_ = level2RvAdapter.getData().get(position);

                info_.realmSet$isRead(true);

                RealmManager.getInstance().add(info_);

                level2RvAdapter.notifyItemChanged(position, info_);

                for (OtherResourceInfo info : otherResourceTatalList) {
                    if (info.realmGet$ResourceID() == info_.realmGet$ResourceID()) {
                        info.realmSet$isRead(true);
                    }
                }

                int size = level1RvAdapter.getData().size();

                // Recomputes the selected category's flag: it becomes read only when no resource
                // of that Classify in the full list is still unread.
                for (int i = 0; i < size; i++) {
                    if (level1RvAdapter.getData().get(i).realmGet$isSelect()) {
                        String classify = level1RvAdapter.getData().get(i).realmGet$Classify();

                        boolean isAllRead = true;

                        int totalSize = otherResourceTatalList.size();

                        for (int k = 0; k < totalSize; k++) {
                            if (otherResourceTatalList.get(k).realmGet$Classify().equals(classify)) {
                                if (!otherResourceTatalList.get(k).realmGet$isRead()) {
                                    isAllRead = false;
                                    break;
                                }
                            }
                        }

                        OtherResourceInfo info = level1RvAdapter.getData().get(i);
                        info.realmSet$isRead(isAllRead);

                        level1RvAdapter.notifyItemChanged(i, info);
                    }
                }

                // The listener gets the resource ID, the value 5 and whether the tapped resource's
                // category still has unread resources.
                boolean hasUnreadInCurrentClassify = false;

                for (OtherResourceInfo info : otherResourceTatalList) {
                    if (info.realmGet$Classify().equals(info_.realmGet$Classify()) && !info.realmGet$isRead()) {
                        hasUnreadInCurrentClassify = true;
                        break;
                    }
                }

                listener.toRefreshList(info_.realmGet$ResourceID(), 5, hasUnreadInCurrentClassify);

                // Resources of type 2 with a non-blank URL open that single picture in the big
                // photo screen, starting at index 0.
                if (info_.realmGet$ResourceType() == 2) {
                    if (!StringUtil.isBlank(info_.realmGet$ResourceUrl())) {
                        ArrayList<String> picList = new ArrayList<>();

                        picList.add(info_.realmGet$ResourceUrl());

                        IntentUtil.toBigPhotoActivity(context, picList, false, 0);
                    }
                }
            }
        });
    }
}
