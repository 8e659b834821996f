/*
 * Turns business codes and ids into local paths of downloaded resources and reads a few of them.
 * Each lookup hashes a code string with MD5 into a folder name, like the BusCode plus ResourceCode
 * naming in DownloadHelp, then appends fixed sub-paths. Most getters return the path only when it
 * exists and "" otherwise; getFilterWords and getDefaultText return null instead. The only state
 * is the lazily created singleton.
 */
package com.beltato.xylive.tools.source;

import android.text.TextUtils;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.FileUtils;
import com.zalrezo.util.MD5Util;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.io.File;
import java.util.List;

public class SourceManager {

    /**
     * Being volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile SourceManager manager;

    private static final String TAG = SourceManager.class.getSimpleName();

    private SourceManager() {

    }

    public static SourceManager getInstance() {
        if (manager == null) {
            synchronized (SourceManager.class) {
                if (manager == null) {
                    manager = new SourceManager();
                }
            }
        }
        return manager;
    }

    public List<String> getFilterWords() {
        return getFilterWords(1);
    }

    public List<String> getNickFilterWords() {
        return getFilterWords(2);
    }

    private List<String> getFilterWords(long type) {
        // For type 1 the path ends in MD5("900011") + "/1/1.txt". The text read is parsed below as
        // a JSON list of strings, and empty text gives null.
        String fileName = FileUtils.readFileContent(FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_FILTER_WORDS_DIR
                + MD5Util.MD5("90001" + type)+ File.separatorChar + type +  File.separatorChar + type + ".txt");
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        return JsonUtil.parsListData(fileName, String.class);
    }

    public String getFilterWordsPath(int type) {
        // The same folder as the list above, returned without checking that it exists.
        return FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_FILTER_WORDS_DIR
                + MD5Util.MD5("90001" + type)+ File.separatorChar + type;
    }

    /**
     * 获取跳转消息
     */
    public String getDefaultText(long type){
        // This path has no FILE_SOURCE_DIR prefix, and the file is read as UTF-8.
        String path = FilePathCfg.SOURCE_DEFAULT_TEXT_DIR
                + MD5Util.MD5("90007" + type)+ File.separatorChar + type +  File.separatorChar + type + ".txt";
        File file = new File(path);
        if (file.exists()){
            return Util.readFileContent(path,"utf-8");
        }
        return null;
    }

    /**
     * 通过业务类型获取文件路径
     */
    public String getLocalUrl(long type){
        // For type 5 the hash input is "800015", and the result is the "1" entry inside that
        // folder.
        String path = FilePathCfg.SOURCE_SOURCE_ITEM_DIR
                + MD5Util.MD5("80001" + type)+ File.separatorChar + "1";

        if (FileUtils.isFileExits(path)) {
            return path;
        }

        return "";
    }

    public String getLivePasteImg(){
        String path = FilePathCfg.SOURCE_PASTE_DIR
                + MD5Util.MD5("800021001")+ File.separatorChar + "1001";

        if (FileUtils.isFileExits(path)) {
            return path;
        }

        return "";
    }

    public String getOfficialBoxFilePath(long id){
        // The file is named by the id with an .svga suffix, under the folder hashed from "80014"
        // plus the id.
        String path = FilePathCfg.SOURCE_OFFICIAL_BOX
                + MD5Util.MD5("80014" + id)+ File.separatorChar + id + ".svga";

        if (FileUtils.isFileExits(path)) {
            return path;
        }

        return "";
    }

    public String getOfficialPendantFilePath(long id){
        // Same pattern as the box lookup, with "80015" and a .png suffix.
        String path = FilePathCfg.SOURCE_OFFICIAL_PENDANT
                + MD5Util.MD5("80015" + id)+ File.separatorChar + id + ".png";

        if (FileUtils.isFileExits(path)) {
            return path;
        }

        return "";
    }

    public String getPicUrlByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String url = "";
        // 预置直播间默认背景图
        if (code.startsWith("C")) {
            url = FilePathCfg.SOURCE_PICTURE_DIR + MD5Util.MD5("900021") + File.separatorChar + code;
        }
        return url;
    }

    /**
     * 获取主题皮肤背景图
     */
    public String getThemePicDir() {
        File file = new File(FilePathCfg.SOURCE_SKIN_DIR
                + MD5Util.MD5("42001001") + File.separatorChar + "1001");
        // The folder is returned only when it exists and holds at least one entry.
        if (file.exists() && file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public String getNobTipFilePath() {
        String path = FilePathCfg.SOURCE_FACE_DIR + MD5Util.MD5("990") + File.separatorChar;

        if (FileUtils.isFileExits(path))
            return path;

        return "";
    }

    /**
     * 通过勋章ID获取图片路径，alwaysPath 为 true 时不检查文件是否存在
     */
    public String getMedalPath(long kishiID, boolean alwaysPath) {
        // For ID 7 this is FILE_SOURCE_DIR + "medal/2000/7.png"; with alwaysPath true it is
        // returned even when no file is there.
        String defPath = FilePathCfg.FILE_SOURCE_DIR + "medal" + File.separatorChar
                + "2000" + File.separatorChar
                + kishiID + ".png";

        if (alwaysPath)
            return defPath;

        if (FileUtils.isFileExits(defPath))
            return defPath;
        return "";
    }

    /**
     * 删除上一个用户资源
     */
    public void cleanDataSourceForUserId(long userId) {
        // Only a userId of zero or less deletes the shared "user" folder; positive ids leave
        // everything in place.
        if (userId <= 0) {
            FileUtils.delFolder(FilePathCfg.FILE_VI_DIR + "user");
        }

    }

    public String getJBSResourcePath(long screenId, long elementId, String suffix) {
        // The suffix is appended as given, so it must carry its dot. Screen 12, element 34 and
        // ".png" give SOURCE_JBS_DIR + "12/34.png", the layout analyJbsResource downloads into.
        String path = FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_JBS_DIR + screenId + File.separatorChar
                + elementId + suffix;
        CLog.e("JBSResourcePath", "path:" + path);
        if (FileUtils.isFileExits(path)) {
            CLog.e("JBSResourcePath", "path: exits");
            return path;
        } else {
            CLog.e("JBSResourcePath", "path: no_exits");
        }
        return "";
    }

}
