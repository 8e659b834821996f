/*
 * A full-screen dialog that lists team entries and lets the user pick roles, either exactly one or
 * several, depending on chooseOnly. The send button gathers the player user IDs of the selected
 * entries and passes them to the listener. At most one instance is tracked in a static field:
 * showDialog closes any earlier one before building a new one. The BaseDialog hooks depend on each
 * other because initListener and initData use the adapter that initView creates, so initView has
 * to run first.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayChooseRoleDialogListener;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayChooseRoleRvAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧本杀/玩家杀
 * 选择角色弹框
 */
public class PlayChooseRoleDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Holds the instance opened through showDialog so that dismissDialog can close it from
     * anywhere, including from inside the instance itself.
     */
    private static PlayChooseRoleDialog mDialog;
    private Context mContext;

    /**
     * Clears isSelect on every non-null role before copying the entries, so earlier selections
     * don't show up as pre-checked. The flags are reset on the caller's own TeamInfo objects, and
     * a null list throws at the loop.
     */
    public PlayChooseRoleDialog(Context context, boolean chooseOnly, int op, List<TeamInfo> teamInfoList, PlayChooseRoleDialogListener listener) {
        super(context, R.style.fullscreen_dialog);
        this.mContext = context;
        this.Op = op;
        this.chooseOnly = chooseOnly;
        this.listener = listener;
        for (TeamInfo teamInfo : teamInfoList) {
            if (teamInfo == null || teamInfo.RoleInfo == null) {
                continue;
            }
            teamInfo.RoleInfo.isSelect = false;
        }
        this.teamInfoList.addAll(teamInfoList);
    }

    public static PlayChooseRoleDialog showDialog(Context context, boolean chooseOnly, int op, List<TeamInfo> teamInfoList, PlayChooseRoleDialogListener listener) {
        // Because dismissDialog sets mDialog to null, the null check below always passes and every
        // call builds a fresh dialog with the new arguments.
        dismissDialog();
        if (mDialog == null) {
            mDialog = new PlayChooseRoleDialog(context, chooseOnly, op, teamInfoList, listener);
        }
        mDialog.show();
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void initDataBeforView() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dimAmount of 0 leaves the screen behind undimmed, while the MATCH_PARENT sizes make
        // the window cover the whole screen.
        lp.dimAmount = 0.f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_play_choose_role);
        root = findViewById(R.id.dialog_play_choose_role_root);
        closeIv = findViewById(R.id.dialog_play_choose_role_close_iv);
        roleRv = findViewById(R.id.dialog_play_choose_role_rv);
        sendTv = findViewById(R.id.dialog_play_choose_role_send_tv);
        roleRvAdapter = new PlayChooseRoleRvAdapter();
        roleRv.setAdapter(roleRvAdapter);
        TextView title = findViewById(R.id.tv_title);
        // Op 1 selects the title for handing an item over; any other value selects the title for
        // choosing who to use an item on.
        title.setText(Op == 1 ? "请选择要转交道具的角色" : "请选择道具使用对象");
    }

    @Override
    public void initListener() {
        closeIv.setOnClickListener(this);
        sendTv.setOnClickListener(this);
        roleRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Taps that FastClickUtil judges too quick are dropped, which stops one touch from
                // toggling an entry twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 只可以选择一个
                if (chooseOnly) {
                    // Single-choice mode marks only the tapped position, so tapping a selected
                    // entry keeps it selected. For example, tapping index 2 of 4 gives the flags
                    // false, false, true, false.
                    int size = roleRvAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        TeamInfo teamInfo = roleRvAdapter.getData().get(i);
                        if (teamInfo == null || teamInfo.RoleInfo == null) {
                            continue;
                        }
                        teamInfo.RoleInfo.isSelect = position == i;
                        // The entry is passed as a payload, so the adapter can do a partial rebind
                        // instead of a full one.
                        roleRvAdapter.notifyItemChanged(i, teamInfo);
                    }
                } else {
                    TeamInfo teamInfo = roleRvAdapter.getData().get(position);
                    if (teamInfo == null || teamInfo.RoleInfo == null) {
                        return;
                    }
                    // Multi-choice mode flips only the tapped entry.
                    teamInfo.RoleInfo.isSelect = !teamInfo.RoleInfo.isSelect;
                    roleRvAdapter.notifyItemChanged(position,teamInfo);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The adapter is given the dialog's own copy of the list, so getData later returns that
        // same list.
        roleRvAdapter.setNewData(teamInfoList);
    }

    // View定义
    private FrameLayout root;
    private ImageView closeIv;
    private RecyclerView roleRv;
    private TextView sendTv;
    private PlayChooseRoleRvAdapter roleRvAdapter;

    // 数据
    private List<TeamInfo> teamInfoList = new ArrayList<>();
    private boolean chooseOnly = false;
    private int Op = 0;
    private PlayChooseRoleDialogListener listener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_play_choose_role_close_iv:
                // This closes the static instance, which is this dialog when it was opened through
                // showDialog.
                dismissDialog();
                break;
            case R.id.dialog_play_choose_role_send_tv:
                // A selected entry that has no PlayerUserInfo adds no ID and is skipped without
                // any notice.
                List<Long> ids = new ArrayList<>();
                List<TeamInfo> infoList = roleRvAdapter.getData();
                for (TeamInfo teamInfo : infoList) {
                    if (teamInfo != null && teamInfo.RoleInfo != null
                            && teamInfo.RoleInfo.isSelect
                            && teamInfo.PlayerUserInfo != null) {
                        ids.add(teamInfo.PlayerUserInfo.UserID);
                    }
                }
                // With at least one ID, the listener runs first and then the dialog closes. With
                // none, a toast asks the user to pick a role and the dialog stays open.
                if(ids.size()>0){
                    listener.chooseRoleIds(ids);
                    dismissDialog();
                }else {
                    ToastUtil.showMidToast(mContext,"请选择角色！");
                }
                break;
        }
    }
}
