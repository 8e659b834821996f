// Stands in for EasyPhotos (com.huantansheng.easyphotos), a photo picker no registry serves:
// starts a pick from the album or a camera capture through the system's intents.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /** isShowCamera and useWidth shape the library's own album screen, which the system picker replaces. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    /** useWidth shapes the library's own screen, which the system camera replaces. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true);
    }
}
