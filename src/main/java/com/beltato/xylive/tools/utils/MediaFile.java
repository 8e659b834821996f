/*
 * Maps file extensions, case-insensitively, to a type code and MIME type through a fixed table
 * that the static block fills once. getFileSuffix strips any query string and ignores dots in
 * directory names. getFileType upper-cases that suffix and looks it up. getFileTitle returns the
 * last path segment.
 */
package com.beltato.xylive.tools.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 按扩展名识别媒体类型
 */
public class MediaFile {

    /**
     * Image codes run from 1 to 5 and video codes from 20 to 24.
     */
    public static final int FILE_TYPE_JPEG = 1;
    public static final int FILE_TYPE_PNG = 2;
    public static final int FILE_TYPE_GIF = 3;
    public static final int FILE_TYPE_BMP = 4;
    public static final int FILE_TYPE_WEBP = 5;
    public static final int FILE_TYPE_MP4 = 20;
    public static final int FILE_TYPE_3GPP = 21;
    public static final int FILE_TYPE_MKV = 22;
    public static final int FILE_TYPE_AVI = 23;
    public static final int FILE_TYPE_WMV = 24;

    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    /**
     * Keys are upper-case extensions without the dot. Only the static block below fills the table,
     * and nothing changes it afterwards.
     */
    private static final Map<String, MediaFileType> TYPES = new HashMap<String, MediaFileType>();

    private static void add(String ext, int type, String mime) {
        TYPES.put(ext, new MediaFileType(type, mime));
    }

    static {
        // Some extensions share one type: JPG and JPEG, MP4 and M4V, 3GP and 3GPP.
        add("JPG", FILE_TYPE_JPEG, "image/jpeg");
        add("JPEG", FILE_TYPE_JPEG, "image/jpeg");
        add("PNG", FILE_TYPE_PNG, "image/png");
        add("GIF", FILE_TYPE_GIF, "image/gif");
        add("BMP", FILE_TYPE_BMP, "image/x-ms-bmp");
        add("WEBP", FILE_TYPE_WEBP, "image/webp");
        add("MP4", FILE_TYPE_MP4, "video/mp4");
        add("M4V", FILE_TYPE_MP4, "video/mp4");
        add("3GP", FILE_TYPE_3GPP, "video/3gpp");
        add("3GPP", FILE_TYPE_3GPP, "video/3gpp");
        add("MKV", FILE_TYPE_MKV, "video/x-matroska");
        add("AVI", FILE_TYPE_AVI, "video/avi");
        add("WMV", FILE_TYPE_WMV, "video/x-ms-wmv");
    }

    public static MediaFileType getFileType(String path) {
        String suffix = getFileSuffix(path);
        // Locale.ROOT keeps the upper-casing independent of the device locale. An extension that
        // is missing or not in the table gives null.
        return suffix.isEmpty() ? null : TYPES.get(suffix.toUpperCase(Locale.ROOT));
    }

    /**
     * 扩展名（不含点），忽略 ? 之后的参数；没有返回 ""
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        // Everything from the first '?' on is dropped: "a/b.jpg?x=1.png" becomes "a/b.jpg", which
        // gives "jpg".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot before the last slash belongs to a directory, so "dir.v2/file" gives "". A
        // trailing dot, as in "file.", also gives "".
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot + 1);
    }

    /**
     * 路径的最后一段（文件或目录名）
     */
    public static String getFileTitle(String path) {
        if (path == null) {
            return "";
        }
        // Trailing slashes are dropped, but a lone "/" is kept. So "a/b/" gives "b", while "/"
        // gives "" because its only slash is at index 0.
        while (path.endsWith("/") && path.length() > 1) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
