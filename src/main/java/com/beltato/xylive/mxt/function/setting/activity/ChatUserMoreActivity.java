/*
 * Shows another user's profile (avatar, name, gender icon and tags) from a BaseUserInfo passed in
 * the launch intent. It offers back, complain, blacklist toggle, clear-history and unfollow
 * actions. onCreate registers with EventBus and onDestroy unregisters, so attentionEvent can hide
 * the unfollow button only while the screen exists. The blacklist icon's selected state stands for
 * "blacklisted": setInfo sets it from ContactLiveData, and UpdateBlacklist flips it after a
 * successful request. Clearing history deletes the stored MsgChatInfo records through
 * RealmManager, empties the matching system message's content and posts events so other screens
 * can react.
 */
package com.beltato.xylive.mxt.function.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.dialog.ShowCommonDialog;
import com.beltato.xylive.mxt.function.dialog.UserInfoTipRvAdapter;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class ChatUserMoreActivity extends LocalActivity implements View.OnClickListener {
    /**
     * Null when the intent carried no such extra; setInfo then leaves every view at its layout
     * default.
     */
    private BaseUserInfo userInfo;
    private ImageView tbAddBlackList, ivHead, ivSex;
    private TextView tvName, tvCancelFollow;
    private RecyclerView recyclerView;
    private UserInfoTipRvAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_chat_user_more);
        // Registration is paired with the unregister in onDestroy; without it, attentionEvent
        // would never be called.
        EventBus.getDefault().register(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initView();
        initData();
        initListenr();
    }

    private void initView() {
        tbAddBlackList = (ImageView) findViewById(R.id.tb_add_black_list);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivSex = (ImageView) findViewById(R.id.iv_sex);
        recyclerView = (RecyclerView) findViewById(R.id.word_recyclerView);
        tvCancelFollow = (TextView) findViewById(R.id.tv_cancel_follow);
        adapter = new UserInfoTipRvAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Read under the class's simple name as the key, so the launching code must put the extra
        // under that same key.
        userInfo = getIntent().getParcelableExtra(BaseUserInfo.class.getSimpleName());
        setInfo();
    }

    private void setInfo() {
        if (userInfo != null) {
            // A blank photo passes an empty path, with the default head icon supplied as
            // placeholder.
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, StringUtils.isNotBlank(userInfo.UserPhoto) ? userInfo.UserPhoto : "", R.drawable.mime_head_default_icon);
            tvName.setText(StringUtils.isNotBlank(userInfo.UserName) ? userInfo.UserName : "");
            // Hidden by default; only gender 1 (boy icon) or gender 2 (girl icon) makes it
            // visible.
            ivSex.setVisibility(View.GONE);
            if (userInfo.UserGender == 1) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.boy_icon);
            } else if (userInfo.UserGender == 2) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.mxt_girl_icon);
            }
            List<String> list = new ArrayList<>();
            // Age is the current year minus the first four characters, e.g. a birthday starting
            // "1995" gives 2024 - 1995 = 29 in 2024; strings of four characters or fewer, or
            // without a numeric year prefix, add no age.
            if (userInfo.Birthday != null && userInfo.Birthday.length() > 4 && userInfo.Birthday.substring(0, 4).matches("\\d{4}")) {
                list.add((Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(userInfo.Birthday.substring(0, 4))) + "岁");
            }
            // The constellation needs only a non-blank Birthday, so a date too short for an age
            // can still produce a constellation tag.
            if (StringUtils.isNotBlank(userInfo.Birthday))
                list.add(DateUtils.date2Constellation(userInfo.Birthday));
            if (StringUtils.isNotBlank(userInfo.City)) {
                list.add(userInfo.City);
            }
            if (userInfo.IsDM) {
                list.add("认证DM");
            }
            // Tags appear in this order: age, constellation, city, DM badge. Each one is skipped
            // when its data is missing.
            adapter.setNewData(list);

            // This is the only place that shows the unfollow button, so for users who are not
            // followed it keeps its layout default.
            if (MxtLoginManager.getInstance().isFocus(userInfo.UserID)) {
                tvCancelFollow.setVisibility(View.VISIBLE);
            }

            //是否屏蔽当前消息
            if (ContactLiveData.get().isMyBlackObject(userInfo.UserID)) {
                // Selected means blacklisted; UpdateBlacklist reads this state to choose which
                // operation to send.
                tbAddBlackList.setSelected(true);
            }
        }
    }

    private void initListenr() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tbAddBlackList.setOnClickListener(this);
        findViewById(R.id.ll_go_complaint_user).setOnClickListener(this);
        findViewById(R.id.tv_clear_chat_history).setOnClickListener(this);
        findViewById(R.id.tv_cancel_follow).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Throttles every button here, back included, through FastClickUtil.
        if (FastClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_go_complaint_user:
                IntentUtil.toComplaintUserActivity(this, userInfo);
                break;
            case R.id.tb_add_black_list:
                UpdateBlacklist();
                break;
            case R.id.tv_clear_chat_history:
                ShowCommonDialog.showDialog(this, "", "确定要清除聊天记录吗？", "", "取消", "清除", new IDoTwoCallBack() {
                    @Override
                    public void doSure() {
                        long userID = MxtLoginManager.getInstance().getUserID();
                        // Deletes the MsgChatInfo records stored in Realm between this user and
                        // the logged-in user.
                        RealmManager.getInstance().clearChatHistroy(userInfo.UserID, userID, MsgChatInfo.class);
                        EventBus.getDefault().post(new Event.ClearChatRecord(userInfo.UserID));
                        // The system-message record for this contact is kept; only its
                        // MessageContent is emptied, and it is saved asynchronously.
                        SysMsgInfo sysMsgInfo = RealmManager.getInstance().querySysMsgByUserId(userInfo.UserID, userID, SysMsgInfo.class);
                        if (sysMsgInfo != null) {
                            sysMsgInfo.realmSet$MessageContent("");
                            RealmManager.getInstance().addAsync(sysMsgInfo);
                            EventBus.getDefault().post(new Event.DeleteMsgHistroyEvent(true, sysMsgInfo));
                        }
                        ToastUtil.showMidToast(ChatUserMoreActivity.this, "清除聊天记录成功");
                        ShowCommonDialog.dismissDialog();
                    }

                    @Override
                    public void doNo() {

                    }
                });
                break;
            case R.id.tv_cancel_follow:
                // Sends operation 2; the button is hidden only when a refreshMyFocusState event
                // for this user with OP 2 reaches attentionEvent.
                MxtLoginManager.getInstance().toFocus(userInfo.UserID, 2);
                break;
        }
    }

    /**
     * 更新黑名单
     */
    private void UpdateBlacklist() {
        try {
            // Disabled while the request runs so that repeated taps cannot send overlapping
            // toggles; success, error and a thrown exception all re-enable it.
            tbAddBlackList.setClickable(false);
            // A selected (already blacklisted) icon sends 2 and an unselected one sends 1. For
            // example, a blacklisted user sends 2, and on success the icon flips to unselected.
            HttpUtil.updateBlacklist(userInfo.UserID, tbAddBlackList.isSelected() ? 2 : 1).subscribe(new Subscriber<ResultInfo>() {
                @Override
                public void onCompleted() {
                    //no-op
                }

                @Override
                public void onError(Throwable e) {
                    tbAddBlackList.setClickable(true);
                }

                @Override
                public void onNext(ResultInfo resultInfo) {
                    tbAddBlackList.setClickable(true);
                    // The icon is flipped only on success; the content of the result is not
                    // inspected.
                    tbAddBlackList.setSelected(!tbAddBlackList.isSelected());
                    // Refreshes the shared blacklist so that BlacklistActivity and later calls to
                    // isMyBlackObject see the change.
                    ContactLiveData.get().requestBlackList();
                }
            });
        } catch (Exception e) {
            // Covers an exception thrown while building or subscribing the request, so the icon is
            // not left disabled.
            tbAddBlackList.setClickable(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionEvent(com.beltato.xylive.mxt.function.event.Event.refreshMyFocusState focusState) {
        // Events for other users or for other operations are ignored.
        if (focusState.TargetUserID == userInfo.UserID && focusState.OP == 2) {
            ToastUtil.showMidToast(this, "取消关注成功");
            tvCancelFollow.setVisibility(View.GONE);
        }
    }
}
