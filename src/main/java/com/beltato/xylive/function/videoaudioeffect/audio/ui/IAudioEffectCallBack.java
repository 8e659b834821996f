/*
 * Callback for applying audio settings; each setter receives a whole IMAudioConfig rather than a
 * single value, so one config type carries the data for every call.
 */
package com.beltato.xylive.function.videoaudioeffect.audio.ui;

import com.beltato.xylive.bean.audio.IMAudioConfig;

public interface IAudioEffectCallBack {
    void setAccompanimentType(IMAudioConfig iMAudioConfig);

    void setAccompanimentVolume(IMAudioConfig iMAudioConfig);

    void setDeviceType(IMAudioConfig iMAudioConfig);

    void setEarJoin(IMAudioConfig iMAudioConfig);

    void setEarResultVolume(IMAudioConfig iMAudioConfig);

    void setVoiceType(IMAudioConfig iMAudioConfig);

    void setVoiceVolume(IMAudioConfig iMAudioConfig);
}
