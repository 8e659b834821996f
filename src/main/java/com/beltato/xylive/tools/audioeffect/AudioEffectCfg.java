/*
 * Reads and writes three separate audio-effect settings (live, IM and voice) through SharePreCfg,
 * each under its own preference key. Every call fetches the application context from
 * BaseApplication, so callers need no Context of their own. Each get/put pair shares one key, so a
 * config stored by putLiveAudioConfig is read back only by getLiveAudioConfig.
 */
package com.beltato.xylive.tools.audioeffect;

import android.content.Context;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.audio.IMAudioConfig;
import com.beltato.xylive.constants.SharePreCfg;

/**
 * 音效配置
 */
public class AudioEffectCfg {

    /**
     * Whatever SharePreCfg returns for a key with nothing stored is passed straight back; no
     * default is supplied here.
     */
    public static IMAudioConfig getLiveAudioConfig(){
        Context context= BaseApplication.getInstance();
        return SharePreCfg.getAudioConfig(context, "SP_LIVE_AUDIO_EFFECT_INFO");
    }

    public static void putLiveAudioConfig(IMAudioConfig config){
        Context context= BaseApplication.getInstance();
        SharePreCfg.putAudioConfig(context, "SP_LIVE_AUDIO_EFFECT_INFO",config);
    }

    public static IMAudioConfig getIMAudioConfig(){
        Context context= BaseApplication.getInstance();
        return SharePreCfg.getAudioConfig(context, "SP_IM_AUDIO_EFFECT_INFO");
    }

    public static void putIMAudioConfig(IMAudioConfig config){
        Context context= BaseApplication.getInstance();
        SharePreCfg.putAudioConfig(context, "SP_IM_AUDIO_EFFECT_INFO",config);
    }

    public static IMAudioConfig getVoiceAudioConfig(){
        Context context= BaseApplication.getInstance();
        return SharePreCfg.getAudioConfig(context, "SP_VOICE_AUDIO_EFFECT_INFO");
    }

    public static void putVoiceAudioConfig(IMAudioConfig config){
        Context context= BaseApplication.getInstance();
        SharePreCfg.putAudioConfig(context, "SP_VOICE_AUDIO_EFFECT_INFO",config);
    }
}
