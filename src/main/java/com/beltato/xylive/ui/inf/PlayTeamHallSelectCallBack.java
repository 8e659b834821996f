package com.beltato.xylive.ui.inf;

/**
 * Callback for team and seat selection in the play team hall.
 */
public interface PlayTeamHallSelectCallBack {

    /**
     * 改变与之相关联的按钮的状态
     *
     * @param isSelected
     */
    void changeSelectBtnState(boolean isSelected);

    /**
     * 处理确定的业务操作
     *
     * @param posion
     * @param chooseWhichTeam
     * @param chooseWhichSeat
     */
    void handleSureDo(int posion, int chooseWhichTeam, int chooseWhichSeat);

}
