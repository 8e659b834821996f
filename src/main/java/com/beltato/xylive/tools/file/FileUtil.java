/*
 * Thin wrappers that pass file-extension and UTF-8 text reading on to Util.
 */
package com.beltato.xylive.tools.file;

import com.beltato.xylive.tools.utils.Util;

public class FileUtil {

    /**
     * 扩展名（不含点）
     */
    public static String getExtensionName(String fileName) {
        return Util.getFileExt(fileName);
    }

    /**
     * 读 UTF-8 文本文件；失败返回 ""
     */
    public static String readTextFile(String path) {
        return Util.readFileContent(path, "UTF-8");
    }
}
