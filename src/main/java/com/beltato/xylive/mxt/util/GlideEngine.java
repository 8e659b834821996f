package com.beltato.xylive.mxt.util;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos' album (CommonPhotoUtil); one shared instance.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The constructor is private, so every album call gets this one instance.
     */
    private static final GlideEngine instance = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return instance;
    }
}
