/*
 * Holds one shared LiveData of Long values, created lazily on the first get call and returned by
 * every later call.
 */
package com.beltato.xylive.mxt.function.chat.model;

import androidx.lifecycle.MutableLiveData;

public class ChatStatusLiveData extends MutableLiveData<Long> {

    private static ChatStatusLiveData liveData;

    public static ChatStatusLiveData get() {
        if (liveData == null)
            liveData = new ChatStatusLiveData();
        return liveData;
    }

}
