/*
 * Callbacks from an audio dialog for exiting, background volume, playing or pausing a resource,
 * and switching voice and animation on or off.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;

public interface PlayAudioDialogListener {
    void exit();//退出

    void bgVolume(int type);//背景音乐音量

    void playMusic(OtherResourceInfo info);//播放音乐

    void openVoice(boolean isOpen);//开关语音

    void openModelAnim(boolean isOpen);//开关动画

    void pauseTipAndPlayBg(OtherResourceInfo info);//关闭当前提示音并播放背景音

    void pauseMusic(OtherResourceInfo info);//暂停播放

}
