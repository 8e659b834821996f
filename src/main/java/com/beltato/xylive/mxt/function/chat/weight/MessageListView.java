/*
 * Shows the message-centre list inside a pull-to-refresh container and passes refresh requests,
 * taps and long presses on to the presenter held in mP. The constructor finds the views, binds the
 * adapter and starts one refresh, then wires the listeners. The presenter answers by pushing rows
 * through updateListDatas and ending the spinner through finishRefresh. Each row is drawn by the
 * inner adapter, which sends message types 1 to 3 to the system-message binder and every other
 * type to the common binder, and both share one time formatter.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrezo.util.DateUtil;
import com.beltato.xylive.function.starcircle.util.DateUtilNew;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

/**
 * 消息中心
 */
public class MessageListView implements MessageListContract.IView {
    public static final String TAG = "MESSAGELISTVIEW";
    private RecyclerView msglistview;
    private MsgListAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;//刷新
    private ImageView ivRefreshLoading;//刷新Loading
    private MessageListContract.Presenter mP;

    public MessageListView(ViewGroup view, MessageListContract.Presenter mP){
        initView(view);
        initData(view);
        initListener();
        this.mP = mP;
    }

    @Override
    public void finishRefresh() {
        // The isRefreshing check makes a call that arrives when no refresh is running do nothing.
        if(smartRefreshLayout!=null&&smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void initView(ViewGroup view) {
        smartRefreshLayout = view.findViewById(R.id.root_refresh);
        ivRefreshLoading = view.findViewById(R.id.iv_index_message_fragment_loading);
        msglistview = view.findViewById(R.id.msglistview);

        try {
            // Any failure while loading the animated drawable is caught and printed, so the views
            // below are still set up.
            Glide.with(view).load(R.drawable.refresh_loading).into(ivRefreshLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Load-more is turned off, so pull-down refresh is the only way to request data.
        smartRefreshLayout.setEnableLoadMore(false);
        // Stops the list content from taking touches while a refresh runs.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
    }

    private void initData(View view) {
        adapter = new MsgListAdapter(null);
        adapter.bindToRecyclerView(msglistview);
        // Lets the RecyclerView skip re-measuring itself when rows change.
        msglistview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        msglistview.setLayoutManager(mLayoutManager);
        // Starts the refresh animation at once, so the screen asks for data as soon as it is built
        // instead of waiting for a pull.
        smartRefreshLayout.autoRefresh();//模拟刷新
    }

    private void initListener() {
        //下啦刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull-down goes to the presenter; the spinner stays until the presenter
                // calls finishRefresh.
                mP.reLoadData();
            }
        });

        //长按
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so the presenter gets the
                // same SysMsgInfo that the row shows.
                mP.onItemLongClick((SysMsgInfo) adapter.getData().get(position));
                // Returning false does not report the long press as consumed.
                return false;
            }
        });

        //点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mP.onItemClick((SysMsgInfo) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void updateListDatas(List<SysMsgInfo> datas) {
        // Replaces the whole list instead of appending, so each refresh result fully redraws the
        // rows.
        adapter.setNewData(datas);
    }

    /**
     * Maps each message type to a row layout: types 1, 2 and 3 use the official-news layout, and
     * types 0 and 4 use the common layout.
     */
    private class MsgListAdapter extends BaseMultiItemQuickAdapter<SysMsgInfo, BaseViewHolder> {
        public MsgListAdapter(List<SysMsgInfo> data) {
            super(data);
            addItemType(1, R.layout.item_official_news);
            addItemType(2, R.layout.item_official_news);//粉丝消息
            addItemType(3, R.layout.item_official_news);//公会消息
            addItemType(4, R.layout.item_message_common_layout);//用户互动消息
            addItemType(0, R.layout.item_message_common_layout);//用户互动消息
        }

        @Override
        protected void convert(BaseViewHolder helper, SysMsgInfo item) {
            SysMsgInfo msgInfo = item;
            // This type both picked the layout above and picks the binder here, so the two must
            // agree on which types count as system messages.
            int msgType = msgInfo.realmGet$MessageType();
            if (msgType == 1 ||
                    msgType == 2 ||
                    msgType == 3) { //系统消息
                bindSystemMsgView(helper, msgInfo, msgType);
            } else {
                bindCommonview(helper, msgInfo);
            }
        }

        //绑定系统消息
        private void bindSystemMsgView(BaseViewHolder helper, SysMsgInfo item, int msgType) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            // The icon is set to an empty string before the load, so the image loader falls back
            // to ic_sys_default for these rows.
            item.realmSet$MessageIcon("");
            GlideManager.getImageLoad()
                    .loadCircleImage(mContext, ivPhoto, item.realmGet$MessageIcon(), R.drawable.ic_sys_default);

            TextView tvName = helper.getView(R.id.tv_name);
            // The label is fixed per type; for example type 2 shows "粉丝" whatever title the
            // message carries.
            String name = msgType == 1 ? "萌萌探" : msgType == 2 ? "粉丝" : msgType == 3 ? "公会消息" : item.realmGet$MessageTitle();
            tvName.setText(name);
            TextView tvContent = helper.getView(com.ixmelia.anim.R.id.content);
            tvContent.setText(item.realmGet$MessageContent());
            TextView tvRedDot = helper.getView(R.id.red_dot);
            // The unread badge shows the raw count and is hidden with INVISIBLE at zero, so it
            // still takes its layout space.
            tvRedDot.setText(item.realmGet$UnReadCount() + "");
            tvRedDot.setVisibility(item.realmGet$UnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            TextView tvTime = helper.getView(R.id.tv_time);
            try {
                // FormatTime is parsed as epoch milliseconds; if it is not numeric, Long.valueOf
                // throws and the catch shows the raw string instead.
                setTime(tvTime, Long.valueOf(item.realmGet$FormatTime()));
            } catch (Exception e) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.realmGet$FormatTime());
            }
        }

        //绑定普通消息
        private void bindCommonview(BaseViewHolder helper, SysMsgInfo item) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            GlideManager.getImageLoad()
                    .loadCircleImage(mContext, ivPhoto, item.realmGet$MessageIcon(), R.drawable.mime_head_default_icon);

            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.realmGet$MessageTitle());
            TextView tvContent = helper.getView(com.ixmelia.anim.R.id.content);
            tvContent.setText(item.realmGet$MessageContent());
            TextView tvRedDot = helper.getView(R.id.red_dot);
            tvRedDot.setText(item.realmGet$UnReadCount() + "");
            tvRedDot.setVisibility(item.realmGet$UnReadCount() > 0 ? View.VISIBLE : View.INVISIBLE);

            TextView tvTime = helper.getView(R.id.tv_time);
            try {
                // Unlike system rows, a time value that cannot be parsed hides the time view
                // rather than showing the raw text.
                long time = Long.valueOf(item.realmGet$FormatTime());
                setTime(tvTime, time);
            } catch (Exception e) {
                tvTime.setVisibility(View.INVISIBLE);
                e.printStackTrace();
            }
        }

        /**
         * 设置消息时间
         */
        private void setTime(TextView tvTime, long time) {
            try {
                // A time of 0 counts as "no time" and removes the view with GONE.
                if (time == 0) {
                    tvTime.setVisibility(View.GONE);
                    return;
                }
                tvTime.setVisibility(View.VISIBLE);
                // Today shows only the clock ("HH:mm"), yesterday shows a fixed label, and any
                // older time shows the full date ("yyyy-MM-dd").
                if (DateUtilNew.IsToday(DateUtil.getStringDate(time))) { //今天
                    tvTime.setText(DateUtil.DateToStr(new Date(time), "HH:mm"));
                } else if (DateUtilNew.IsYesterday(DateUtil.getStringDate(time))) {//昨天
                    tvTime.setText("昨天 ");
                } else {
                    tvTime.setText(DateUtil.DateToStr(new Date(time), "yyyy-MM-dd"));
                }
            } catch (Exception e) {
                // An exception from the date helpers is printed and leaves the view with whatever
                // text and visibility it had before.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Context getContext() {
        // Uses the list view's context, which is valid once initView has run.
        return msglistview.getContext();
    }
}
