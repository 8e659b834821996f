// Stands in for EasyPhotos (com.huantansheng.easyphotos), a photo picker no registry serves:
// one picked photo, as a readable file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
