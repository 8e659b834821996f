/*
 * Summarises one media folder from its path and items, keeping the list along with a cover path
 * and a count derived from it.
 */
package com.beltato.xylive.bean.media;

import com.beltato.xylive.tools.utils.MediaFile;

import java.util.List;

/**
 * 描述:收集图片每个文件夹中的信息
 */
public class MediaDirBean {
    public String dirPath;
    public String dirName;
    public String dirImage;
    public int fileCount;
    public List<MediaBean> mediaBeanList;

    public static MediaDirBean create(String dirPath,List<MediaBean> mediaBeanList) {
        MediaDirBean bean=new MediaDirBean();
        bean.dirPath=dirPath;
        bean.dirName= MediaFile.getFileTitle(dirPath);
        // The cover is the first item's path; a null or empty list gives "" instead of failing on
        // get(0).
        bean.dirImage=(mediaBeanList==null||mediaBeanList.size()<=0)?"":mediaBeanList.get(0).path;
        bean.fileCount=mediaBeanList==null?0:mediaBeanList.size();
        bean.mediaBeanList=mediaBeanList;
        return bean;
    }
}
