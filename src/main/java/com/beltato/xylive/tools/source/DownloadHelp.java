/*
 * Decides which system resources need downloading, names their local files, and unpacks finished
 * zips. classifySysResource builds a path with createFilePath and asks isNeedDownload. When a
 * download is needed, it writes the version into a "config.o" stamp and adds a
 * URL-to-relative-path pair to the caller's map. isNeedDownload and isConfigUpdate compare that
 * stamp with the remote version and delete stale copies. After a download, zipRecursion extracts
 * each zip beside itself through unzip, which runs checkZipEntries first, then deletes the archive
 * and repeats for zips found inside.
 */
package com.beltato.xylive.tools.source;

import android.text.TextUtils;

import com.zalrezo.util.FileUtils;
import com.zalrezo.util.MD5Util;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.SysResuorceItemInfo;
import com.beltato.xylive.constants.FilePathCfg;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Expand;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

public abstract class DownloadHelp {

    public static void classifySysResource(Map<String, String> downFileMap, SysResuorceItemInfo item) {
        // Only BusCode "90001" gets a subfolder; any other code leaves subPath empty, so the check
        // below skips it and nothing is queued. A null BusCode throws here.
        String subPath = "";

        if (item.BusCode.equals("90001")) {
            subPath = FilePathCfg.SOURCE_FILTER_WORDS_DIR;
        }
        String filePath = FilePathCfg.FILE_SOURCE_DIR + subPath;
        String fileName = createFilePath(filePath, item);

        if (!TextUtils.isEmpty(subPath) && isNeedDownload(fileName, item.Version)) {
            String configDir = fileName.endsWith("zip") ? getDestDir(fileName) : filePath;
            FileUtils.createDir(configDir);
            // The stamp is written before the download starts, which is why isUnzipComplete treats
            // a folder holding only config.o as unfinished.
            saveConfig(configDir, item.Version);
            // The value is relative to FILE_SOURCE_DIR, which the download group uses as its base
            // directory.
            downFileMap.put(item.DownPath, createFilePath(subPath, item));
        }
    }

    /**
     * 根据下载路径，业务代码，item id 生成文件名
     */
    public static String createFilePath(String subPath, SysResuorceItemInfo item) {
        // The MD5 of BusCode joined with ResourceCode gives the same item the same file name on
        // every run.
        String fileName = MD5Util.MD5(item.BusCode + item.ResourceCode);
        return createFilePath(subPath, item.DownPath, fileName);
    }

    /**
     * 根据下载路径，业务代码，item id 生成文件名
     */
    public static String createFilePath(String subPath, String itemFileUrl, String fileName) {
        String suffix = StringUtil.getFileSuffix(itemFileUrl);
        suffix = StringUtil.isEmpty(suffix) ? "" : suffix;
        // With subPath "s", fileName "abc" and suffix "zip", the result is "s" + separator +
        // "abc.zip"; an empty suffix still leaves a trailing ".".
        String relPath = subPath + File.separatorChar + fileName + "." + suffix;
        return relPath;
    }

    /**
     * 判断文件是否需要下载，判断依据本地是否存在以及远程配置是否更新
     */
    public static boolean isNeedDownload(String filePath, String remoteConfig) {

        // A zip counts as present when its unzip folder exists and holds more than config.o. Then
        // only a version change forces a new download, and the old archive is deleted too. Non-zip
        // files ignore remoteConfig and are fetched only when they are missing or empty.
        if (filePath.endsWith("zip")) {
            String unzipPath = getDestDir(filePath);
            if (FileUtils.isFileExits(unzipPath) && isUnzipComplete(unzipPath))  {
                if (isConfigUpdate(unzipPath, remoteConfig)) {
                    FileUtils.delFile(filePath);
                    return true;
                }
                return false;
            }
            return true;
        } else {
            File file = new File(filePath);
            return !file.exists() || file.length() == 0;
        }
    }

    // 配置文件是否已更新
    public static boolean isConfigUpdate(String filePath, String remoteConfig) {
        if (!FileUtils.isFileExits(filePath)) {
            return true;
        }
        // An empty or different stamp deletes the whole folder before returning true. For example,
        // local "3" against remote "4" leaves a clean directory for the new files.
        String configFile = filePath + File.separatorChar + "config.o";
        String loaclConfig = FileUtils.readFileContent(configFile);
        if (StringUtil.isEmpty(loaclConfig) || !loaclConfig.equals(remoteConfig)) {
            FileUtils.delFolder(filePath);
            return true;
        }
        return false;
    }

    /**
     * 判断是否解压完毕
     */
    private static boolean isUnzipComplete(String unzipPath) {
        File[] filter = FileUtils.getFilesFromDir(unzipPath, null);
        if (filter == null || filter.length == 0) {
            return false;
        }
        // 目录中只有配置文件时视为未解压完成
        if (filter.length == 1 && filter[0].getName().equals("config.o")) {
            return false;
        }
        return true;
    }

    /**
     * Cuts from the last ".zip", so "/res/abc.zip" becomes "/res/abc". A path without ".zip" comes
     * back unchanged, and an empty one gives "".
     */
    private static String getDestDir(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "";
        }
        int unzipIndex = fileUrl.lastIndexOf(".zip");
        String backPath = fileUrl;
        if (unzipIndex != -1) {
            backPath = fileUrl.substring(0, unzipIndex);
        }
        return backPath;
    }

    /**
     * 循环递归解压
     */
    public static void zipRecursion(String path) {
        try {
            String filePath = getDestDir(path);
            if (StringUtil.isEmpty(filePath)) return;

            // An existing zip file is extracted into the folder of the same name and then deleted.
            // When path is not a zip, extraction is skipped and only the folder's direct entries
            // are scanned; a plain file lists nothing and returns.
            if (path.endsWith("zip") && FileUtils.isFileExits(path)
                    && new File(path).isFile()) {
                FileUtils.createDir(filePath);
                unzip(path, filePath);
                FileUtils.delFile(path);
            }

            File unzipDir = new File(filePath);
            String[] list = unzipDir.list();
            if (list == null || list.length == 0) return;
            for (String s : list) {
                if (s.endsWith("zip")) {
                    zipRecursion(filePath + File.separatorChar + s);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解压
     */
    public static void unzip(String zipName, String filePath) throws Exception {
        final Project p = new Project();
        final Expand e = new Expand();
        e.setProject(p);
        e.setSrc(new File(zipName));
        e.setOverwrite(true);
        e.setDest(new File(filePath));
        final String chartSet = "gbk";
        // Running the check before execute means one bad entry aborts the whole extraction with an
        // IOException. Both steps use gbk, so entry names decode the same way.
        checkZipEntries(new File(zipName), new File(filePath), chartSet);
        e.setEncoding(chartSet);
        e.execute();
    }

    /**
     * 校验压缩包内的条目均位于解压目录之内
     */
    private static void checkZipEntries(File zip, File destDir, String encoding) throws IOException {
        String destPath = destDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/res/abc2/x" from passing as inside
        // "/res/abc". Any entry whose canonical path leaves destDir, for example through "..",
        // makes this throw.
        String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
        ZipFile zipFile = new ZipFile(zip, encoding);
        try {
            Enumeration<?> entries = zipFile.getEntries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String name = entry.getName().replace('/', File.separatorChar).replace('\\', File.separatorChar);
                if (name.startsWith(File.separator) || new File(name).isAbsolute()) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
                String target = new File(destDir, name).getCanonicalPath();
                if (!target.equals(destPath) && !target.startsWith(destPrefix)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
            }
        } finally {
            zipFile.close();
        }
    }

    /**
     * 保存配置文件
     */
    public static void saveConfig(String filePath, String config) {
        FileUtils.writeFile(filePath + File.separatorChar + "config.o", config, false);
    }

}
