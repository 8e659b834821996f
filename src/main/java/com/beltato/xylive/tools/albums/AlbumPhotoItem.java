/*
 * One media-store image: its ID, file path and selection state.
 */
package com.beltato.xylive.tools.albums;

/**
 * 相册里的一张照片
 */
public class AlbumPhotoItem {
    public String photoId;
    public String photoPath;
    public boolean isSelected;
    /**
     * 选中序号，0 为未选中
     */
    public int selectNum;
}
