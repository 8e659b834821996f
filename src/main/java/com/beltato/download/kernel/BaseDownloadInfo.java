/*
 * Parcelable record of one download: its identity, URL, save location, byte counts, current state
 * and callback. `BaseDownloadWorker` writes the state and sizes from its pool thread while callers
 * read them. Equality and hashing use only `identification`, which is also the key in
 * `DownloadWorkerSupervisor`. The parcel layout is one fixed sequence of fields shared by
 * `writeToParcel` and `readBase`. State travels as its int value and the callback as a nested
 * Parcelable.
 */
package com.beltato.download.kernel;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.BaseDownloadStateFactory;
import com.beltato.download.BaseDownloadWorker;
import com.beltato.download.intf.IDownloadState;

/**
 * 一个下载任务的数据：标识、地址、保存位置、状态与回调
 */
public class BaseDownloadInfo implements Parcelable {

    /**
     * 唯一标识，回调里的 downloadId 就是它
     */
    public String identification;
    public String versionName;
    private String url;
    private String saveDir;
    private String saveName;
    private String position;
    private boolean needUnzip;
    private int isDelay;
    /**
     * `fSize` is the expected total in bytes, or -1 when the server gave no length. `dSize` is the
     * byte count already in the .temp file. `BaseDownloadWorker.work` sets both.
     */
    private long fSize;
    private long dSize;
    /**
     * Starts at the shared `NEW` object, so `writeToParcel` has a state to write unless
     * `setState(null)` is called.
     */
    private IDownloadState state = BaseDownloadStateFactory.getDownloadNewState();
    /**
     * The callback is Parcelable, so it travels with this record through a `Parcel`.
     */
    private BaseDownloadWorker.DownloadCallBack callBack;

    public BaseDownloadInfo() {
    }

    protected BaseDownloadInfo(Parcel in) {
        readBase(in);
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isNeedUnzip() {
        return needUnzip;
    }

    public void setNeedUnzip(boolean needUnzip) {
        this.needUnzip = needUnzip;
    }

    public int getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(int isDelay) {
        this.isDelay = isDelay;
    }

    public long getfSize() {
        return fSize;
    }

    public void setfSize(long fSize) {
        this.fSize = fSize;
    }

    public long getdSize() {
        return dSize;
    }

    public void setdSize(long dSize) {
        this.dSize = dSize;
    }

    public IDownloadState getState() {
        return state;
    }

    public void setState(IDownloadState state) {
        this.state = state;
    }

    public BaseDownloadWorker.DownloadCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(BaseDownloadWorker.DownloadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two records with the same `identification` are equal even if their URLs differ. A record
        // with a null `identification` equals only itself.
        if (!(o instanceof BaseDownloadInfo) || identification == null) {
            return false;
        }
        return identification.equals(((BaseDownloadInfo) o).identification);
    }

    @Override
    public int hashCode() {
        // A null `identification` hashes to 0. Non-null values hash like the string, which matches
        // `equals`.
        return identification == null ? 0 : identification.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match `readBase` exactly. A new field has to be added at the same
        // position in both.
        dest.writeString(identification);
        dest.writeString(versionName);
        dest.writeString(url);
        dest.writeString(saveDir);
        dest.writeString(saveName);
        dest.writeString(position);
        dest.writeByte(needUnzip ? (byte) 1 : (byte) 0);
        dest.writeInt(isDelay);
        dest.writeLong(fSize);
        dest.writeLong(dSize);
        // The state is stored as its int value (0–8), and it must be non-null at this point.
        dest.writeInt(state.getState().getIntValue());
        dest.writeParcelable(callBack, flags);
    }

    /**
     * 读取本类字段，顺序与 writeToParcel 一致
     */
    public void readFromParcel(Parcel in) {
        // Overwrites every field of an existing instance, using the same reader as the `Parcel`
        // constructor.
        readBase(in);
    }

    private void readBase(Parcel in) {
        identification = in.readString();
        versionName = in.readString();
        url = in.readString();
        saveDir = in.readString();
        saveName = in.readString();
        position = in.readString();
        needUnzip = in.readByte() != 0;
        isDelay = in.readInt();
        fSize = in.readLong();
        dSize = in.readLong();
        // An unknown int maps to `NEW`. Going through `getState` returns the shared object, so
        // reference comparison still works after unparcelling.
        state = BaseDownloadStateFactory.getState(BaseDownloadStateFactory.State.mapIntToValue(in.readInt()));
        // This class's loader is used to resolve the concrete callback class.
        callBack = in.readParcelable(BaseDownloadInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<BaseDownloadInfo> CREATOR = new Parcelable.Creator<BaseDownloadInfo>() {
        @Override
        public BaseDownloadInfo createFromParcel(Parcel source) {
            return new BaseDownloadInfo(source);
        }

        @Override
        public BaseDownloadInfo[] newArray(int size) {
            return new BaseDownloadInfo[size];
        }
    };
}
