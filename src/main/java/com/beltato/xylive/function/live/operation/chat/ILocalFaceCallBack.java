/*
 * Callbacks from the face panel: add a local face, send, or set the text box content.
 */
package com.beltato.xylive.function.live.operation.chat;

import com.beltato.xylive.tools.face.FaceItemInfo;

/**
 * 表情面板的回调: 选中一个本地表情, 发送输入框内容, 把内容放进输入框
 */
public interface ILocalFaceCallBack {
    void addLocalFace(FaceItemInfo faceItemInfo);

    void sendFace();

    void setEditContent(String content);
}
