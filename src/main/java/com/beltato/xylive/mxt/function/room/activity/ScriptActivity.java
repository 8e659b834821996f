/*
 * Hosts the script game in one container and picks its first screen from the room info parcelled
 * into the launching Intent under the simple name of FullScreenTeamRoomInfo. A room whose State is
 * 17 opens straight into the game room fragment. Any other case opens the team info fragment,
 * which gets this activity as its ScriptContract so it can later call switchRoomFragment or
 * showStartGame. The back key is swallowed once the room fragment exists and is handed to the team
 * fragment before that. On destroy the activity closes the game's dialogs through their static
 * helpers.
 */
package com.beltato.xylive.mxt.function.room.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.function.live.operation.official_voice_room.play.dialog.PlayCommonSvgaAssestDialog;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragment;
import com.beltato.xylive.function.starcircle.play.ScriptTeamFragment;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptDMDialog;
import com.beltato.xylive.function.starcircle.play.dialog.ScriptExchangeRoleDialog;
import com.beltato.xylive.function.starcircle.play.dialog.invite.ScriptInviteDialog;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.dialog.KickedOutDialog;
import com.beltato.xylive.mxt.function.dialog.PlayPayDialog;
import com.beltato.xylive.mxt.function.dialog.PlayPayUnableDialog;
import com.beltato.xylive.mxt.function.dialog.RemovePlayerDialog;
import com.beltato.xylive.mxt.function.dialog.ShowCommonDialog;
import com.beltato.xylive.mxt.function.dialog.UserInfoDialog;
import com.beltato.xylive.tools.umeng.UMManager;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

/**
 * 剧本Activity
 */
public class ScriptActivity extends LocalActivity implements ScriptContract {

    private PlayKillFragment playKillFragment;
    private ScriptTeamFragment teamFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script);
        // The screen uses its own layout and status bar styling, so the action bar is hidden
        // whenever the theme supplies one.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        // 判断访问是组队信息页还是房间页
        FullScreenTeamRoomInfo bean = getCurRoomInfo();

        // Only a non-null bean whose RoomInfo has State 17 goes straight to the room. A null bean
        // still reaches the team fragment, which then receives null through init.
        if (bean != null && bean.RoomInfo != null && bean.RoomInfo.State == 17) {
            Bundle bundle = new Bundle();
            // The room fragment reads the bean from the bundle under the "roomInfo" key.
            bundle.putParcelable("roomInfo",bean);
            switchRoomFragment(bundle,true);
        }else {
            // 状态栏白色状态栏
            ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true)
                    .init();

            teamFragment = new ScriptTeamFragment();
            // init hands over the bean and this activity as the contract before the fragment is
            // committed.
            teamFragment.init(bean,this);
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved, at the cost of losing it if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,teamFragment).commitAllowingStateLoss();
        }
     }

    public FullScreenTeamRoomInfo getCurRoomInfo() {
        return getIntent().getParcelableExtra(FullScreenTeamRoomInfo.class.getSimpleName());
    }

    /**
     * 切换Fragment
     */
    @Override
    public void switchRoomFragment(Bundle bundle,boolean isJoin) {
        // 状态栏为透明状态栏
        ImmersionBar.with(this)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(false)
                .init();

        // The room fragment is built only once. Later calls reuse it and ignore the new bundle, so
        // the first bundle passed decides its arguments.
        if (playKillFragment == null)
            playKillFragment = PlayKillFragment.getInstance(bundle);

        // The team fragment is replaced in the same container, but the teamFragment field stays
        // set. That is why onKeyDown checks playKillFragment first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,playKillFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void showStartGame() {
        // Plays the start animation asset once and dismisses its dialog from the finish callback.
        PlayCommonSvgaAssestDialog.showDialog(this).bindData(-1 ,-1, "larp_game_start.svga", new PlayCommonSvgaAssestDialog.SvgaFinishListener() {
            @Override
            public void finish() {
                PlayCommonSvgaAssestDialog.dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // UMManager gets a new Intent carrying ShareType 1 and the RoomID from the launching
        // Intent, which is 0 when that extra is absent. The result data itself goes only to super.
        Intent myIntent = new Intent() ;
        myIntent.putExtra("ShareType",1);
        myIntent.putExtra("RoomID",getIntent().getLongExtra("RoomID",0));
        UMManager.getInstance().onActivityResult(this,requestCode,resultCode,myIntent);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Closing the dialogs here keeps none of the game's dialogs on screen after the activity
        // is gone. closeDialog is public, so other code can trigger the same cleanup.
        closeDialog(); // 关闭Dialog

    }

    /**
     * 关闭Dialog
     */
    public void closeDialog(){
        //所有剧本杀相关的Dialog调用dismiss方法
        PlayCommonSvgaAssestDialog.dismissDialog();
        ScriptExchangeRoleDialog.dismissCurDialog();
        KickedOutDialog.dismissDialog();
        PlayPayDialog.dismissDialog();
        PlayPayUnableDialog.dismissDialog();
        RemovePlayerDialog.dismissDialog();
        ShowCommonDialog.dismissDialog();
        UserInfoDialog.dismissDialog();
        ScriptInviteDialog.dismissCurDialog();
        ScriptDMDialog.dismissCurDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down action is handled; every other key action falls through to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK : // 点击了返回键
                    Log.e("Tag", "点击了返回键");
                    // Once the room fragment has been created, back is consumed and does nothing,
                    // even though teamFragment may still be set.
                    if (playKillFragment!= null){    // 牌局页屏蔽返回键
                        return true;
                    }else if (teamFragment!= null){  // 组队信息页
                        // On the team page the fragment handles back, and returning true stops the
                        // default handling from finishing the activity.
                        teamFragment.onBackPressed();
                    }else {
                        // Only when neither fragment is set does back get its default behaviour.
                        return super.onKeyDown(keyCode, event);
                    }
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
