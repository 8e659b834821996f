/*
 * Shows the chat targets in a vertical RecyclerView it builds in code, and tracks which row is
 * selected. A click first marks that row selected and clears its red dot. It then posts whether
 * any red dot remains as NotifyJBSUnreadMsgEvent, and only after that hands the row to the
 * callback. Callers change ItemChatListBean flags and call the refresh methods to redraw.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.JBSPlayerChatList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.widget.base.view.BaseView;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.Callback;
import com.beltato.xylive.tools.utils.CLog;
import com.brabenex.khb.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JBSPlayerChatListView extends BaseView implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mChatPlayerList;
    private Callback.JBSPlayerChatListViewCallback mCallback;
    private JBSPlayerChatListAdapter mAdapter;

    public JBSPlayerChatListView(Context context) {
        super(context);
    }

    public JBSPlayerChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JBSPlayerChatListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback.JBSPlayerChatListViewCallback callback) {
        mCallback = callback;
    }

    @Override
    public void initView() {
        // The RecyclerView is created and added once, but each call replaces the adapter, dropping
        // any rows already added.
        if (null == mChatPlayerList) {
            mChatPlayerList = new RecyclerView(getContext());
            mChatPlayerList.setBackgroundResource(R.drawable.bg_sf7_line0a00_ctr9);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(mChatPlayerList, layoutParams);
        }

        //初始化对象列表
        mAdapter = new JBSPlayerChatListAdapter();
        mChatPlayerList.setAdapter(mAdapter);
        mChatPlayerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void initListener() {
        // mAdapter is set in initView, so initView must run before this.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemSelected(position);
        if (null != mCallback) {
            // The callback is optional; with none set the selection still changes.
            mCallback.onItemClick(position, (ItemChatListBean) adapter.getItem(position));
        }
    }

    public void updatData() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws every row; unlike a click it posts no unread event.
     */
    public void showRedPoint(ItemChatListBean itemChatListBean) {
        itemChatListBean.isShowRedDot = true;
        mAdapter.notifyDataSetChanged();
    }

    //选中条目
    void onItemSelected(int selected) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ItemChatListBean item = mAdapter.getItem(i);
            // Exactly one row ends selected; a position outside the list leaves none selected and
            // clears no dot.
            item.isSelected = (i == selected);
            if (i == selected)
                item.isShowRedDot = false;

        }

        mAdapter.notifyDataSetChanged();

        boolean isHasRedDot = false;
        // Example: rows A and B both have dots and A is selected; A's dot clears, B's remains, so
        // the event carries true.
        for (ItemChatListBean item : mAdapter.getData()) {
            if (item.isShowRedDot) {
                isHasRedDot = true;
                break;
            }
        }

        EventBus.getDefault().post(new Event.NotifyJBSUnreadMsgEvent(isHasRedDot));

        if (isHasRedDot) {
            CLog.v("JbsTalkMagaer", "还有有红点");
        } else {
            CLog.v("JbsTalkMagaer", "都没红点了");
        }

    }

    /**
     * Appends without checking for an existing row with the same UserID.
     */
    public void addItem(ItemChatListBean item) {
        mAdapter.addData(item);
    }

    public void addItem(List<ItemChatListBean> item) {
        mAdapter.addData(item);
    }

    public void updataDatas(List<ItemChatListBean> itemChatListBean) {
        // Replaces the whole list; selection and dot flags come from the new beans.
        mAdapter.setNewData(itemChatListBean);
    }
}
