package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayCluesInfosResultInfo;
import com.beltato.xylive.bean.respone.play.PlayMapsResultInfo;
import com.beltato.xylive.bean.respone.play.PlayOtherResourceResultInfo;
import com.beltato.xylive.bean.respone.play.PlayPropsResultInfo;
import com.beltato.xylive.bean.respone.play.PlayRoleChapterInfosResultInfo;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayChapterDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayCluesDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayCluesInfoDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayKillNoteDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayMapsDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayOtherResourceDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayToolsDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayChapterDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayCluesListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayMapDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayOtherResourceDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayToolsListener;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.brabenex.khb.R;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class PlayKillFootView extends RelativeLayout implements View.OnClickListener{
    public PlayKillFootView(Context context) {
        super(context);
        this.init(context);
    }
    public PlayKillFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    //章节
    private RelativeLayout chapterRl;
    private ImageView chapterRedPointIv;
    private List<RoleChapterInfo>roleChapterInfos=new ArrayList<>();
    //线索
    private RelativeLayout clueRl;
    private ImageView clueRedPointIv;
    private List<CluesInfo>cluesInfos=new ArrayList<>();
    //道具
    private RelativeLayout propRl;
    private ImageView propRedPointIv;
    private List<PropInfo>propInfos=new ArrayList<>();
    //地图
    private RelativeLayout mapRl;
    private ImageView mapRedPointIv;
    private List<MapInfo>mapInfos=new ArrayList<>();
    //其他资源
    private RelativeLayout otherresourceRl;
    private ImageView otherresourceRedPointIv;
    private List<OtherResourceInfo>otherResourceInfos=new ArrayList<>();
    //角色笔记
    private RelativeLayout userLogRl;
    //麦克风
    private RelativeLayout rlMic;
    private ImageView ivMic;
    private LiveOfficialDataModel dataModel;

    private PlayKillFootViewListener listener;
    private Context mContext;

    private void init(Context context) {
        EventBus.getDefault().register(this);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.play_kill_foot_view, this);
        chapterRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_chapter_rl);
        chapterRedPointIv = (ImageView) view.findViewById(R.id.play_kill_foot_chapter_red_iv);
        clueRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_clue_rl);
        clueRedPointIv = (ImageView) view.findViewById(R.id.play_kill_foot_clue_red_iv);
        propRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_prop_rl);
        propRedPointIv = (ImageView) view.findViewById(R.id.play_kill_foot_prop_red_iv);
        mapRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_map_rl);
        mapRedPointIv = (ImageView) view.findViewById(R.id.play_kill_foot_map_red_iv);
        otherresourceRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_otherresource_rl);
        otherresourceRedPointIv = (ImageView) view.findViewById(R.id.play_kill_foot_otherresource_red_iv);
        userLogRl = (RelativeLayout) view.findViewById(R.id.play_kill_foot_userlog_rl);
        rlMic = (RelativeLayout) view.findViewById(R.id.play_kill_foot_mic_rl);
        ivMic = (ImageView) view.findViewById(R.id.play_kill_foot_mic_icon);
        initListener();
    }

    private void initListener() {
        chapterRl.setOnClickListener(this);
        clueRl.setOnClickListener(this);
        propRl.setOnClickListener(this);
        mapRl.setOnClickListener(this);
        otherresourceRl.setOnClickListener(this);
        userLogRl.setOnClickListener(this);
        rlMic.setOnClickListener(this);
    }

    private boolean isFirstShowChapter=true;

    public void bindData(LiveOfficialDataModel dataModel, PlayKillFootViewListener listener) {
        this.listener=listener;
        this.dataModel=dataModel;
        if(MxtLoginManager.getInstance().getUserID()==dataModel.hostBean.UserID){
            chapterRl.setVisibility(View.INVISIBLE);
            clueRl.setVisibility(View.INVISIBLE);
            propRl.setVisibility(View.INVISIBLE);
            mapRl.setVisibility(View.INVISIBLE);
            otherresourceRl.setVisibility(View.INVISIBLE);
            userLogRl.setVisibility(View.INVISIBLE);
        }

        if(dataModel.PlayRoomID>0){
            getInfo();
            if(dataModel.isOpenMic){
                setMicOpen(true);
            }else{
                setMicOpen(false);
            }
        }
    }

    /**
     * 设置麦克风开启/关闭
     */
    private void setMicOpen(boolean isOpen){
        ivMic.setImageResource(isOpen?R.drawable.play_room_bottom_select_mic_icon:R.drawable.play_room_bottom_unselect_mic_icon);
    }

    private void getInfo() {
        try {
            HttpUtil.getMyRoleChapterInfos(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new ChapterSubscriber(new LoadAllDataListener() {
                @Override
                public void loadOver() {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HttpUtil.getMyCluess(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new ClueSubscriber(new LoadAllDataListener() {
                @Override
                public void loadOver() {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HttpUtil.getMyProps(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new PropSubscriber(new LoadAllDataListener() {
                @Override
                public void loadOver() {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HttpUtil.getMyMap(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new MapSubscriber(new LoadAllDataListener() {
                @Override
                public void loadOver() {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            HttpUtil.getMyOtherResource(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new OtherResourceSubscriber(new LoadAllDataListener() {
                @Override
                public void loadOver() {
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type   0章节1线索2道具3地图4其他资源
     * @param isRead 是否有未读
     */
    public void refreshList(int type, boolean isRead) {
        switch (type) {
            case 0:
                chapterRedPointIv.setVisibility(isRead ? View.VISIBLE : View.GONE);
                break;
            case 1:
                clueRedPointIv.setVisibility(isRead ? View.VISIBLE : View.GONE);
                break;
            case 2:
                propRedPointIv.setVisibility(isRead ? View.VISIBLE : View.GONE);
                break;
            case 3:
                mapRedPointIv.setVisibility(isRead ? View.VISIBLE : View.GONE);
                break;
            case 4:
                otherresourceRedPointIv.setVisibility(isRead ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.play_kill_foot_chapter_rl://章节
                WaitDialog.showDialog(this.mContext);

                //更新阅读
                try {
                    HttpUtil.getMyRoleChapterInfos(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new ChapterSubscriber(new LoadAllDataListener() {
                        @Override
                        public void loadOver() {
                            PlayChapterDialog.showDialog(mContext, dataModel.PlayRoomID, roleChapterInfos, new PlayChapterDialogListener() {
                                @Override
                                public void toRefreshList(long id, int position, boolean isRead) {
                                    for (int a = 0; a < roleChapterInfos.size(); a++) {
                                        if (roleChapterInfos.get(a).realmGet$isRead()) {
                                            roleChapterInfos.get(a).realmSet$isRead(true);
                                        }
                                    }
                                    refreshList(0, isRead);
                                }
                            });
                            if(isFirstShowChapter){
                                isFirstShowChapter=false;
                                PlayChapterDialog.showDialog(mContext, dataModel.PlayRoomID, roleChapterInfos, new PlayChapterDialogListener() {
                                    @Override
                                    public void toRefreshList(long id, int position, boolean isRead) {
                                        for (int a = 0; a < roleChapterInfos.size(); a++) {
                                            if (roleChapterInfos.get(a).realmGet$isRead()) {
                                                roleChapterInfos.get(a).realmSet$isRead(true);
                                            }
                                        }
                                        refreshList(0, isRead);
                                    }
                                });
                            }
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play_kill_foot_clue_rl://线索
                WaitDialog.showDialog(this.mContext);

                //更新阅读
                try {
                    HttpUtil.getMyCluess(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new ClueSubscriber(new LoadAllDataListener() {
                        @Override
                        public void loadOver() {
                            List<? extends RealmModel> temp = RealmManager.getInstance().queryAll(CluesInfo.class);
                            //同步本地的选中状态
                            for (int i = 0; i < cluesInfos.size(); i++) {
                                for (int j = 0; j < temp.size(); j++) {
                                    if (cluesInfos.get(i).realmGet$PlayCluesID() == ((CluesInfo) temp.get(j)).realmGet$PlayCluesID()) {
                                        cluesInfos.get(i).realmSet$isSelect(((CluesInfo) temp.get(j)).realmGet$isSelect());
                                    }

                                }
                            }
                            PlayCluesDialog.showDialog(mContext, dataModel.PlayRoomID, cluesInfos, new PlayCluesListener() {
                                @Override
                                public void toRefreshList(long id, int position, boolean isRead) {
                                    for (int a = 0; a < cluesInfos.size(); a++) {
                                        if (cluesInfos.get(a).realmGet$PlayCluesID() == id) {
                                            cluesInfos.get(a).realmSet$isRead(true);
                                        }
                                    }
                                    refreshList(1, isRead);
                                }

                                @Override
                                public void upDataCollect(CluesInfo info, boolean select) {
                                    for (int a = 0; a < cluesInfos.size(); a++) {
                                        if (cluesInfos.get(a).realmGet$PlayCluesID() == info.realmGet$PlayCluesID()) {
                                            cluesInfos.get(a).realmSet$isCollect(select);
                                        }
                                    }
                                }

                                /**
                                 * 线索公开了
                                 * @param info
                                 */
                                @Override
                                public void upDataPublic(CluesInfo info) {
                                    for (int a = 0; a < cluesInfos.size(); a++) {
                                        if (cluesInfos.get(a).realmGet$PlayCluesID() == info.realmGet$PlayCluesID()) {
                                            cluesInfos.get(a).realmSet$IsPublic(true);
                                        }
                                    }
                                }
                            });
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play_kill_foot_prop_rl://道具
                WaitDialog.showDialog(this.mContext);

                //更新阅读
                try {
                    HttpUtil.getMyProps(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new PropSubscriber(new LoadAllDataListener() {
                        @Override
                        public void loadOver() {
                            PlayToolsDialog.showDialog(mContext, dataModel.PlayRoomID, propInfos, new PlayToolsListener() {
                                @Override
                                public void toRefreshList(long id, int position, boolean isRead) {
                                    for (int a = 0; a < propInfos.size(); a++) {
                                        if (propInfos.get(a).realmGet$PlayPropID() == id) {
                                            propInfos.get(a).realmSet$isRead(true);
                                        }
                                    }
                                    refreshList(2, isRead);
                                }

                                @Override
                                public void toRemoveProp(long id) {
                                    for (Iterator<PropInfo> it = propInfos.iterator(); it.hasNext(); ) {
                                        PropInfo item = it.next();
                                        if (item.realmGet$PlayPropID() == id) {
                                            it.remove();
                                        }
                                    }
                                }

                                @Override
                                public void setUseProp(long id) {
                                    for (int a = 0; a < propInfos.size(); a++) {
                                        if (propInfos.get(a).realmGet$PlayPropID() == id) {
                                            propInfos.get(a).realmSet$IsUsed(true);
                                        }
                                    }
                                }
                            });
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play_kill_foot_map_rl://地图
                WaitDialog.showDialog(this.mContext);

                //更新阅读
                try {
                    HttpUtil.getMyMap(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new MapSubscriber(new LoadAllDataListener() {
                        @Override
                        public void loadOver() {
                            PlayMapsDialog.showDialog(mContext, dataModel.PlayRoomID, mapInfos, new PlayMapDialogListener() {
                                @Override
                                public void toRefreshList(long id, int position, boolean isRead) {
                                    for (int a = 0; a < mapInfos.size(); a++) {
                                        if (mapInfos.get(a).realmGet$MapID() == id) {
                                            mapInfos.get(a).realmSet$isRead(true);
                                        }
                                    }
                                    refreshList(3, isRead);
                                }
                            });
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play_kill_foot_otherresource_rl://其他资源
                WaitDialog.showDialog(this.mContext);
                //更新阅读
                try {
                    HttpUtil.getMyOtherResource(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new OtherResourceSubscriber(new LoadAllDataListener() {
                        @Override
                        public void loadOver() {
                            PlayOtherResourceDialog.showDialog(mContext, dataModel.PlayRoomID, otherResourceInfos, new PlayOtherResourceDialogListener() {
                                @Override
                                public void toRefreshList(long id, int position, boolean isRead) {
                                    for (int a = 0; a < otherResourceInfos.size(); a++) {
                                        if (otherResourceInfos.get(a).realmGet$ResourceID() == id) {
                                            otherResourceInfos.get(a).realmSet$isRead(true);
                                        }
                                    }
                                    refreshList(4, isRead);
                                }
                            });
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.play_kill_foot_userlog_rl://角色笔记
                PlayKillNoteDialog.showDialog(this.mContext, dataModel.PlayRoomID);
                break;
            case R.id.play_kill_foot_mic_rl://麦克风

                if(dataModel!=null){
                    if (dataModel.isOpenMic) {
                        dataModel.isOpenMic=false;
                        //关闭麦克风
                        listener.myCloseMic(true);
                        setMicOpen(false);
                    } else {
                        dataModel.isOpenMic=true;
                        //打开麦克风
                        listener.myCloseMic(false);
                        setMicOpen(true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        PlayChapterDialog.dismissDialog();
        PlayCluesDialog.dismissDialog();
        PlayCluesInfoDialog.dismissDialog();
        PlayToolsDialog.dismissDialog();
        PlayMapsDialog.dismissDialog();
        PlayOtherResourceDialog.dismissDialog();
        PlayKillNoteDialog.dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void heartAddMenu(Event.HeartAddMenu heartAddMenu) {
        if (heartAddMenu != null) {
            switch (heartAddMenu.ResourceType) {
                case 1:
                case 2:
                    refreshList(0, true);
                    break;
                case 3:
                    refreshList(1, true);
                    break;
                case 5:
                    refreshList(2, true);
                    break;
                case 9:
                    refreshList(3, true);
                    break;
                case 13:
                    refreshList(4, true);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dmPushContentEvent(Event.PlayKillDMPushContentEvent playKillApiCallBackInfoEvent) {
        //主持人不处理
        if (MxtLoginManager.getInstance().getUserID() == PlayKillFragmentPresenter.getInstance().getLiveModel().hostBean.UserID) {
            return;
        }
        CLog.e("剧本杀事件", "dm推送内容");

        MsgBaseInfo playInfo = playKillApiCallBackInfoEvent.msgBaseInfo;
        if (playInfo == null) {
            return;
        }
        if (playInfo.UserIDs == null || playInfo.UserIDs.size() <= 0) {
            return;
        }

        for (int i = 0; i < playInfo.UserIDs.size(); i++) {
            final int index = i;
            //只处理发给自己的消息
            if (MxtLoginManager.getInstance().getUserID() == playInfo.UserIDs.get(i)) {

        switch (playInfo.ResourceType) {
            case 1:
            case 2: {
                try {
                    //查找对应章节
                    for (RoleChapterInfo info : PlayKillFragmentPresenter.getInstance().getLiveModel().playInfo.RoleChapterInfos) {
                        if (info.realmGet$RoleChapterID() == playInfo.MsgSourceID.get(i)) {
                            roleChapterInfos.add(info);
                        }
                    }

                    refreshList(0, true);
                    EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 3: {
                if (dataModel.PlayRoomID != 0) {
                    try {
                        HttpUtil.getMyCluess(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {

                                PlayCluesInfosResultInfo cluesInfoResultInfo = (PlayCluesInfosResultInfo) ((ResultInfo) o).Data;
                                if (cluesInfoResultInfo != null) {
                                    //先检测之前本地有保存吗
                                    int size = cluesInfoResultInfo.CluesInfos.size();
                                    List<? extends RealmModel> temp = null;
                                    for (int a = 0; a < size; a++) {
                                        temp = RealmManager.getInstance().queryAll("PlayCluesID", cluesInfoResultInfo.CluesInfos.get(a).realmGet$PlayCluesID(), CluesInfo.class);
                                        if (temp != null && temp.size() > 0) {
                                            cluesInfoResultInfo.CluesInfos.get(a).realmSet$isRead(true);
                                        } else {
                                            cluesInfoResultInfo.CluesInfos.get(a).realmSet$isRead(false);
                                        }
                                        //更新收藏
                                        if (cluesInfoResultInfo.FavoriteClues != null && cluesInfoResultInfo.FavoriteClues.size() > 0)
                                            for (Long id : cluesInfoResultInfo.FavoriteClues) {
                                                if (id == cluesInfoResultInfo.CluesInfos.get(a).realmGet$PlayCluesID()) {
                                                    cluesInfoResultInfo.CluesInfos.get(a).realmSet$isCollect(true);
                                                }
                                            }
                                    }
                                    cluesInfos.clear();
                                    cluesInfos.addAll(cluesInfoResultInfo.CluesInfos);
                                    refreshList(1, true);
                                    try {
                                        EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(index)));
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
            }
            break;
            case 5: {
                if (dataModel.PlayRoomID != 0) {
                    try {
                        HttpUtil.getMyProps(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {

                                PlayPropsResultInfo cluesInfoResultInfo = (PlayPropsResultInfo) ((ResultInfo) o).Data;
                                if (cluesInfoResultInfo != null) {
                                    int size = cluesInfoResultInfo.PropInfos.size();

                                    //先检测之前本地有保存吗
                                    List<? extends RealmModel> temp = null;
                                    for (int a = 0; a < size; a++) {
                                        temp = RealmManager.getInstance().queryAll("PlayPropID", cluesInfoResultInfo.PropInfos.get(a).realmGet$PlayPropID(), PropInfo.class);
                                        if (temp != null && temp.size() > 0) {
                                            cluesInfoResultInfo.PropInfos.get(a).realmSet$isRead(true);
                                        } else {
                                            cluesInfoResultInfo.PropInfos.get(a).realmSet$isRead(false);
                                        }
                                    }


                                    propInfos.clear();
                                    propInfos.addAll(cluesInfoResultInfo.PropInfos);
                                    refreshList(2, true);
                                    try {
                                        EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(index)));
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
            }
            break;
            case 9: {
                if (dataModel.PlayRoomID != 0) {
                    try {
                        HttpUtil.getMyMap(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {

                                PlayMapsResultInfo cluesInfoResultInfo = (PlayMapsResultInfo) ((ResultInfo) o).Data;
                                if (cluesInfoResultInfo != null) {
                                    int size = cluesInfoResultInfo.MapInfos.size();
                                    List<? extends RealmModel> temp = null;
                                    for (int a = 0; a < size; a++) {
                                        temp = RealmManager.getInstance().queryAll("MapID", cluesInfoResultInfo.MapInfos.get(a).realmGet$MapID(), MapInfo.class);
                                        if (temp != null && temp.size() > 0) {
                                            cluesInfoResultInfo.MapInfos.get(a).realmSet$isRead(true);
                                        } else {
                                            cluesInfoResultInfo.MapInfos.get(a).realmSet$isRead(false);
                                        }
                                    }
                                    mapInfos.clear();
                                    mapInfos.addAll(cluesInfoResultInfo.MapInfos);

                                    refreshList(3, true);
                                    try {
                                        EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(index)));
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
            }
            break;
            case 13: {
                if (dataModel.PlayRoomID != 0) {
                    try {
                        HttpUtil.getMyOtherResource(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {

                                PlayOtherResourceResultInfo cluesInfoResultInfo = (PlayOtherResourceResultInfo) ((ResultInfo) o).Data;
                                if (cluesInfoResultInfo != null) {
                                    int size = cluesInfoResultInfo.OtherResources.size();
                                    List<? extends RealmModel> temp = null;
                                    for (int a = 0; a < size; a++) {
                                        temp = RealmManager.getInstance().queryAll("ResourceID", cluesInfoResultInfo.OtherResources.get(a).realmGet$ResourceID(), OtherResourceInfo.class);
                                        if (temp != null && temp.size() > 0) {
                                            cluesInfoResultInfo.OtherResources.get(a).realmSet$isRead(true);
                                        } else {
                                            cluesInfoResultInfo.OtherResources.get(a).realmSet$isRead(false);
                                        }

                                    }
                                    otherResourceInfos.clear();
                                    otherResourceInfos.addAll(cluesInfoResultInfo.OtherResources);

                                    refreshList(4, true);

                                    try {
                                        EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(index)));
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
            }
            default:
                break;
        }
            }

        //如果是自己发的 查询一下道具
        try {
            if (playInfo.ResourceType == 5 && MxtLoginManager.getInstance().getUserID() == playInfo.OpUserID && MxtLoginManager.getInstance().getUserID() != playInfo.UserIDs.get(0)) {
                if (dataModel.PlayRoomID != 0) {
                    try {
                        HttpUtil.getMyProps(dataModel.fullScreenTeamRoomInfo.RoomInfo.RoomID).subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {
                                PlayPropsResultInfo userPropsResultInfo = (PlayPropsResultInfo) ((ResultInfo) o).Data;
                                if (userPropsResultInfo != null) {
                                    int size = userPropsResultInfo.PropInfos.size();

                                    List<? extends RealmModel> temp = null;
                                    for (int a = 0; a < size; a++) {
                                        temp = RealmManager.getInstance().queryAll("PlayPropID", userPropsResultInfo.PropInfos.get(a).realmGet$PlayPropID(), PropInfo.class);
                                        if (temp != null && temp.size() > 0) {
                                            userPropsResultInfo.PropInfos.get(a).realmSet$isRead(true);
                                        } else {
                                            userPropsResultInfo.PropInfos.get(a).realmSet$isRead(false);
                                        }
                                    }
                                    propInfos.clear();
                                    propInfos.addAll(userPropsResultInfo.PropInfos);
                                    try {
                                        EventBus.getDefault().post(new Event.PlayKillRefreshLevel2(playInfo.MsgSourceID.get(index)));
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }

    private interface LoadAllDataListener {
        void loadOver();
    }

    private class ChapterSubscriber extends Subscriber {
        private LoadAllDataListener listener;

        public ChapterSubscriber(LoadAllDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(Object o) {
            PlayRoleChapterInfosResultInfo roleChapterInfosResultInfo = (PlayRoleChapterInfosResultInfo) ((ResultInfo) o).Data;
            if (roleChapterInfosResultInfo != null) {
                if(roleChapterInfosResultInfo.RoleChapterInfos==null){
                    ToastUtil.showMidToast(BaseApplication.getInstance(),"UserID:"+MxtLoginManager.getInstance().getUserID() +"时间："+System.currentTimeMillis());
                } else {
                roleChapterInfos.clear();
                //先在本地查询是否存在
                int size = roleChapterInfosResultInfo.RoleChapterInfos.size();
                List<? extends RealmModel> temp = null;
                for (int a = 0; a < size; a++) {
                    temp = RealmManager.getInstance().queryAll("RoleChapterID", roleChapterInfosResultInfo.RoleChapterInfos.get(a).realmGet$RoleChapterID(), RoleChapterInfo.class);
                    if (temp != null && temp.size() > 0) {
                        roleChapterInfosResultInfo.RoleChapterInfos.get(a).realmSet$isRead(true);
                    } else {
                        roleChapterInfosResultInfo.RoleChapterInfos.get(a).realmSet$isRead(false);
                    }

                    //加入内容
                    if(PlayKillFragmentPresenter.getInstance().getLiveModel().playInfo!=null
                            &&PlayKillFragmentPresenter.getInstance().getLiveModel().playInfo.RoleChapterInfos!=null){
                        for(RoleChapterInfo info:PlayKillFragmentPresenter.getInstance().getLiveModel().playInfo.RoleChapterInfos){
                            if(info.realmGet$RoleChapterID()==roleChapterInfosResultInfo.RoleChapterInfos.get(a).realmGet$RoleChapterID()){
                                roleChapterInfosResultInfo.RoleChapterInfos.get(a).realmSet$ChaperContent(info.realmGet$ChaperContent());
                            }
                        }
                    }
                }

                roleChapterInfos.addAll(roleChapterInfosResultInfo.RoleChapterInfos);

                boolean hasUnread=false;
                for(RoleChapterInfo info:roleChapterInfos){
                    if(!info.realmGet$isRead()){
                        hasUnread=true;
                        break;
                    }
                }
                refreshList(0, hasUnread);
                }

            }
            WaitDialog.dismissDialog();
            listener.loadOver();
        }
    }

    private class ClueSubscriber extends Subscriber {
        private LoadAllDataListener listener;

        public ClueSubscriber(LoadAllDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(Object o) {
            PlayCluesInfosResultInfo cluesInfoResultInfo = (PlayCluesInfosResultInfo) ((ResultInfo) o).Data;
            if (cluesInfoResultInfo != null) {
                cluesInfos.clear();
                if(cluesInfoResultInfo.CluesInfos!=null) {
                //先检测之前本地有保存吗
                int size = cluesInfoResultInfo.CluesInfos.size();
                List<? extends RealmModel> temp = null;
                for (int a = 0; a < size; a++) {
                    temp = RealmManager.getInstance().queryAll("PlayCluesID", cluesInfoResultInfo.CluesInfos.get(a).realmGet$PlayCluesID(), CluesInfo.class);

                    if (temp != null && temp.size() > 0) {
                        cluesInfoResultInfo.CluesInfos.get(a).realmSet$isRead(true);
                    } else {
                        cluesInfoResultInfo.CluesInfos.get(a).realmSet$isRead(false);
                    }
                    //更新收藏
                    if (cluesInfoResultInfo.FavoriteClues != null && cluesInfoResultInfo.FavoriteClues.size() > 0)
                        for (Long id : cluesInfoResultInfo.FavoriteClues) {
                            if (id == cluesInfoResultInfo.CluesInfos.get(a).realmGet$PlayCluesID()) {
                                cluesInfoResultInfo.CluesInfos.get(a).realmSet$isCollect(true);
                            }
                        }
                }


                cluesInfos.addAll(cluesInfoResultInfo.CluesInfos);
                boolean hasUnread=false;
                for(CluesInfo info:cluesInfos){
                    if(!info.realmGet$isRead()){
                        hasUnread=true;
                        break;
                    }
                }

                refreshList(1, hasUnread);
                }
            }
            WaitDialog.dismissDialog();
            listener.loadOver();
        }
    }

    private class PropSubscriber extends Subscriber {
        private LoadAllDataListener listener;

        public PropSubscriber(LoadAllDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(Object o) {
            PlayPropsResultInfo cluesInfoResultInfo = (PlayPropsResultInfo) ((ResultInfo) o).Data;
            if (cluesInfoResultInfo != null) {
                propInfos.clear();
                if(cluesInfoResultInfo.PropInfos!=null) {

                int size = cluesInfoResultInfo.PropInfos.size();

                //先检测之前本地有保存吗
                List<? extends RealmModel> temp = null;
                for (int a = 0; a < size; a++) {
                    temp = RealmManager.getInstance().queryAll("PlayPropID", cluesInfoResultInfo.PropInfos.get(a).realmGet$PlayPropID(), PropInfo.class);
                    if (temp != null && temp.size() > 0) {
                        cluesInfoResultInfo.PropInfos.get(a).realmSet$isRead(true);
                    } else {
                        cluesInfoResultInfo.PropInfos.get(a).realmSet$isRead(false);
                    }
                }

                propInfos.addAll(cluesInfoResultInfo.PropInfos);
                boolean hasUnread=false;
                for(PropInfo info:propInfos){
                    if(!info.realmGet$isRead()){
                        hasUnread=true;
                        break;
                    }
                }

                refreshList(2, hasUnread);
                }
            }
            WaitDialog.dismissDialog();
            listener.loadOver();
        }
    }

    private class MapSubscriber extends Subscriber {
        private LoadAllDataListener listener;

        public MapSubscriber(LoadAllDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(Object o) {
            PlayMapsResultInfo cluesInfoResultInfo = (PlayMapsResultInfo) ((ResultInfo) o).Data;
            mapInfos.clear();
            if (cluesInfoResultInfo != null&&cluesInfoResultInfo.MapInfos!=null) {
                int size = cluesInfoResultInfo.MapInfos.size();
                List<? extends RealmModel> temp = null;
                for (int a = 0; a < size; a++) {
                    temp = RealmManager.getInstance().queryAll("MapID", cluesInfoResultInfo.MapInfos.get(a).realmGet$MapID(), MapInfo.class);
                    if (temp != null && temp.size() > 0) {
                        cluesInfoResultInfo.MapInfos.get(a).realmSet$isRead(true);
                    } else {
                        cluesInfoResultInfo.MapInfos.get(a).realmSet$isRead(false);
                    }
                }
                mapInfos.addAll(cluesInfoResultInfo.MapInfos);
                boolean hasUnread=false;
                for(MapInfo info:mapInfos){
                    if(!info.realmGet$isRead()){
                        hasUnread=true;
                    }
                }
                refreshList(3, hasUnread);
            }
            WaitDialog.dismissDialog();
            listener.loadOver();
        }
    }

    private class OtherResourceSubscriber extends Subscriber {
        private LoadAllDataListener listener;

        public OtherResourceSubscriber(LoadAllDataListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

            WaitDialog.dismissDialog();
        }

        @Override
        public void onNext(Object o) {
            PlayOtherResourceResultInfo cluesInfoResultInfo = (PlayOtherResourceResultInfo) ((ResultInfo) o).Data;
            if (cluesInfoResultInfo != null) {
                otherResourceInfos.clear();
                if (cluesInfoResultInfo.OtherResources != null){
                    int size = cluesInfoResultInfo.OtherResources.size();
                    List<? extends RealmModel> temp = null;
                    for (int a = 0; a < size; a++) {
                        temp = RealmManager.getInstance().queryAll("ResourceID", cluesInfoResultInfo.OtherResources.get(a).realmGet$ResourceID(), OtherResourceInfo.class);
                        if (temp != null && temp.size() > 0) {
                            cluesInfoResultInfo.OtherResources.get(a).realmSet$isRead(true);
                        } else {
                            cluesInfoResultInfo.OtherResources.get(a).realmSet$isRead(false);
                        }
                    }

                    otherResourceInfos.addAll(cluesInfoResultInfo.OtherResources);

                    boolean hasUnread=false;
                    for(OtherResourceInfo info:otherResourceInfos){
                        if(!info.realmGet$isRead()){
                            hasUnread=true;
                            break;
                        }
                    }

                    refreshList(4, hasUnread);
                }
            }
            WaitDialog.dismissDialog();
            listener.loadOver();
        }
    }
}
