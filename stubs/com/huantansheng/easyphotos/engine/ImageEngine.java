// Stands in for EasyPhotos (com.huantansheng.easyphotos), a photo picker no registry serves:
// the image loader an album is given. The stand-in picks through the system's picker, which shows
// the images itself, so it asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
