/*
 * Single-method callback that hands a list of media beans back to its caller.
 */
package com.beltato.xylive.widget.album.inf;

import com.beltato.xylive.bean.media.MediaBean;

import java.util.List;

/**
 * 多媒体文件选择或者拍摄之后的Callback
 */
public interface ISelectPhotoCallback {

    public void callback(List<MediaBean> list);
}
