// Stand-in for the NetEase NIM SDK public API (com.netease.nimlib.sdk): the served 3.2.0 build needs native code and a server.
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
