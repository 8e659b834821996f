// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path;
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public void setPath(String path) {
        this.path = path;
    }

    /** Empty until the message carrying this element has been sent (uploaded). */
    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    void upload() {
        if (imageList.isEmpty() && path != null) {
            imageList.add(new TIMImage(TIMManager.fileUrl(path)));
        }
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
