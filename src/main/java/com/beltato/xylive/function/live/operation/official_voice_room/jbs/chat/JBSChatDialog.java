/*
 * Hosts an in-room private chat panel as a layout, not a dialog window. It inflates its own layout
 * and keeps a list of tag/page pairs inside one frame host, showing one page at a time and
 * tracking it as the current page. showView rebuilds the pages from a partner list.
 * checkShowConnectList moves partners in and out of an offline list as the connected users change,
 * and item clicks switch the visible page. The presenter is created and subscribed on attach and
 * unsubscribed on detach, so it only exists while the view is in a window.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.xylive.bean.respone.official.VoiceLiveUser;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList.ItemChatListBean;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.IChatPage;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.JBSEmptyChatPage;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.JBSP2PChatPage;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JBSChatDialog extends RelativeLayout implements JBSChatDialogContract.IView, Callback.JBSPlayerChatListViewCallback, DialogInterface.OnKeyListener, Callback.JBSChatDialogCallback {
    public static JBSChatDialog sDialog ;

    public static String EMPTY_PAGE = "EMPTY_PAGE";
    LinearLayout mRoot;
    FrameLayout mChatPageParent;
    View viewClose;

    TextView mTitle;
    /**
     * Pairs each page with its tag: EMPTY_PAGE for the placeholder, or TAG_PREFIX plus the user
     * ID. Lookups scan this list in order and match by tag.
     */
    private List<Pair<String,IChatPage>> mChatPages = new ArrayList<>();

    public static String TAG_PREFIX = "ITEM_TAG_";
    /**
     * Page last shown through showFragment, onItemClick or removeChatPage; the red-point and
     * chatting checks compare partners against its data.
     */
    private IChatPage mCurrChatPage;
    private List<ItemChatListBean> mItemChatListBeans;
    /**
     * 离线用户
     */
    private List<ItemChatListBean> mOfflineItemChatListBeans = new ArrayList<>();

    protected Context mContext ;
    private JBSChatDialogContract.Presenter mPresenter ;
    public JBSChatDialog(Context context) {
        super(context);
        mContext = context ;
        initView();
    }

    public JBSChatDialog(Context context, AttributeSet attrs ) {
        super(context, attrs);
        mContext = context ;
        initView();
    }

    public JBSChatDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context ;
        initView();
    }

    public void initView(){
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_jbs_chat,this);
        mTitle= root.findViewById(R.id.title);
        mRoot = root.findViewById(R.id.root);
        mChatPageParent = root.findViewById(R.id.jsb_chat_fragment_host);
        viewClose= root.findViewById(R.id.close_view);
        viewClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the panel; pages and partner lists stay until the next
                // showView.
                setVisibility(View.GONE);
            }
        });
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // panel body are consumed instead of reaching views behind it.
        mRoot.setOnClickListener(null);
    }


    public void setCurrChatPage(IChatPage page) {
        mCurrChatPage=page;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mPresenter = new JBSChatDialogPresenter(this);
        mPresenter.subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.unsubscribe();
    }

    /**
     * Compares by object identity, so a different bean for the same user gives false; it also
     * gives false while the panel is hidden.
     */
    public boolean isChattingWithSomeOne(ItemChatListBean userInfo) {
        if (mCurrChatPage == null) {
            return false;
        }
        if (getVisibility()==View.VISIBLE && mCurrChatPage.getData() != null) {
            if (userInfo == mCurrChatPage.getData()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isChattingWithSomeOne, visibility is not checked here, so a hidden panel whose
     * current page holds this same bean posts no unread event.
     */
    public void checkShowRedPoint(ItemChatListBean userInfo) {
        if (mCurrChatPage == null) {
            return ;
        }
        if (mCurrChatPage.getData() != null && userInfo == mCurrChatPage.getData()) {
            return;
        }
        //显示红点
        EventBus.getDefault().post(new Event.NotifyJBSUnreadMsgEvent(true));
    }

    public void checkShowHostChatView() {
        if (mCurrChatPage != null && mCurrChatPage.getData() != null) {
            mCurrChatPage.checkShowChatView();
        }

    }

    /**
     * Only the partner whose user ID equals currCtrlUserId gets a chat page, after the empty page;
     * the others stay in the list without pages. If none matches, onItemClick gets null and the
     * tag is empty, so every page is hidden and the title keeps its reset text. With an empty list
     * the panel is only cleared and its visibility is left as it was.
     */
    public void showView(List<ItemChatListBean> data,int usedId, long currCtrlUserId) {
        clearViews();
        mItemChatListBeans = data ;
        if( Util.isCollectionEmpty(mItemChatListBeans))
            return;
        ItemChatListBean selectedItemChatListBean = null;
        addEmptyChatPage();
        for(ItemChatListBean b : mItemChatListBeans){
            if(b.mUserInfo.UserID == currCtrlUserId){
                addChatItem(b);
                selectedItemChatListBean = b ;
                break;
            }
        }
        showFirstPage();
        setVisibility(View.VISIBLE);
        onItemClick(usedId,selectedItemChatListBean);
    }

    /**
     * Users with a null UserInfo do not count as online.
     */
    public void checkShowConnectList(List<VoiceLiveUser> data) {
        List<VoiceLiveUser> onlineUser = new ArrayList<>();
        for(VoiceLiveUser voiceLiveUser :data){
           if(voiceLiveUser.UserInfo !=null){
                onlineUser.add(voiceLiveUser);
            }
        }

        // First pass: partners who are no longer online move to the offline list and lose their
        // page.
        Iterator<ItemChatListBean> iterator = mItemChatListBeans!=null ? mItemChatListBeans.iterator() :null;
        while (iterator!=null && iterator.hasNext()){
            ItemChatListBean itemChatListBean = iterator.next();
            if(!isOnline(onlineUser,itemChatListBean)){
                mOfflineItemChatListBeans.add(itemChatListBean);
                iterator.remove();
                //删除单聊页面。
                removeChatPage(itemChatListBean);
            }
        }

        // Second pass: offline partners who reappear rejoin the list and get a fresh hidden page.
        // A role 2 partner, whom setTitle names as the host, takes index 0 and the previous first
        // moves to the end, e.g. [A, B] with host H returning becomes [H, B, A].
        if(!mOfflineItemChatListBeans.isEmpty()){
            Iterator<ItemChatListBean> offlineiterator = mOfflineItemChatListBeans.iterator();
            while (offlineiterator.hasNext()){
                ItemChatListBean chatListBean = offlineiterator.next();
                if(isOnline(onlineUser,chatListBean)){
                    if(mItemChatListBeans.isEmpty()){
                        mItemChatListBeans.add(chatListBean);
                    }else if(chatListBean.mRole == 2){
                        ItemChatListBean listBean = mItemChatListBeans.get(0);
                        mItemChatListBeans.set(0,chatListBean);
                        mItemChatListBeans.add(listBean);
                    }else{
                        mItemChatListBeans.add(chatListBean);
                    }
                    offlineiterator.remove();
                    addChatPage(chatListBean);
                }
            }
        }
        checkShowHostChatView();
    }
    boolean isOnline(List<VoiceLiveUser> data,ItemChatListBean listBean){
        for(VoiceLiveUser voiceLiveUser : data){
            if(voiceLiveUser.UserInfo != null && voiceLiveUser.UserInfo.UserID == listBean.mUserInfo.UserID){
                return true;
            }
        }
        return false;
    }
    void clearViews() {
        mChatPageParent.removeAllViews();
        mChatPages.clear();
        mTitle.setText("私聊");
    }

    /**
     * If no partner has messages, every isSelected flag is cleared and the empty page shows.
     * Otherwise the last selected bean in list order wins, e.g. [A selected, B selected] shows B.
     */
    void showFirstPage() {
        boolean isEmpty = true;
        for(ItemChatListBean bean :mItemChatListBeans){
            if(!Util.isCollectionEmpty(bean.mMsgs)){
                isEmpty=false;
            }
        }
        ItemChatListBean selected = null;
        for(ItemChatListBean bean :mItemChatListBeans){
            if(isEmpty){
                bean.isSelected=false;
            }
            if(bean.isSelected){
                selected=bean;
            }
        }

        if(selected==null || isEmpty){
            showFragment(EMPTY_PAGE);
        }else{
            showFragment(getItemTag(selected));
            setTitle(selected);
        }
    }

    /**
     * e.g. UserID 42 gives "ITEM_TAG_42"; the empty tag matches no page.
     */
    private String getItemTag(ItemChatListBean selected ) {
        if(selected==null || selected.mUserInfo ==null)
            return "";
        return TAG_PREFIX+selected.mUserInfo.UserID;
    }

    void addChatItem(ItemChatListBean data) {
        addChatPage(data);
    }

    void addEmptyChatPage() {
        JBSEmptyChatPage page = new JBSEmptyChatPage(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mChatPageParent.addView(page, params);
        mChatPages.add(Pair.create(EMPTY_PAGE,page));
    }

    void addChatPage(ItemChatListBean data) {
        // The page gets showInputPopWindow as its callback so it can open the input dialog.
        JBSP2PChatPage page = new JBSP2PChatPage(mContext,data,getItemTag(data),this::showInputPopWindow);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mChatPageParent.addView(page, params);
        // Starts hidden; showFragment or removeChatPage makes it visible.
        page.setVisibility(View.GONE);
        mChatPages.add(Pair.create(getItemTag(data),page));
    }

    void removeChatPage(ItemChatListBean data){
        // findPageByTag returns null when no page was created for this partner; nothing to remove then.
        Pair pair = findPageByTag(getItemTag(data));
        if(pair == null){
            return;
        }
        mChatPageParent.removeView(((IChatPage)pair.second).getView());
        mChatPages.remove(pair);
        //临时显示下一个
        if(mCurrChatPage== pair.second){
            // When the removed page was current, the first remaining pair is shown; this is
            // normally the empty page that showView adds first. Other pages are not hidden here,
            // and if none remain, mCurrChatPage still refers to the removed page.
            if(mChatPages.size()>0){
                mCurrChatPage = mChatPages.get(0).second;
                mCurrChatPage.showView();
            }
        }
    }
    private Pair<String, IChatPage> findPageByTag(String tag) {
        for(Pair<String,IChatPage> pair: mChatPages){
            if(pair.first.equals(tag)){
                return pair;
            }
        }
        return null;
    }

    /**
     * Every pair whose tag matches is shown and becomes current, and all others are hidden. With
     * no match, all pages are hidden and the current page is left unchanged.
     */
    void showFragment(String tag) {
       for(Pair<String,IChatPage> pair: mChatPages){
            if(pair.first.equals(tag)){
                pair.second.showView();
                mCurrChatPage=pair.second;
            }else {
                pair.second.hideView();
            }
        }
    }

    @Override
    public void onItemClick(int position,ItemChatListBean data) {
        showFragment(getItemTag(data));
        setTitle(data);
    }

    /**
     * Role 2 is titled as the host; every other role needs mScreenRoleInfo to be set.
     */
    void setTitle(ItemChatListBean data){
        if (data != null) {
            if (data.mRole == 2) {
                mTitle.setText("与主持人对话");
            } else {
                mTitle.setText("与" + data.mScreenRoleInfo.RoleName + "对话");
            }
        }

    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void updateChatlist() {
        CLog.v("JbsTalkMagaer","updateChatlist");
    }

    @Override
    public void showInputPopWindow(Callback.JBSChatPageCallBack callback) {
        JBSChatInputDialog.showDialog((Activity) mContext, callback);
    }
}
