/*
 * Contract for the main index screen's host. It lets fragments and presenters reach its drawer,
 * toolbar and activity, and switch the selected tab. It also toggles menu animations, red dots,
 * guide overlays, the noble badge, the mystery-stealth hint and teenager-mode prompts, and
 * triggers sharing.
 */
package com.beltato.xylive.ui.inf;

import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.beltato.xylive.ui.views.BottomMenuNavView;

import java.util.List;

public interface IIndexFragmentActivity {
	DrawerLayout getDrawerLayout();

	ViewGroup getIndexToolbar();

	IndexFragmentActivity getActivity();

	void selected(int selected);

	void setMenuAnm(BottomMenuNavView.MenuIndex menuIndex, boolean isShow);

	/**
	 * Overload of setMenuAnm that takes an extra isAnm flag.
	 */
	void setMenuAnm(BottomMenuNavView.MenuIndex menuIndex, boolean isShow, boolean isAnm);

	void setMineRedPointVisible(int visible);

	void notifyTopFakeViewVisible(boolean visible);

	/**
	 * 显示领队
	 */
	void showGuild(boolean isVisible);

	/**
	 * 显示领队走位图
	 */
	void showGuildStep(int data);


	void setStarFriendRedPointVisible(boolean isShow);

	void toShareHandler(boolean isHome);

	/**
	 * 设置爵位
	 *
	 * @param nobLevel 爵位
	 * @param myNobLevelInfoList 我的爵位列表
	 */
	void setNobIv(int nobLevel, List<NobilityInfo> myNobLevelInfoList);

	/**
	 * 设置「神秘人隐身」悬浮窗是否展示
	 *
	 * @param isShow
	 */
	void notifyMysteryStealthHintVisible(boolean isShow);

	/**
	 * 获取提示青少年模式选择框信息
	 *
	 * @param teenagersInfo
	 */
	void showTeenagersHint(TeenagersInfo teenagersInfo);

	/**
	 * 进入青少年模式提示
	 *
	 * @param teenagersInfo
	 */
	void showTeenagers(TeenagersInfo teenagersInfo);

	/**
	 * 加载「开拓者」小红点信息
	 */
	void initMineRedPointView();
}
