/*
 * Drives the message list. reLoadData combines locally stored recent messages for the current user
 * with system messages fetched over HTTP and passes the result to the view. The result is kept in
 * recentMsgList, which EventBus handlers edit in place for read, history-change and new-message
 * events, and which the delete dialog shrinks; each change is followed by a view update. The
 * constructor builds the view, registers with EventBus and starts the first load; unsubscribe must
 * be called to stop event delivery.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.view.ViewGroup;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.starcircle.util.SortComparatpr;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.bean.response.SysMsgResultInfo;
import com.beltato.xylive.mxt.function.chat.dialog.DeleteMsgDialog;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class MessageListPresenter implements MessageListContract.Presenter {

    private MessageListContract.IView mView;

    private List<SysMsgInfo> recentMsgList;

    /**
     * The view is created first because reLoadData and the event handlers write to mView.
     */
    public MessageListPresenter(ViewGroup viewGroup) {
        mView = new MessageListView(viewGroup, this);
        subscribe();
        reLoadData();
    }

    /**
     * Copies the Realm query result into a new list so the sort and later inserts leave the query
     * result's list untouched; the sort runs only when there are at least two items.
     */
    private List<SysMsgInfo> getRecentMsgList() {
        List<SysMsgInfo> listDatas = new ArrayList<>();
        long userId = MxtLoginManager.getInstance().getUserID();
        List<SysMsgInfo> recentMsgInfos = RealmManager.getInstance().querySysMsgList(userId, SysMsgInfo.class);
        if (!Util.isCollectionEmpty(recentMsgInfos)) {
            listDatas.addAll(recentMsgInfos);
        }
        if (listDatas.size() > 1) {
            SortComparatpr.ListSort(listDatas, false);
        }
        return listDatas;
    }

    @Override
    public void reLoadData() {
        try {
            // zip waits for one value from each source and merges them once; an error in either
            // goes to onError. Because subscribeOn applies to the whole chain, the local query
            // runs on that scheduler.
            Observable.zip(Observable.create(new Observable.OnSubscribe<List<SysMsgInfo>>() {
                @Override
                public void call(Subscriber<? super List<SysMsgInfo>> subscriber) {
                    subscriber.onNext(getRecentMsgList());
                    subscriber.onCompleted();
                }
            }), HttpUtil.getSystemMsgList(), new Func2<List<SysMsgInfo>, Object, List<SysMsgInfo>>() {
                @Override
                public List<SysMsgInfo> call(List<SysMsgInfo> msgInfos, Object obj) {
                    ResultInfo<SysMsgResultInfo> sysMsgResultInfoResultInfo = (ResultInfo<SysMsgResultInfo>) obj;
                    return addSystemMsgItem(msgInfos, sysMsgResultInfoResultInfo);
                }
            }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SysMsgInfo>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure the view gets null, and recentMsgList keeps its previous
                    // contents.
                    mView.updateListDatas(null);
                    mView.finishRefresh();
                }

                @Override
                public void onNext(List<SysMsgInfo> sysMsgInfos) {
                    // Kept so the event handlers below edit the same list that is shown.
                    recentMsgList = sysMsgInfos;
                    mView.updateListDatas(recentMsgList);
                    mView.finishRefresh();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the server's system messages at the front of the list in server order and sums their
     * unread counts; for example, counts 2 and 3 post an event with 5. When no system messages
     * come back, nothing is posted and the list is returned as is.
     */
    private List<SysMsgInfo> addSystemMsgItem(List<SysMsgInfo> msgInfos, ResultInfo<SysMsgResultInfo> sysMsgResultInfoResultInfo) {
        int unreadSysMsgCount = 0;
        if (sysMsgResultInfoResultInfo != null && sysMsgResultInfoResultInfo.Data != null && sysMsgResultInfoResultInfo.Data.MsgInfos != null
                && sysMsgResultInfoResultInfo.Data.MsgInfos.size() > 0) {
            msgInfos.addAll(0, sysMsgResultInfoResultInfo.Data.MsgInfos);
            for(SysMsgInfo sysMsgInfo:sysMsgResultInfoResultInfo.Data.MsgInfos) {
                unreadSysMsgCount += sysMsgInfo.realmGet$UnReadCount();
            }
            EventBus.getDefault().post(new Event.UnReadSysMsgCountEvent(unreadSysMsgCount));
        }
        return msgInfos;
    }

    @Override
    public void subscribe() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reveiverNeglectMsg(Event.NegelectMsgRefreshView event) {
        // Clears the unread count of every item in memory only; nothing happens on an empty list.
        List<SysMsgInfo> msgs = recentMsgList;
        if (!Util.isCollectionEmpty(msgs)) {
            for (SysMsgInfo sysMsgInfo : msgs) {
                sysMsgInfo.realmSet$UnReadCount(0);
            }
            mView.updateListDatas(msgs);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reveiverFreshMsgEvent(Event.ReFreshMsgListEvent event) {
        reLoadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reveiverDeleteMsgHistroyEvent(Event.DeleteMsgHistroyEvent event) {
        // The first item with the event's Uid is updated: its content is cleared when isClear is
        // set, otherwise it takes the event's content and time. The list is re-sorted and redrawn
        // even when no item matches.
        ArrayList<SysMsgInfo> msgs = (ArrayList) recentMsgList;
        if (!Util.isCollectionEmpty(msgs)) {
            for (SysMsgInfo sysMsgInfo : msgs) {
                if (sysMsgInfo.realmGet$Uid() == event.recentMsgInfo.realmGet$Uid()) {
                    if (event.isClear) {
                        sysMsgInfo.realmSet$MessageContent("");
                    } else {
                        sysMsgInfo.realmSet$MessageContent(event.recentMsgInfo.realmGet$MessageContent());
                        sysMsgInfo.realmSet$FormatTime(event.recentMsgInfo.realmGet$FormatTime());
                    }
                    break;
                }
            }
            SortComparatpr.ListSort(msgs, false);
            mView.updateListDatas(msgs);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewMsgEvent(Event.IMMessageChatEvent event) {
        try {
            // indexOf uses SysMsgInfo.equals to find an existing entry. A match is replaced at its
            // index, otherwise the entry is appended, and then the list is re-sorted. A null or
            // empty list is replaced by a new ArrayList first.
            SysMsgInfo tempRecentMsgInfo = (SysMsgInfo) event.recentMsgInfo.clone();
            if (Util.isCollectionEmpty(recentMsgList)) {
                recentMsgList = new ArrayList<>();
            }
            int index = recentMsgList.indexOf(tempRecentMsgInfo);
            if (index >= 0) {
                recentMsgList.set(index, tempRecentMsgInfo);
            } else {
                recentMsgList.add(tempRecentMsgInfo);
            }
            SortComparatpr.ListSort(recentMsgList, false);
            mView.updateListDatas(recentMsgList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemLongClick(final SysMsgInfo latelyMsgInfo) {
        if (latelyMsgInfo == null) {
            return;
        }
        // The callback removes the long-pressed item, not the one the dialog passes back.
        DeleteMsgDialog.showDialog(mView.getContext()).bindData(latelyMsgInfo, new DeleteMsgDialog.IDeleteCallback() {
            @Override
            public void callback(SysMsgInfo participantsInfo) {
                deleteCallback(latelyMsgInfo);
            }
        });

    }

    @Override
    public void onItemClick(SysMsgInfo sysMsgInfoo) {
        // Types 1 to 3 open a web page for their category; any other type opens a chat using the
        // item's Uid, title and account.
        switch (sysMsgInfoo.realmGet$MessageType()){
            case 1://系统消息
                WebViewActivity.getInstance(mView.getContext(), HttpUtil.getAppH5Url(EAppURLType.E_MSG_SYS.getValue()));
                break;
            case 2://活动消息
                WebViewActivity.getInstance(mView.getContext(), HttpUtil.getAppH5Url(EAppURLType.E_MSG_HD.getValue()));
                break;
            case 3://公会消息
                WebViewActivity.getInstance(mView.getContext(), HttpUtil.getAppH5Url(EAppURLType.E_MSG_GH.getValue()));
                break;
            default:
                IntentUtil.toChatActivity(mView.getContext(),sysMsgInfoo.realmGet$Uid(),sysMsgInfoo.realmGet$MessageTitle(),sysMsgInfoo.realmGet$UAccount());
                break;
        }
    }

    private void deleteCallback(SysMsgInfo latelyMsgInfo) {
        List<SysMsgInfo> msgs = recentMsgList;
        if (!Util.isCollectionEmpty(msgs)) {
            // Removal uses SysMsgInfo.equals and changes only the in-memory list.
            msgs.remove(latelyMsgInfo);
            mView.updateListDatas(msgs);
        }
    }
}
