/*
 * Shows a vertical list of contacts and handles taps on it: tapping a row opens a chat with that
 * user, and tapping the status control sends a follow request. It redraws whenever ContactLiveData
 * changes, observing it with the hosting LocalActivity as lifecycle owner and removing the
 * observer on detach. setData replaces the list, except on the first call after a follow tap,
 * which only redraws the current items; each call then sets the empty-data view.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.adapter.ContactAdapter;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import java.util.List;

/**
 * 通讯录列表
 */
public class ContactListView extends RecyclerView {

    protected ContactAdapter adapter;
    private View emptyView;

    /**
     * The posted value is ignored; any change just redraws the current items, such as follow
     * states read from ContactLiveData.
     */
    private Observer<Integer> observer = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            adapter.notifyDataSetChanged();
        }
    };

    public ContactListView(@NonNull Context context) {
        super(context);
        initData();
        initListener();
    }

    public ContactListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
        initListener();
    }

    public void initData() {
        // Inflated without a parent; it is attached only through the adapter as the empty view in
        // setData.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_data_full_screen, null);
        adapter = new ContactAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
        // Lets the adapter set itself on this RecyclerView so it can manage the empty view and
        // item clicks.
        adapter.bindToRecyclerView(this);
        setHasFixedSize(true);
        // The context must be a LocalActivity, or this cast throws while the view is being
        // constructed.
        ContactLiveData.get().observe((LocalActivity) getContext(), observer);
    }

    /**
     * Changes only the text of the empty view; it takes effect whenever the list shows as empty.
     */
    public void setEmptyTip(String msg) {
        ((TextView) emptyView.findViewById(R.id.tv_empty_data)).setText(msg);
    }

    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SimpleUserInfo attentionAndFanInfo = (SimpleUserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_item:
                        IntentUtil.toChatActivity(view.getContext(), attentionAndFanInfo.UserID, attentionAndFanInfo.UserName, attentionAndFanInfo.XYAccount);
                        break;
                    case R.id.tv_status:
                        // Raised so the next setData, likely triggered by the follow change, keeps
                        // the current items instead of replacing them.
                        ignoreNewData = true;//不要更新数据
                        // Sends 2 when the user is already followed and 1 otherwise; for an
                        // already-followed user 42, toFocus receives (42, 2).
                        int focusType = ContactLiveData.get().isMyAttention(attentionAndFanInfo.UserID) ? 2 : 1;
                        MxtLoginManager.getInstance().toFocus(attentionAndFanInfo.UserID, focusType);
                        break;
                }
            }
        });
    }

    /**
     * Set by a status tap and cleared by the next setData call.
     */
    private boolean ignoreNewData = false;

    public void setData(List<? extends SimpleUserInfo> dataList) {
        // The incoming dataList is discarded this once; later calls replace the list again.
        if (ignoreNewData) {
            ignoreNewData = false;
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNewData(dataList);
        }
        // Any exception from setting the empty view is printed and swallowed, so setData still
        // completes.
        try {
            adapter.setEmptyView(emptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the observe call in initData so a detached list stops redrawing on
        // ContactLiveData changes.
        ContactLiveData.get().removeObserver(observer);
    }
}
