/*
 * Holds one gallery image or video along with its selection state. Each constructor serves a
 * different caller: an image with a size, a video with a thumbnail, duration and size, or an entry
 * that carries only path and selection. `copyState` moves selection fields between entries.
 */
package com.beltato.xylive.bean.media;

/**
 * 相册中的一张图片或一段视频
 */
public class MediaBean {

    public enum Type {
        Image, Video
    }

    public Type type;
    public String path;
    public String thumbPath;
    public String displayName;
    /**
     * 图片为 KB，视频为字节
     */
    public long size;
    /**
     * 视频时长（毫秒）
     */
    public long duration;
    public boolean isSelected;
    /**
     * 选中序号，0 为未选中
     */
    public int selectNum;

    /**
     * The int size widens to long. Thumbnail and duration stay unset.
     */
    public MediaBean(Type type, String path, int size, String displayName) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.displayName = displayName;
    }

    /**
     * Duration arrives as an int of milliseconds and widens to long.
     */
    public MediaBean(Type type, String path, String thumbPath, int duration, long size, String displayName) {
        this.type = type;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }

    /**
     * Size and duration stay 0, and `selectNum` stays 0.
     */
    public MediaBean(Type type, String path, boolean isSelected) {
        this.type = type;
        this.path = path;
        this.isSelected = isSelected;
    }

    /**
     * 复制选中状态
     */
    public void copyState(MediaBean other) {
        // Null is ignored. Only `isSelected` and `selectNum` are copied, not the media data.
        if (other == null) {
            return;
        }
        this.isSelected = other.isSelected;
        this.selectNum = other.selectNum;
    }
}
