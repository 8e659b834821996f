/*
 * java.io file helpers for existence checks, recursive delete, directory creation, UTF-8
 * whole-file read and write, and asset copying. I/O failures are printed and turn into null or a
 * silent return.
 */
package com.zalrezo.util;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写
 */
public class FileUtils {

    public static boolean isFileExits(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExits(String dir, String name) {
        return dir != null && name != null && new File(dir, name).exists();
    }

    /**
     * 删除文件；是目录时连同其内容一起删除
     */
    public static void delFile(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    /**
     * 删除目录及其内容
     */
    public static void delFolder(String path) {
        // Same as delFile, which already recurses.
        delFile(path);
    }

    /**
     * Children go first, because File.delete fails on a non-empty directory. When listFiles
     * returns null, only the directory itself is tried.
     */
    private static void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }

    /**
     * 创建目录（含上级目录）
     */
    public static void createDir(String path) {
        File dir = new File(path);
        // Also creates missing parents; a path that already exists, even as a plain file, is left
        // as is.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 以 UTF-8 读出全部内容，文件不在或读失败时返回 null
     */
    public static String readFileContent(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Sized from length() up front; the loop fills it until it is full or the stream ends.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so off counts what has arrived and decoding
            // stops there; a 5-byte file read as 3 + 2 ends with off at 5.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以 UTF-8 写入；append 为 false 时覆盖原内容。上级目录不在时先创建
     */
    public static void writeFile(String path, String content, boolean append) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Without this, FileOutputStream throws FileNotFoundException for a path inside a new
        // directory.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Closing the writer flushes its buffer; a null content throws NullPointerException, which
        // is not caught here.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把 assets 中的文件复制为 destDir/destName
     */
    public static void copyAssetsFile(Context context, String assetName, String destDir, String destName) {
        // The directory must exist before FileOutputStream opens destName; an existing destName is
        // overwritten.
        createDir(destDir);
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(new File(destDir, destName))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 目录下的文件，filter 为 null 时列出全部；不是目录时返回 null
     */
    public static File[] getFilesFromDir(String dir, FileFilter filter) {
        File file = new File(dir);
        if (!file.isDirectory()) {
            return null;
        }
        // Either form returns null when the listing fails.
        return filter == null ? file.listFiles() : file.listFiles(filter);
    }
}
