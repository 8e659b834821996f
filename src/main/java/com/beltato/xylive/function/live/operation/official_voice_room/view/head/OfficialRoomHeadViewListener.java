/*
 * Callbacks the head bar fires when its intro or menu, vote or setting area is tapped.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.head;

public interface OfficialRoomHeadViewListener {
    void clickIntroOrMenu();
    /**
     * 点击投票
     */
    public void clickVote();

    /**
     * 点击设置
     */
    public void clickSetting();
}
