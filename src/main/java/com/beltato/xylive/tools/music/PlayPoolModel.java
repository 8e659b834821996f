/*
 * Plays one short sound through a lazily created SoundPool. The first play call starts loading,
 * and playback begins in onLoadComplete once the pool reports the load finished. Later play calls
 * reuse the loaded sound ID and call onLoadComplete directly, so a different resource is ignored
 * until onDestory resets the ID. Volume and loop count are kept in fields and read at the moment
 * playback starts.
 */
package com.beltato.xylive.tools.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class PlayPoolModel implements SoundPool.OnLoadCompleteListener{

    private SoundPool mSoundPool;
    /**
     * mSoundId of 0 means nothing is loaded; mLoop follows SoundPool rules, where 0 plays once and
     * -1 repeats forever.
     */
    private int mSoundId, mLoop = 0, mStreamId;
    private float voice=1;

    public PlayPoolModel(){

    }

    public void play(Context context, int res, int mLoop){
        this.mLoop = mLoop;
        createSoundPoolIfNeeded();
        if(mSoundId == 0){
            mSoundId = mSoundPool.load(context,res,1);
        }else{
            onLoadComplete(mSoundPool, 0,0);
        }
    }
    public void setVoice(float v){
        this.voice=v;
    }
    public void play(AssetFileDescriptor afd, int mLoop){
        this.mLoop = mLoop;
        createSoundPoolIfNeeded();
        if(mSoundId == 0){
            mSoundId = mSoundPool.load(afd,1);
        }else{
            onLoadComplete(mSoundPool, 0,0);
        }
    }

    public void play(String filePath, int mLoop){
        this.mLoop = mLoop;
        createSoundPoolIfNeeded();
        if(mSoundId == 0){
            mSoundId = mSoundPool.load(filePath,1);
        }else{
            onLoadComplete(mSoundPool, 0,0);
        }
    }

    /**
     * Uses -1 so the sound repeats until stop is called.
     */
    public void play(String filePath){
        this.mLoop = -1;
        createSoundPoolIfNeeded();
        if(mSoundId == 0){
            mSoundId = mSoundPool.load(filePath,1);
        }else{
            onLoadComplete(mSoundPool, 0,0);
        }
    }
    private void createSoundPoolIfNeeded(){
        if (mSoundPool == null){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
                AudioAttributes audioAttributes=new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                // Allows up to 16 sounds to play at the same time.
                mSoundPool=new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(audioAttributes).build();
            } else{
                mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
            }
            mSoundPool.setOnLoadCompleteListener ( this ) ;
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int i, int i1) {
        if (mSoundPool != null){
            // Both channels use the same volume, at priority 16 and normal rate 1.0; the returned
            // stream ID is kept because stop needs it.
            mStreamId = mSoundPool.play(mSoundId, voice, voice, 16, mLoop, 1.0f);
        }
    }

    public void pause(){
        if(mSoundPool != null){
            mSoundPool.pause(mSoundId);
        }
    }

    public void resume(){
        if(mSoundPool != null){
            mSoundPool.resume(mSoundId);
        }
    }

    public void stop(){
        if(mSoundPool != null){
            mSoundPool.stop(mStreamId);
        }
    }

    /**
     * Unloads the sound and releases the pool; a later play builds a new pool and loads again.
     */
    public void onDestory(){
        if(mSoundPool != null){
            mSoundPool.autoPause();
            mSoundPool.unload(mSoundId);
            mSoundId = 0;
            mSoundPool.release();
            mSoundPool = null;
        }
    }


}
