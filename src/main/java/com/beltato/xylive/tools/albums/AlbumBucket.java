/*
 * One image folder: its name, its count and its photos, filled by LocalAlbumsHelper.
 */
package com.beltato.xylive.tools.albums;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册（目录）
 */
public class AlbumBucket {
    public String albumName;
    public int albumPhotoCount;
    public List<AlbumPhotoItem> photoList = new ArrayList<AlbumPhotoItem>();
}
