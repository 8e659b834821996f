/*
 * Shows the current user's blacklist, read from the shared ContactLiveData, and lets each entry be
 * removed after a confirm dialog. The list is read once in initView; if it is empty, only the
 * empty view is shown and no adapter is created. Tapping a row's remove button opens
 * ShowCommonDialog. Confirming calls removeBlackList, which sends the update, drops that user from
 * the adapter, switches to the empty view when the last entry is gone, and asks ContactLiveData to
 * refetch the blacklist.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.dialog.ShowCommonDialog;
import com.beltato.xylive.mxt.function.setting.adapter.BlackListAdapter;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import rx.Subscriber;

public class BlacklistActivity extends LocalActivity {


    private RecyclerView recyclerView;
    private BlackListAdapter blackListAdapter;
    private View rlEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_black_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
        initData();
        initListenr();
    }

    private void initView() {
        rlEmptyView =findViewById(R.id.rl_empty_view);
        recyclerView =(RecyclerView) findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // This choice is made only during onCreate; this screen never re-reads the list
        // afterwards, so later changes elsewhere show up only when it is reopened.
        if (Util.isCollectionEmpty(ContactLiveData.get().getBlackListData())){
            recyclerView.setVisibility(View.GONE);
            rlEmptyView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            rlEmptyView.setVisibility(View.GONE);
            blackListAdapter=new BlackListAdapter();
            blackListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId()==R.id.tv_remove){
                        // Captured as final so that the dialog callback acts on the user that was
                        // tapped.
                        final SimpleUserInfo userInfo = blackListAdapter.getItem(position);
                        // Asks the user to confirm removing the named person from the blacklist;
                        // only the confirm button leads to a request.
                        ShowCommonDialog.showDialog(BlacklistActivity.this, "",
                                "确定把 " + userInfo.UserName + " 移除黑名单？", "", "取消", "确定", new IDoTwoCallBack() {
                                    @Override
                                    public void doSure() {
                                        removeBlackList(userInfo.UserID);
                                    }

                                    @Override
                                    public void doNo() {

                                    }
                                });
                    }
                }
            });
            recyclerView.setAdapter(blackListAdapter);
            blackListAdapter.setNewData(ContactLiveData.get().getBlackListData());
        }
    }

    /**
     * 更新黑名单
     */
    private void removeBlackList(final long useID) {

        try {
            // Operation 2 removes the entry, matching ChatUserMoreActivity, where an
            // already-blacklisted (selected) user also sends 2.
            HttpUtil.updateBlacklist(useID, 2).subscribe(new Subscriber<ResultInfo>() {
                @Override
                public void onCompleted() {
                    //no-op
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultInfo resultInfo) {
                    // The confirm dialog is closed from here, once the server has replied.
                    ShowCommonDialog.dismissDialog();
                    // Matched by UserID rather than by the tapped position, so the correct row is
                    // removed even if positions shifted before the reply arrived.
                    blackListAdapter.removeDataForUserID(useID);
                    // When the last entry has been removed, the screen switches to the same
                    // empty-state view that initView uses.
                    if (Util.isCollectionEmpty(blackListAdapter.getData())){
                        recyclerView.setVisibility(View.GONE);
                        rlEmptyView.setVisibility(View.VISIBLE);
                    }
                    // Refetches the shared blacklist so that other readers of ContactLiveData see
                    // the removal.
                    ContactLiveData.get().requestBlackList();
                }
            });
        } catch (Exception e) {
            //no-op
        }
    }

    private void initListenr() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar that was set up in onCreate.
        ImmersionBar.with(this).destroy();
    }
}
