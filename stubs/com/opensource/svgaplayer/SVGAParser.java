// Stands in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer no registry serves:
// the decoder. The plain stand-in parses nothing: a source that can be opened completes with an empty
// SVGAVideoEntity, a missing asset reports an error. Results come on the main thread, as a decoder's do.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told about playback of what is decoded; nothing here calls it. */
    public interface PlayCallback {
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        try {
            context.getAssets().open(name).close();
        } catch (IOException e) {
            error(callback);
            return;
        }
        complete(callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        // cacheKey and alias are ignored, so nothing is cached, unlike SVGAPlayer, which caches by
        // key.
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        complete(callback);
    }

    /** Fetches nothing: the stand-in has no network source to decode. */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        complete(callback);
    }

    private void complete(final ParseCompletion callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new SVGAVideoEntity());
            }
        });
    }

    private void error(final ParseCompletion callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }
}
