/*
 * Drives one script team room screen: it wraps an already-inflated ViewGroup, finds its child
 * views, fills them from room data and sends user taps to a ScriptTeamPresenter. The constructor
 * runs lookup, adapter setup and listener wiring in that order. Every listener calls mPresenter,
 * so bindPresent must be called before any tap arrives. bindData does a full refresh, while
 * updateMemberList, updateWaitList, updateDMVolume and setBtnReadyStatus each refresh one area.
 * The ready button's tag carries the last status given to setBtnReadyStatus, and its click
 * listener reads that tag to pick a presenter action.
 */
package com.beltato.xylive.function.starcircle.play.team;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.inf.IInitView;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.bean.respone.play.base.TeamInfo;
import com.beltato.xylive.function.starcircle.play.ScriptTeamPresenter;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptMemberAdapter;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptOlineAdapter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.config.ConfigManager;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class ScriptTeamInfoView implements IInitView {

    private ViewGroup viewGroup;
    private ScriptTeamPresenter mPresenter;
    private TextView tv_room_id;
    private ImageView iv_script;
    private TextView tv_script_name;
    private TextView tv_script_member_num;
    private TextView tv_price;
    private LinearLayout llFan;
    private TextView tvFan;
    private View btn_to_invite;
    private TextView btn_to_ready;
    private ScriptMemberAdapter memberAdapter;
    private ScriptOlineAdapter olineAdapter;
    private RecyclerView recycler_online;
    private TextView onlineNumTv;//在线观众数量
    private View ll_dm_info;
    private ImageView iv_senior_flag;
    private ImageView iv_dm_photo;//DM头像
    private TextView waitDMView;//等待DM
    private TextView tv_dm_name;//DM名字
    private View iv_dm_mic;//DM声音流
    private View flag_dm;//DM标志
    private View iv_voice_switch;
    private View iv_chat;
    private View btn_exit;
    private View flag_block;
    private View btn_voice_remote;

    /**
     * The order matters: initData needs recycler_online found by initView, and initListener needs
     * both the views and the adapters created before it.
     */
    public ScriptTeamInfoView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        initDataBeforView();
        initView();
        initData();
        initListener();
    }

    @Override
    public void initDataBeforView() {

    }

    @Override
    public void initView() {
        // Each lookup searches the wrapped group by id; every later method dereferences these
        // fields without checks, so each id must exist in the layout.
        tv_room_id = viewGroup.findViewById(R.id.tv_room_id);
        // The script cover and name are found through ids named for a chatter card; the ids stand
        // as they are in the layout.
        iv_script = viewGroup.findViewById(R.id.chatter_card_user_iv);
        tv_script_name = viewGroup.findViewById(R.id.chatter_card_user_name);
        tv_script_member_num = viewGroup.findViewById(R.id.tv_script_member_num);
        tv_price = viewGroup.findViewById(R.id.tv_price);
        btn_to_invite = viewGroup.findViewById(R.id.btn_to_invite);
        btn_to_ready = viewGroup.findViewById(R.id.btn_to_ready);
        recycler_online = viewGroup.findViewById(R.id.recycler_online);
        onlineNumTv = viewGroup.findViewById(R.id.tv_online);
        ll_dm_info = viewGroup.findViewById(R.id.ll_dm_info);
        iv_dm_photo = viewGroup.findViewById(R.id.iv_dm_photo);
        waitDMView = viewGroup.findViewById(R.id.flag_wait);
        tv_dm_name = viewGroup.findViewById(R.id.tv_dm_name);
        iv_dm_mic = viewGroup.findViewById(R.id.iv_dm_mic);
        flag_dm = viewGroup.findViewById(R.id.flag_dm);
        iv_senior_flag = viewGroup.findViewById(R.id.iv_senior_flag);

        iv_voice_switch = viewGroup.findViewById(R.id.iv_voice_switch);
        iv_chat = viewGroup.findViewById(R.id.iv_chat);
        btn_exit = viewGroup.findViewById(R.id.btn_exit);
        flag_block = viewGroup.findViewById(R.id.flag_block);
        btn_voice_remote = viewGroup.findViewById(R.id.btn_voice_remote);

        llFan = viewGroup.findViewById(R.id.ll_fan);
        tvFan = viewGroup.findViewById(R.id.tv_fan_price);
    }

    @Override
    public void initData() {
        // The member list's RecyclerView is looked up inline and not kept in a field, so only
        // memberAdapter refers to it afterwards.
        memberAdapter = new ScriptMemberAdapter();
        ((RecyclerView) viewGroup.findViewById(R.id.membersRecyclerView)).setAdapter(memberAdapter);
        olineAdapter = new ScriptOlineAdapter();
        // bindToRecyclerView attaches the adapter to this RecyclerView, so item clicks report
        // positions within olineAdapter's data.
        olineAdapter.bindToRecyclerView(recycler_online);
        // setHasFixedSize lets the RecyclerView skip a full relayout when the waiting list
        // changes, because its own size does not depend on the items.
        recycler_online.setHasFixedSize(true);

        // Waiting users are shown as a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_online.setLayoutManager(layoutManager);
    }

    @Override
    public void initListener() {
        btn_to_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.toInvite();
            }
        });
        btn_to_ready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is written only by setBtnReadyStatus, so taps that arrive before its
                // first call find a null tag and do nothing.
                Object tag = btn_to_ready.getTag();
                if (null == tag || !(tag instanceof Integer)) {
                    return;
                }
                int tagVal = (int) btn_to_ready.getTag();
                // Tag 1 confirms ready, 5 cancels ready, 13 lets the DM start the room, and 0
                // shows a toast asking the user to pick a role first; tag 2 (downloading) matches
                // no branch, so a tap does nothing. For example, after setBtnReadyStatus(5,
                // false), a tap calls cancelReady.
                if (tagVal == 1) {
                    mPresenter.confirmReady();
                } else if (tagVal == 5) {
                    mPresenter.cancelReady();
                } else if (tagVal == 13) {
                    mPresenter.dmStartRoom();
                } else if (tagVal == 0) {
                    ToastUtil.showMidToast(getContext(), "请先选择角色");
                }
            }
        });
        olineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is null-checked before its UserID is read.
                BaseUserInfo baseUserInfo = olineAdapter.getItem(position);
                if (null != baseUserInfo) {
                    // The first argument is false for players and viewers; only the DM photo tap
                    // passes true, with 0 as the user id.
                    mPresenter.showUserInfoDialog(false, baseUserInfo.UserID);
                }
            }
        });

        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the tapped row, so it indexes the adapter's current data
                // directly.
                List<TeamInfo> datas = adapter.getData();
                TeamInfo teamInfo = datas.get(position);
                int id = view.getId();
                switch (id) {
                    case R.id.chat_larp_playing://交换角色
                        // A role can only be exchanged with a seat that has a player with a
                        // positive UserID; the player's IM account is taken from UserIMAccounts by
                        // Util.getTIMAccount.
                        if (null != teamInfo.PlayerUserInfo && teamInfo.PlayerUserInfo.UserID > 0) {
                            mPresenter.exchangeRole(teamInfo.PlayerUserInfo.UserID,
                                    Util.getTIMAccount(teamInfo.PlayerUserInfo.UserIMAccounts));
                        }
                        break;
                    case R.id.chat_larp_role_pic://查看角色详情
                        mPresenter.toRoleDetail(position);
                        break;
                    case R.id.click_area://查看玩家信息  或者选择角色
                        // An occupied seat opens its player's profile; an empty seat with a
                        // positive PlayRoleID selects that role; a seat with neither does nothing.
                        if (null != teamInfo.PlayerUserInfo && teamInfo.PlayerUserInfo.UserID > 0) {
                            mPresenter.showUserInfoDialog(false, teamInfo.PlayerUserInfo.UserID);
                        } else if (null != teamInfo.RoleInfo && teamInfo.RoleInfo.PlayRoleID > 0) {
                            mPresenter.selectRole(teamInfo.RoleInfo.PlayRoleID);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        final View btnToIntro = viewGroup.findViewById(R.id.btn_to_intro);
        btnToIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick filters out rapid repeat taps so the play info screen is not opened
                // twice.
                if (!FastClickUtil.isFastClick()) {
                    mPresenter.toPlayInfo();
                }
            }
        });
        final View btnCopy = viewGroup.findViewById(R.id.btn_copy);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The room number currently shown in tv_room_id is copied as plain text, followed
                // by a "copied" toast.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tv_room_id.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast(getContext(), "复制成功");
            }
        });

        iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toMessageActivity();
            }
        });
        // setDMView enables this view only when the room has no DM and the current user is a DM. A
        // disabled view does not deliver clicks, so selectDM is reachable only in that case.
        waitDMView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectDM();
            }
        });
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.outRoom();
            }
        });
        btn_voice_remote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state is flipped first and the new value goes to the presenter.
                // False marks the remote toggle and true the local one below. For example, an
                // unselected remote button becomes selected and calls setVoiceMute(false, true).
                boolean selected = btn_voice_remote.isSelected();
                btn_voice_remote.setSelected(!selected);
                mPresenter.setVoiceMute(false, !selected);
            }
        });
        iv_voice_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = iv_voice_switch.isSelected();
                iv_voice_switch.setSelected(!selected);
                mPresenter.setVoiceMute(true, !selected);
            }
        });
        iv_dm_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showUserInfoDialog(true, 0L);
            }
        });
    }

    public void onDestroy() {

    }

    public void bindPresent(ScriptTeamPresenter present) {
        mPresenter = present;
    }

    /**
     * roomInfo, its ScreenBaseInfo and its RoomInfo are dereferenced without checks, so all three
     * must be non-null. The other sections tolerate a null WaitingUser and a null ActInfo.
     */
    public void bindData(FullScreenTeamRoomInfo roomInfo, List<TeamInfo> teamInfos, boolean canExit) {
        ScreenBaseInfo screenBaseInfo = roomInfo.ScreenBaseInfo;
        GameRoomInfo gameRoomInfo = roomInfo.RoomInfo;


        // Appending "" turns the number into text; setText with a bare int would treat it as a
        // string resource id.
        tv_room_id.setText(gameRoomInfo.RoomNumber + "");
        // The cover loads with rounded corners of radius 20 and a default drawable as placeholder.
        GlideManager.getImageLoad().loadRoundImage(getContext(), iv_script, screenBaseInfo.Picture, R.drawable.defalut_shu_icon, 20);
        tv_script_name.setText((screenBaseInfo.Name));
        // The label reads 组队人数（AddTeamUserCount/JoinUserCount）, for example 组队人数（3/6）.
        tv_script_member_num.setText("组队人数（" + gameRoomInfo.AddTeamUserCount + "/" + gameRoomInfo.JoinUserCount + "）");
        // A positive DMPrice such as 30 shows "30/人"; zero or less shows "免费".
        tv_price.setText(gameRoomInfo.DMPrice > 0 ? gameRoomInfo.DMPrice + "/人" : "免费");

        // The discount row starts hidden on every refresh and is shown only when a suggested price
        // and a user discount both exist. INVISIBLE keeps its space in the layout.
        llFan.setVisibility(View.INVISIBLE);
        if (null != gameRoomInfo && gameRoomInfo.SuggestPrice > 0 && null!=roomInfo.ActInfo && null!= roomInfo.ActInfo.UserDiscount) {

            llFan.setVisibility(View.VISIBLE);
            // Math.ceil returns a double, so the text keeps a decimal part: SuggestPrice 58 minus
            // DiscountPrice 20 gives ceil(38) and shows "38.0".
            tvFan.setText(String.valueOf(Math.ceil(roomInfo.RoomInfo.SuggestPrice-roomInfo.ActInfo.UserDiscount.DiscountPrice)));

        }


        //房间是否含有自己的角色
        memberAdapter.setOwnerInfo(gameRoomInfo.OwnerUserInfo);
        // The on-team flag is set before setNewData so the rows are drawn with it. It is true when
        // ScriptTeamModel holds a role for the logged-in user.
        long userID = MxtLoginManager.getInstance().getUserID();
        memberAdapter.setMyOnTeam(null != ScriptTeamModel.get().getRoleInfo(userID));
        memberAdapter.setNewData(teamInfos);


        List<BaseUserInfo> waitingUser = roomInfo.WaitingUser;
        int size = null == waitingUser ? 0 : waitingUser.size();
        // The waiting count is put into a string resource as text and rendered as HTML; a null
        // list counts as 0.
        String changeStr = String.format(getContext().getResources().getString(R.string.jbs_oline_wait_num), size + "");
        onlineNumTv.setText(Html.fromHtml(changeStr));
        // The adapter gets its own list, not roomInfo's, and a null list becomes an empty one.
        List<BaseUserInfo> tempInfos = new ArrayList<>();
        if (null != waitingUser) {
            tempInfos.addAll(waitingUser);
        }
        olineAdapter.setNewData(tempInfos);

        setDMView(roomInfo);

        // INVISIBLE rather than GONE keeps the exit button's space, so the header layout does not
        // shift.
        btn_exit.setVisibility(canExit ? View.VISIBLE : View.INVISIBLE);
        btn_to_invite.setVisibility(View.VISIBLE);

        // Both mute toggles are restored from ConfigManager per RoomID, so they reflect the saved
        // state after every full refresh.
        btn_voice_remote.setSelected(ConfigManager.getInstance().isTeamVoiceRemoteMute(gameRoomInfo.RoomID));
        iv_voice_switch.setSelected(ConfigManager.getInstance().isTeamVoiceLocalMute(gameRoomInfo.RoomID));
    }

    /**
     * 设置dm信息
     *
     * @param roomInfo
     */
    private void setDMView(FullScreenTeamRoomInfo roomInfo) {
        // The wait view starts disabled on every call and is re-enabled only in the no-DM branch
        // for a user who is a DM.
        waitDMView.setEnabled(false);
        // The sex icon and owner flag are not cached in fields and are found again on each call.
        ImageView ivSex = viewGroup.findViewById(R.id.iv_sex);
        View ivOwner = viewGroup.findViewById(R.id.flag_owner);
        GameRoomInfo gameRoomInfo = roomInfo.RoomInfo;
        //是否有DM
        if (null != gameRoomInfo.DMUserInfo) {//DM信息
            GlideManager.getImageLoad().loadCircleImage(getContext(), iv_dm_photo, gameRoomInfo.DMUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
            tv_dm_name.setVisibility(View.VISIBLE);
            DMUserInfo dmUserInfo = gameRoomInfo.DMUserInfo;
            tv_dm_name.setText((dmUserInfo.UserName));

            // Only the first entry of DMLevels supplies the medal image; a null or empty list
            // hides the badge.
            if (null != dmUserInfo.DMLevels && dmUserInfo.DMLevels.size() > 0) {
                iv_senior_flag.setVisibility(View.VISIBLE);
                GlideManager.getImageLoad().loadImage(getContext(), iv_senior_flag, dmUserInfo.DMLevels.get(0).MedalPic);
            } else {
                iv_senior_flag.setVisibility(View.GONE);
            }
            // With no owner, the id falls back to 0, so the owner flag is shown only when the DM's
            // UserID equals the owner's.
            long userOwnID = null != gameRoomInfo.OwnerUserInfo ? gameRoomInfo.OwnerUserInfo.UserID : 0;
            ivOwner.setVisibility(userOwnID == gameRoomInfo.DMUserInfo.UserID ? View.VISIBLE : View.GONE);

            ivSex.setVisibility(View.VISIBLE);
            // DMSex 1 selects the boy icon; any other value selects the girl icon.
            int imgSexId = gameRoomInfo.DMUserInfo.DMSex == 1 ? R.drawable.boy_icon : R.drawable.mxt_girl_icon;
            ivSex.setImageResource(imgSexId);


            waitDMView.setVisibility(View.GONE);
            flag_dm.setVisibility(View.VISIBLE);
        } else {
            GlideManager.getImageLoad().loadCircleImage(getContext(), iv_dm_photo, R.drawable.ic_photo_def);
            tv_dm_name.setVisibility(View.GONE);
            waitDMView.setVisibility(View.VISIBLE);
            iv_senior_flag.setVisibility(View.GONE);
            flag_dm.setVisibility(View.INVISIBLE);
            ivSex.setVisibility(View.GONE);
            ivOwner.setVisibility(View.GONE);
            // A DM viewer sees an HTML prompt built from two phrases and can tap it to host;
            // others see plain waiting text.
            if (MxtLoginManager.getInstance().isDM()) {
                String strValue = String.format(getContext().getString(R.string.jbs_team_select_dm),
                        "等待DM主持加入", "点击主持本场剧本");
                waitDMView.setText(Html.fromHtml(strValue));
                waitDMView.setEnabled(true);
            } else {
                waitDMView.setText("等待DM主持加入");
            }

        }

    }

    public void updateDMVolume(DMUserInfo dmUserInfo) {
        // The mic indicator is shown only when voiceKSongStateApp is 1; a null DM hides it.
        boolean isCanWork = null != dmUserInfo && dmUserInfo.voiceKSongStateApp == 1;
        iv_dm_mic.setVisibility(isCanWork ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置准备按钮显示状态
     *
     * @param readyStatus
     * @param loadStatus
     */
    public void setBtnReadyStatus(int readyStatus, boolean isDMStatus, String... loadStatus) {
        // The button is re-enabled on every call. A status other than 0, 1, 2, 5 or 13 leaves its
        // text, colors and tag as they were.
        btn_to_ready.setEnabled(true);

        if (readyStatus == 0) {
            // In status 0, a DM viewer in DM status gets white "等待DM" text and everyone else gets
            // gray "准备". The tag is 0 either way, so a tap only shows the pick-a-role toast.
            boolean showConfirm = isDMStatus && MxtLoginManager.getInstance().isDM();
            if (showConfirm) {
                ll_dm_info.setBackgroundResource(R.drawable.bg_dm_info_black);
                btn_to_ready.setTextColor(Color.parseColor("#ffffff"));
                btn_to_ready.setText("等待DM");
            } else {
                ll_dm_info.setBackgroundResource(R.drawable.bg_dm_info_gray);
                btn_to_ready.setTextColor(Color.parseColor("#afafaf"));
                btn_to_ready.setText("准备");
            }
            btn_to_ready.setTag(readyStatus);
        } else if (readyStatus == 1) {
            ll_dm_info.setBackgroundResource(R.drawable.bg_dm_info_yellow);
            btn_to_ready.setTextColor(Color.parseColor("#252329"));
            String value = String.format(getContext().getString(R.string.jbs_team_status), "准备", "Ready");
            btn_to_ready.setText(Html.fromHtml(value));
            btn_to_ready.setTag(readyStatus);
        } else if (readyStatus == 5) {
            ll_dm_info.setBackgroundResource(R.drawable.bg_dm_info_red);
            btn_to_ready.setTextColor(Color.parseColor("#ffffff"));
            btn_to_ready.setText("取消准备");

            btn_to_ready.setTag(readyStatus);
        } else if (readyStatus == 2) {

            // Download progress comes from the first vararg, or "0%..." when none is passed. This
            // branch sets no background or text color, so those carry over from the previous
            // status.
            String status = null != loadStatus && loadStatus.length > 0 ? loadStatus[0] : "0%...";
            String value = String.format(getContext().getString(R.string.jbs_team_status), "资源下载中", status);
            btn_to_ready.setText(Html.fromHtml(value));
            btn_to_ready.setTag(readyStatus);
        } else if (readyStatus == 13) {
            ll_dm_info.setBackgroundResource(R.drawable.bg_dm_info_yellow);
            btn_to_ready.setTextColor(Color.parseColor("#252329"));
            btn_to_ready.setText("开始游戏");
            btn_to_ready.setTag(readyStatus);
        }
    }

    /**
     * 更新等待列表
     *
     * @param waitingUser
     */
    public void updateWaitList(List<BaseUserInfo> waitingUser) {
        // This repeats the waiting-list block of bindData: a null list shows count 0 and an empty
        // adapter list.
        int size = null == waitingUser ? 0 : waitingUser.size();
        String changeStr = String.format(getContext().getResources().getString(R.string.jbs_oline_wait_num), size + "");
        onlineNumTv.setText(Html.fromHtml(changeStr));
        List<BaseUserInfo> tempInfos = new ArrayList<>();
        if (null != waitingUser) {
            tempInfos.addAll(waitingUser);
        }
        olineAdapter.setNewData(tempInfos);
    }

    /**
     * 更新角色列表
     *
     * @param joinTeamUserCount
     * @param addTeamUserCount
     * @param teamInfos
     * @param canExit
     */
    public void updateMemberList(int joinTeamUserCount, int addTeamUserCount, List<TeamInfo> teamInfos, boolean canExit) {
        // This refresh covers only the member rows, the count label and the exit and invite
        // buttons; the room header, the DM area and the mute toggles stay as they are.
        long userID = MxtLoginManager.getInstance().getUserID();
        memberAdapter.setMyOnTeam(null != ScriptTeamModel.get().getRoleInfo(userID));
        memberAdapter.setNewData(teamInfos);

        // The first argument fills the left side of the label, for example updateMemberList(2, 5,
        // …) shows 组队人数（2/5）.
        tv_script_member_num.setText("组队人数（" + joinTeamUserCount + "/" + addTeamUserCount + "）");

        btn_exit.setVisibility(canExit ? View.VISIBLE : View.INVISIBLE);
        btn_to_invite.setVisibility(View.VISIBLE);
    }

    /**
     * All toasts, clipboard access, image loads and string lookups use the wrapped group's
     * context.
     */
    public Context getContext() {
        return viewGroup.getContext();
    }
}
