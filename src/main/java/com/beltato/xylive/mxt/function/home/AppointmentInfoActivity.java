package com.beltato.xylive.mxt.function.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.BookGameRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.dialog.AppointmentApplyDialog;
import com.beltato.xylive.mxt.function.dialog.AppointmentApplySuccessDialog;
import com.beltato.xylive.mxt.function.dialog.AppointmentCancelApplyDialog;
import com.beltato.xylive.mxt.function.dialog.AppointmentPayIntroDialog;
import com.beltato.xylive.mxt.function.dialog.AppointmentShareDialog;
import com.beltato.xylive.mxt.function.dialog.PlayPayUnableDialog;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentApplyDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentPayIntroDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.AppointmentShareDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.PlayPayUnableDialogListener;
import com.beltato.xylive.mxt.util.DateUtils;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.beltato.xylive.widget.local.LocalActivity;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约详情: opened by IntentUtil.toAppointmentInfoActivity with the "BookRoomID" extra.
 */
public class AppointmentInfoActivity extends LocalActivity implements AppointmentInfoActivityContract.View, View.OnClickListener {

    private AppointmentInfoActivityPresenter presenter;
    private AppointmentInfoPlayerRvAdapter playerRvAdapter;

    private ImageView ivBack, ivCover, ivShare, ivPayIntro;
    private TextView tvName, tvTime, tvNumber, tvRemark, tvDM, tvCount, tvApply, tvOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_appointment_info);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        ivBack = findViewById(R.id.iv_appointment_info_back);
        ivCover = findViewById(R.id.iv_appointment_info_cover);
        ivShare = findViewById(R.id.iv_appointment_info_share);
        ivPayIntro = findViewById(R.id.iv_appointment_info_pay_intro);
        tvName = findViewById(R.id.tv_appointment_info_name);
        tvTime = findViewById(R.id.tv_appointment_info_time);
        tvNumber = findViewById(R.id.tv_appointment_info_number);
        tvRemark = findViewById(R.id.tv_appointment_info_remark);
        tvDM = findViewById(R.id.tv_appointment_info_dm);
        tvCount = findViewById(R.id.tv_appointment_info_count);
        tvApply = findViewById(R.id.tv_appointment_info_apply);
        tvOpen = findViewById(R.id.tv_appointment_info_open);
        RecyclerView rvPlayer = findViewById(R.id.rv_appointment_info_player);
        rvPlayer.setLayoutManager(new GridLayoutManager(this, 5));
        playerRvAdapter = new AppointmentInfoPlayerRvAdapter();
        rvPlayer.setAdapter(playerRvAdapter);

        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivPayIntro.setOnClickListener(this);
        tvDM.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        playerRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty place invites, a taken one does nothing here.
                if (view.getId() == R.id.fl_appointment_info_player_item_add) {
                    showShareDialog();
                }
            }
        });

        presenter = new AppointmentInfoActivityPresenter(this);
        presenter.getInfo(getIntent().getLongExtra("BookRoomID", 0));
    }

    @Override
    public void setInfo(ScreenTeamBookRoomInfo bookRoomInfo) {
        BookGameRoomInfo roomInfo = bookRoomInfo.BookRoomInfo;
        if (bookRoomInfo.ScreenInfo != null) {
            tvName.setText(bookRoomInfo.ScreenInfo.Name);
            GlideManager.getImageLoad().loadRoundImage(this, ivCover, bookRoomInfo.ScreenInfo.Picture, R.drawable.defalut_shu_icon, 2);
        }
        tvTime.setText(DateUtils.longToStr(roomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm"));
        tvNumber.setText("房间号：" + roomInfo.RoomNumber);
        tvRemark.setText(roomInfo.Remark);
        if (roomInfo.DMUserInfo != null && roomInfo.DMUserInfo.UserID > 0) {
            tvDM.setText("DM：" + roomInfo.DMUserInfo.UserName);
        } else {
            tvDM.setText(MxtLoginManager.getInstance().isDM() ? "等待DM主持，点击主持" : "等待DM主持");
        }
        int joined = roomInfo.JoinUserInfo == null ? 0 : roomInfo.JoinUserInfo.size();
        tvCount.setText("报名人数（" + roomInfo.AddTeamUserCount + "/" + roomInfo.JoinUserCount + "）");
        // Joined players first, then one "add" place for each free seat.
        List<SimpleUserInfo> players = new ArrayList<>();
        if (roomInfo.JoinUserInfo != null)
            players.addAll(roomInfo.JoinUserInfo);
        for (int i = joined; i < roomInfo.JoinUserCount; i++) {
            SimpleUserInfo add = new SimpleUserInfo();
            add.isADD = true;
            players.add(add);
        }
        playerRvAdapter.setNewData(players);
        tvApply.setText(presenter.isJoin() ? "取消报名" : "立即报名");
        tvOpen.setVisibility(presenter.isManager() && roomInfo.DMUserInfo != null
                && roomInfo.DMUserInfo.UserID == MxtLoginManager.getInstance().getUserID() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showApplaySuccess(ScreenTeamBookRoomInfo bookRoomInfo) {
        AppointmentApplySuccessDialog.showDialog(this, bookRoomInfo);
    }

    @Override
    public void showNoMoneyDialog(long star, int price) {
        PlayPayUnableDialog.showDialog(this, new PlayPayUnableDialogListener() {
            @Override
            public void toPay() {
                WebViewActivity.getInstance(AppointmentInfoActivity.this, HttpUtil.getAppH5Url(EAppURLType.E_PAY_PAGE.getValue()), "充值");
            }
        }).bindData(price, star);
    }

    @Override
    public void toTeamRoom(long roomID) {
        presenter.pDestory();
        IntentUtil.toScriptActivity(this, roomID);
        finish();
    }

    @Override
    public void refreshMidView() {
        if (presenter.getBookInfo() != null)
            setInfo(presenter.getBookInfo());
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public RxAppCompatActivity getCurActivity() {
        return this;
    }

    private void showApplyDialog() {
        AppointmentApplyDialog.showDialog(this, false, presenter.getBookInfo(), new AppointmentApplyDialogListener() {
            @Override
            public void commit() {
                presenter.appointmentInfoOp(1, false, MxtLoginManager.getInstance().getUserID());
            }
        });
    }

    private void showShareDialog() {
        AppointmentShareDialog.showDialog(this, presenter.getBookInfo(), new AppointmentShareDialogListener() {
            @Override
            public void wxShare() {
                presenter.ahare(EShare.E_WEIXI);
            }

            @Override
            public void qqShare() {
                presenter.ahare(EShare.E_QQ);
            }

            @Override
            public void toInvite(SimpleUserInfo userInfo) {
                presenter.toInvite(userInfo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_appointment_info_back:
                finish();
                break;
            case R.id.iv_appointment_info_share:
                if (presenter.getBookInfo() != null)
                    showShareDialog();
                break;
            case R.id.iv_appointment_info_pay_intro:
                AppointmentPayIntroDialog.showDialog(this, false, null);
                break;
            case R.id.tv_appointment_info_dm:
                // A DM takes the free host place of the booking.
                if (presenter.getBookInfo() != null && MxtLoginManager.getInstance().isDM()
                        && (presenter.getBookInfo().BookRoomInfo.DMUserInfo == null || presenter.getBookInfo().BookRoomInfo.DMUserInfo.UserID <= 0))
                    presenter.appointmentInfoOp(1, true, MxtLoginManager.getInstance().getUserID());
                break;
            case R.id.tv_appointment_info_apply:
                if (presenter.getBookInfo() == null)
                    break;
                if (presenter.isJoin()) {
                    presenter.cancelJoin();
                } else if (SharePreCfg.getAppointmentNotTip(this)) {
                    showApplyDialog();
                } else {
                    AppointmentPayIntroDialog.showDialog(this, true, new AppointmentPayIntroDialogListener() {
                        @Override
                        public void closeNext() {
                            showApplyDialog();
                        }
                    });
                }
                break;
            case R.id.tv_appointment_info_open:
                presenter.toDMOpenBookGameRoom();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        presenter.pDestory();
        AppointmentApplyDialog.dismissDialog();
        AppointmentApplySuccessDialog.dismissDialog();
        AppointmentCancelApplyDialog.dismissDialog();
        AppointmentPayIntroDialog.dismissDialog();
        AppointmentShareDialog.dismissDialog();
        PlayPayUnableDialog.dismissDialog();
        super.onDestroy();
    }
}
