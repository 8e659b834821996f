/*
 * Glide's app module. isManifestParsingEnabled returns false, so Glide does not look for modules
 * declared in the manifest.
 */
package com.obnovan.xylive.baselib.image.option;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 让 Glide 的注解处理器在本包生成 GlideApp、GlideRequests（含 XyGlideExtension 的选项）
 */
@GlideModule
public final class XyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
