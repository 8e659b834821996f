/*
 * Bottom sheet for sharing a booked team session. Two buttons hand off to the listener's wxShare
 * and qqShare, and a paged user list lets people be invited one by one. Scope chooses the list's
 * source: 1 loads the user's follow list, 0 searches all users by the typed keyword. Both sources
 * feed the same adapter, replacing its rows on page 1 and appending on later pages. page and pages
 * track paging from server replies and drive the adapter's load-more. While alive, the dialog is
 * registered with Event, so an invite-status event can mark listed users as invited, which then
 * blocks a second invite.
 */
package com.beltato.xylive.mxt.function.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.KeyboardUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFocusRespInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.bean.response.UserSearchRespInfo;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentShareDialogListener;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class AppointmentShareDialog extends BaseDialog implements View.OnClickListener {

    //跟容器
    private FrameLayout flRoot;
    //主面板
    private LinearLayout llMain;

    //微信
    private ImageView ivWx;

    //qq
    private ImageView ivQQ;

    //关键字
    private EditText etSearch;
    //搜索按钮
    private ImageView ivSearch;

    //好友列表
    private RecyclerView rvFriend;

    private Context context;
    private AppointmentShareDialogListener listener;
    private ScreenTeamBookRoomInfo bookInfo;

    //好友列表适配器
    private AppointmentShareFriendsRvAdapter adapter;

    //当前页
    private int page=1;
    //总页数
    private int pages=0;

    //默认为关注列表获取方式

    private int Scope=1;

    public AppointmentShareDialog(Context context
            , ScreenTeamBookRoomInfo bookInfo
            , AppointmentShareDialogListener listener) {

        super(context, R.style.PetDialog);
        this.context = context;
        this.bookInfo = bookInfo;
        this.listener = listener;
    }

    /**
     * Cleared by both dismiss paths. showDialog closes the open instance before making a new one,
     * so each show carries its own bookInfo and listener.
     */
    private static AppointmentShareDialog mDialog = null;

    public static AppointmentShareDialog showDialog(Context context
            , ScreenTeamBookRoomInfo bookInfo
            , AppointmentShareDialogListener listener) {
        dismissDialog();
        AppointmentShareDialog dialog = null;
        if (null == mDialog) {
            mDialog = new AppointmentShareDialog(context, bookInfo, listener);
        }
        dialog = mDialog;
        dialog.show();
        return mDialog;
    }

    @Override
    public void initDataBeforView() {

        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // The window spans the screen but pins its content to the bottom. ADJUST_PAN shifts the
        // window when the keyboard opens so the search box stays visible.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // Pairs with Event.unregister in onDetachedFromWindow; without this, refreshInviteStatus
        // never receives events.
        Event.register(this);
    }

    public static void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initView() {

        setContentView(R.layout.dlg_appointment_share);
        flRoot = findViewById(R.id.fl_dlg_appointment_share_root);
        llMain = findViewById(R.id.ll_dlg_appointment_share_main);
        ivWx = findViewById(R.id.iv_dlg_appointment_share_wx);
        ivQQ = findViewById(R.id.iv_dlg_appointment_share_qq);
        etSearch = findViewById(R.id.et_dlg_appointment_share_keyword);
        ivSearch = findViewById(R.id.iv_dlg_appointment_share_search);
        rvFriend = findViewById(R.id.rv_dlg_appointment_share_friend_list);

        adapter = new AppointmentShareFriendsRvAdapter();
        rvFriend.setAdapter(adapter);

    }

    @Override
    public void initListener() {

        flRoot.setOnClickListener(this);
        llMain.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //键盘动作为搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A new search restarts at page 1, so the reply replaces the list instead of
                    // appending to it.
                    page=1;
                    //如果为空请求关注列表
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        // An empty box falls back to the follow list. Any text, even spaces,
                        // switches to a full user search, since TextUtils.isEmpty does not trim.
                        Scope=1;
                    }
                    //否则请求全量用户
                    else {

                        Scope=0;
                        etSearch.getText().toString();

                        CLog.e("抱人上麦过滤搜索","全量搜索");

                    }

                    getList(page,Scope);

                    // Returning true consumes the search action. Other IME actions only hide the
                    // keyboard and return false, so the editor handles them as usual.
                    KeyboardUtil.keyboardHide(getContext(), etSearch);
                    return true;
                }else {

                    KeyboardUtil.keyboardHide(getContext(), etSearch);

                }
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_appointment_share_friend_item_invite) {

                    // The outer field is named explicitly because this callback's adapter
                    // parameter hides it. Rows already marked invited are ignored, so a user is
                    // not invited twice.
                    if(AppointmentShareDialog.this.adapter.getData().get(position).isInvite){
                        return;
                    }

                    if (null != listener) {

                        listener.toInvite(AppointmentShareDialog.this.adapter.getData()
                                .get(position));
                    }

                }

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps the current Scope, so paging continues whichever list is shown. Once page
                // reaches pages, the adapter is told no more data is coming. Example: on page 2 of
                // 3, this fetches page 3; after that reply, page equals pages and loading ends.
                if (isCanLoadMore()) {
                    page++;
                    //如果关键字有内容表示为搜索
                    getList(page, Scope);
                } else {

                    adapter.loadMoreComplete();
                    adapter.loadMoreEnd();
                }
            }
        }, rvFriend);


    }

    @Override
    public void initData() {

        getList(1,Scope);
    }

    /**
     * 获取搜索用户列表 和 关注列表
     * @param CurrentPage     当前页
     * @param Scope           搜索范围
     */
    private void getList(int CurrentPage,int Scope){
        // The Scope parameter hides the field, so the request follows what the caller passes. The
        // catch only covers errors thrown while building or subscribing the request; replies are
        // handled inside onNext.
        try {

            /**
             * 搜索用户
             */
            if(Scope==0) {

                // The keyword is read from etSearch at request time, so a load-more page uses
                // whatever text the box holds at that moment.
                HttpUtil.UserSearch(CurrentPage, etSearch.getText().toString(), Scope).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                        // The raw Subscriber delivers an Object, which is cast to ResultInfo here,
                        // with its Data cast to UserSearchRespInfo.
                        ResultInfo info = (ResultInfo) o;

                        if(null!=info && null!=info.Data){

                            //如果有数据
                            if(null!=((UserSearchRespInfo)info.Data).UserInfos && ((UserSearchRespInfo)info.Data).UserInfos.size()>0){

                                //如果为首页
                                if(CurrentPage==1) {

                                    // Page 1 replaces the rows. Later pages append and, if a
                                    // load-more is running, mark it complete.
                                    adapter.setNewData(((UserSearchRespInfo)info.Data).UserInfos);
                                }
                                else {

                                    adapter.addData(((UserSearchRespInfo)info.Data).UserInfos);

                                    if(adapter.isLoading()) {

                                        adapter.loadMoreComplete();
                                    }
                                }
                            }
                            else{

                                // An empty first page clears stale rows with an empty list. An
                                // empty later page changes nothing.
                                if(CurrentPage==1){

                                    List<SimpleUserInfo> list = new ArrayList<>();
                                    adapter.setNewData(list);
                                }
                            }

                            if(null!=((UserSearchRespInfo)info.Data).Page){

                                // The server's numbers overwrite the local ones, so isCanLoadMore
                                // compares against what the server reports. Without Page info,
                                // page and pages keep their last values.
                                page=((UserSearchRespInfo)info.Data).Page.CurrentPage;
                                pages=((UserSearchRespInfo)info.Data).Page.PageCount;
                            }
                        }

                    }
                });
            }

            else if(Scope==1){
                // Requests the follow list at 20 entries per page. The reply goes through the same
                // replace, append, clear and paging steps as the search branch.
                HttpUtil.getMyFocus(false, CurrentPage,20).subscribe(new Subscriber<ResultInfo<MyFocusRespInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultInfo<MyFocusRespInfo> info) {

                        if(null!=info && null!=info.Data){

                            //如果有数据
                            if(null!=info.Data.Attentions && info.Data.Attentions.size()>0){

                                //如果为首页
                                if(CurrentPage==1) {

                                    adapter.setNewData(info.Data.Attentions);
                                }
                                else {

                                    adapter.addData(info.Data.Attentions);

                                    if(adapter.isLoading()) {

                                        adapter.loadMoreComplete();
                                    }

                                }

                            }
                            else{

                                if(CurrentPage==1){

                                    List<SimpleUserInfo> list = new ArrayList<SimpleUserInfo>();
                                    adapter.setNewData(list);
                                }
                            }

                            if(null!=info.Data.Page){

                                page=info.Data.Page.CurrentPage;
                                pages=info.Data.Page.PageCount;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        }
        catch (Exception e){

            e.printStackTrace();
        }

    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops events from reaching a closed dialog, and hiding the
        // keyboard keeps it from outliving the window.
        Event.unregister(this);
        //隐藏键盘
        KeyboardUtil.keyboardHide(getContext(), etSearch);
    }

    @Override
    public void onClick(View v) {

        // Every click hides the keyboard first, so the search button needs no hide call of its
        // own.
        KeyboardUtil.keyboardHide(context, etSearch);

        switch (v.getId()) {

            case R.id.fl_dlg_appointment_share_root:
                // Only the root closes the dialog. llMain has a listener with no case, so taps on
                // the panel stop there instead of reaching the root.
                dismissDialog();
                break;

            case R.id.iv_dlg_appointment_share_wx:
                listener.wxShare();
                break;

            case R.id.iv_dlg_appointment_share_qq:
                listener.qqShare();
                break;

            case R.id.iv_dlg_appointment_share_search:


                // Follows the same rule as the keyboard's search action: restart at page 1, use
                // the follow list for empty text and the full search for any text.
                page=1;

                if(TextUtils.isEmpty(etSearch.getText().toString())){

                    Scope=1;
                    getList(page,Scope);
                }
                else{

                    Scope=0;
                    getList(page,Scope);
                }


                break;
        }
    }

    /**
     * 当前页码是小于总页码
     */
    public boolean isCanLoadMore(){

        // page starts at 1 and pages at 0, so load-more is refused until a reply carries Page
        // info. With page 2 and pages 5, this returns true.
        return  page<pages;
    }

    /**
     * 刷新状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInviteStatus(Event.refreshInviteStatus info){

        // Runs on the main thread because it touches the adapter. UserIDs of 0 or below are
        // ignored.
        if(null!=info){

            if(info.UserID>0){

                List<SimpleUserInfo> data = adapter.getData();

                if(null!=data){

                    // Every row with a matching UserID is flagged, so duplicates are all marked.
                    // The invite click checks this flag.
                    for(int index=0;index<data.size();index++){

                        if(info.UserID == data.get(index).UserID){

                            data.get(index).isInvite=true;

                            try {

                                // Passing the row as a payload refreshes just that position. An
                                // index error is caught and printed instead of crashing the
                                // dialog.
                                adapter.notifyItemChanged(index,data.get(index));
                            }
                            catch (IndexOutOfBoundsException e) {

                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }

    }
}
