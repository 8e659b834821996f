// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;
    private String url;

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Answers the uploaded file's URL; fails while the message has not been sent. */
    public void getUrl(final TIMValueCallBack<String> callBack) {
        if (url != null) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(url);
                }
            });
        } else {
            TIMManager.postError(callBack, 6004, "sound not uploaded");
        }
    }

    void upload() {
        if (url == null && path != null) {
            url = TIMManager.fileUrl(path);
        }
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
