/*
 * Measures a file, or a directory by recursively summing its files, and reports the byte count
 * either as a double in a chosen unit (B, KB, MB or GB, in steps of 1024) or as text with an
 * automatically chosen unit. Both public entry points catch any error while measuring, log it and
 * report 0. Measuring a path that does not exist creates an empty file there.
 */
package com.beltato.xylive.tools.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    //B:字节大小,KB:千字节,MB:兆,GB:千兆
    //自定义返回指定文件大小
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    //返回指定文件大小单位的数据
    public static double getFileOrFilesSize(String filePath, int fileSizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // If measuring threw, blockSize is still 0, so the result is 0.0 whatever unit is asked.
        return FormetFileSize(blockSize, fileSizeType);
    }

    //返回格式化文件大小
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize);
    }

    //获取指定文件大小
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // available() on a freshly opened stream gives the byte count; it returns an int, so a
            // single file never counts above Integer.MAX_VALUE.
            size = fis.available();
            fis.close();
        } else {
            // A missing file is created empty as a side effect and counted as 0 bytes.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    //获取指定文件夹大小
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // listFiles returns null for an unreadable directory; the loop then throws, and the public
        // callers turn that into 0.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    //转换文件大小
    private static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize="0B";
        // Zero returns "0B", not the ".00B" that the "#.00" pattern would produce.
        if(fileS==0){
            return wrongSize;
        }

        // Thresholds are 1024, 1024^2 and 1024^3 bytes; 1536 bytes gives 1536/1024 = 1.5,
        // formatted "1.50KB". The default locale is used, so the decimal separator can vary.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS ) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024.0 ) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576.0 ) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824.0 ) + "GB";
        }
        return fileSizeString;
    }

    //转换文件大小,指定转换的类型
    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US fixes '.' as separator so Double.valueOf can parse the rounded text; 1536
        // bytes in KB formats "1.50" and returns 1.5, while in MB it formats ".00" and returns
        // 0.0.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024.0));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576.0));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824.0));
                break;
            // An unknown sizeType returns 0.0.
            default:
                break;
        }
        return fileSizeLong;
    }
}
