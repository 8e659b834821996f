/*
 * Keeps the signed-in user's friend, followed and blocked users as one shared observable that
 * screens read. Friend and followed lists are fetched page by page, each reply scheduling the next
 * until the last page arrives. The blocked list is fetched as a single page. ID sets built from
 * the replies answer membership queries. When a list finishes, observers receive the matching
 * DATA_CHANGE_* flag as the LiveData value.
 */
package com.beltato.xylive.mxt.function.chat.model;

import androidx.lifecycle.MutableLiveData;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.function.bean.response.MyBlacksRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFocusRespInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFriendListRespInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The Integer value is a change flag naming the list that just finished loading, not a count;
 * setValue on the main thread dispatches it to active observers even when the same flag repeats.
 */
public class ContactLiveData extends MutableLiveData<Integer> {
    public static final int DATA_CHANGE_FRIEND = 0x0001;
    public static final int DATA_CHANGE_FOCUS = 0x0002;
    public static final int DATA_CHANGE_BLACK = 0x0004;


    /**
     * Each list field holds only the most recent page received, because every page reply
     * overwrites it.
     */
    private List<SimpleUserInfo> friendListData;
    private List<SimpleUserInfo> focusListData;
    private List<SimpleUserInfo> blackListData;

    private final String TAG = ContactLiveData.class.getSimpleName();
    /**
     * Unlike the list fields, these ID sets gather every page of a load and are reset only when
     * page 1 of that list arrives.
     */
    private Set<Long> focusSet = new HashSet<>();
    private Set<Long> friendSet = new HashSet<>();
    private Set<Long> blackSet = new HashSet<>();
    private static ContactLiveData contactLiveData;

    /**
     * Lazily creates the one shared instance on the first call and returns that same object
     * afterwards.
     */
    public static ContactLiveData get() {
        if (contactLiveData == null) {
            contactLiveData = new ContactLiveData();
        }
        return contactLiveData;
    }

    /**
     * A non-null page object marks a paged load as in progress, so updateFoucsAndFriend will not
     * start a second one; completion, a null reply or an error sets it back to null.
     */
    private PageInfo facusPageInfo;
    private PageInfo friendPageInfo;

    /**
     * Starts each paged load only if none is already running, recording the fresh page object
     * first so repeated calls during a load do nothing.
     */
    public void updateFoucsAndFriend() {
        if (friendPageInfo == null) {
            friendPageInfo = new PageInfo();
            requestFriendList(nextPage(friendPageInfo));
        }
        if (facusPageInfo == null) {
            facusPageInfo = new PageInfo();
            requestFocusList(nextPage(facusPageInfo));
        }
    }

    private void requestFocusList(final int page) {
        try {
            // Asks for pages of 100 entries; the map step runs on the subscribe scheduler and
            // fills the ID set before the result reaches the main thread.
            HttpUtil.getMyFocus(false, page, 100).map(new Func1<ResultInfo, ResultInfo>() {
                @Override
                public ResultInfo call(ResultInfo resultInfo) {
                    if (resultInfo != null && resultInfo.Data != null) {
                        MyFocusRespInfo myFocusRespInfo = (MyFocusRespInfo) resultInfo.Data;
                        focusListData = myFocusRespInfo.Attentions;
                        // Page 1 starts a new pass, so IDs left from an earlier full load are
                        // dropped there; later pages only add.
                        if (page == 1) {
                            focusSet.clear();
                        }
                        if (focusListData != null && focusListData.size() > 0) {
                            for (SimpleUserInfo userInfo : focusListData) {
                                focusSet.add(userInfo.UserID);
                            }
                        }
                        CLog.e(TAG, "focus thread:" + Thread.currentThread().getName());
                    }
                    return resultInfo;
                }
            }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultInfo>() {
                @Override
                public void call(ResultInfo resultInfo) {
                    if (resultInfo != null && resultInfo.Data != null) {
                        MyFocusRespInfo myFocusRespInfo = (MyFocusRespInfo) resultInfo.Data;
                        // The server's page object replaces the local one, so nextPage continues
                        // from the page the server reports.
                        facusPageInfo = myFocusRespInfo.Page;
                        if (facusPageInfo.IsLastPage) {
                            facusPageInfo = null;
                            // Only the final page clears the in-progress marker and notifies
                            // observers, so they see one update per complete pass.
                            setValue(DATA_CHANGE_FOCUS);
                        } else {
                            requestFocusList(nextPage(facusPageInfo));
                        }
                    } else {
                        // A reply without data ends the pass without notifying, leaving the set
                        // with whatever pages had arrived.
                        facusPageInfo = null;
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    facusPageInfo = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestFriendList(final int page) {
        // A page of -1 from nextPage means there is nothing more to request.
        if (page == -1) return;
        try {
            HttpUtil.getMyFriendList(page).map(new Func1<ResultInfo, ResultInfo>() {
                @Override
                public ResultInfo call(ResultInfo resultInfo) {
                    if (resultInfo != null && resultInfo.Data != null) {
                        MyFriendListRespInfo myFriendListRespInfo = (MyFriendListRespInfo) resultInfo.Data;
                        friendListData = myFriendListRespInfo.Friends;
                        if (page == 1) {
                            friendSet.clear();
                        }
                        if (friendListData != null && friendListData.size() > 0) {
                            for (SimpleUserInfo userInfo : friendListData) {
                                friendSet.add(userInfo.UserID);
                            }
                        }
                        CLog.e(TAG, "friend thread:" + Thread.currentThread().getName());
                    }
                    return resultInfo;
                }
            }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultInfo>() {
                @Override
                public void call(ResultInfo resultInfo) {
                    if (resultInfo != null && resultInfo.Data != null) {
                        MyFriendListRespInfo myFriendListRespInfo = (MyFriendListRespInfo) resultInfo.Data;
                        friendPageInfo = myFriendListRespInfo.Page;
                        if (friendPageInfo.IsLastPage) {
                            friendPageInfo = null;
                            setValue(DATA_CHANGE_FRIEND);
                        }else{
                            requestFriendList(nextPage(friendPageInfo));
                        }
                    } else {
                        friendPageInfo = null;
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    friendPageInfo = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns -1 when there are no more pages to load.
    private int nextPage(PageInfo info) {
        if (info == null) return 1;
        if (info.IsLastPage) {
            return -1;
        }
        return info.CurrentPage + 1;
    }

    /**
     * Fetches only page 1 of the blocked list, replaces the set outright and always notifies with
     * DATA_CHANGE_BLACK on success; errors are ignored and leave the previous set in place.
     */
    public void requestBlackList() {
        try {
            HttpUtil.getMyBlacklist(1).map(new Func1<ResultInfo, ResultInfo>() {
                @Override
                public ResultInfo call(ResultInfo resultInfo) {
                    // Unlike the paged loads, this step does not check the reply or its Data for
                    // null before casting.
                    MyBlacksRespInfo myBlacksRespInfo = (MyBlacksRespInfo) resultInfo.Data;
                    blackListData = myBlacksRespInfo.BlackUserInfos;

                    blackSet.clear();
                    if (blackListData != null && blackListData.size() > 0) {
                        for (SimpleUserInfo userInfo : blackListData) {
                            blackSet.add(userInfo.UserID);
                        }
                    }
                    CLog.e(TAG, "black thread:" + Thread.currentThread().getName());
                    return resultInfo;
                }
            }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultInfo>() {
                @Override
                public void call(ResultInfo resultInfo) {
                    setValue(DATA_CHANGE_BLACK);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both requests run independently, so observers may receive the three flags in any order.
     */
    public void requestAll() {
        requestBlackList();
        updateFoucsAndFriend();
    }

    /**
     * Returns null before the first reply and after clear(), and otherwise only the last page
     * fetched.
     */
    public List<SimpleUserInfo> getFriendListData() {
        return friendListData;
    }

    public List<SimpleUserInfo> getFocusListData() {
        return focusListData;
    }

    public List<SimpleUserInfo> getBlackListData() {
        return blackListData;
    }

    /**
     * Membership answers come from the ID sets, which hold every page of the latest completed
     * pass.
     */
    public boolean isMyBlackObject(long userID) {
        return blackSet.contains(userID);
    }

    public boolean isMyAttention(long targetUID) {
        return focusSet.contains(targetUID);
    }

    public boolean isMyFriend(long userID) {
        return friendSet.contains(userID);
    }

    /**
     * Drops the stored lists and page markers so the next updateFoucsAndFriend starts a new pass;
     * the ID sets and the current LiveData value are kept, so membership checks still answer from
     * earlier data.
     */
    public void clear() {
        friendListData = null;
        focusListData = null;
        blackListData = null;

        facusPageInfo = null;
        friendPageInfo = null;
    }
}
