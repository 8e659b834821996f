/*
 * Writes a directory tree, or a single file, into a zip archive by walking it depth-first. Each
 * entry is named by its path below the source's parent. Errors are printed and not rethrown to the
 * caller.
 */
package com.beltato.xylive.mxt.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * 把目录（或文件）srcPath 压缩成 zipPath
     */
    public static void ZipFolder(String srcPath, String zipPath) {
        // For example, srcPath /data/logs holding a.txt gives the entries logs/ and logs/a.txt. A
        // plain file gives one entry with its own name.
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
            File src = new File(srcPath);
            zip(out, src, src.getName());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void zip(ZipOutputStream out, File file, String name) throws Exception {
        if (file.isDirectory()) {
            // A name ending in "/" marks a directory entry in the zip format, so empty folders are
            // kept as well.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            // listFiles answers null for a directory it cannot list, and such a directory is
            // written as an empty folder.
            if (children != null) {
                for (File child : children) {
                    zip(out, child, name + "/" + child.getName());
                }
            }
        } else {
            out.putNextEntry(new ZipEntry(name));
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read signals end of stream with -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.closeEntry();
        }
    }
}
