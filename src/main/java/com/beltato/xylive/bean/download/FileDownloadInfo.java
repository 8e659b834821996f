/*
 * A download job with no fields of its own. It serialises exactly what BaseDownloadInfo does and
 * only supplies the Parcelable methods, so plain file downloads can travel through a Parcel.
 */
package com.beltato.xylive.bean.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltato.download.kernel.BaseDownloadInfo;

/**
 * 文件下载类，其实就拿父类写就可以了
 *
 */
public class FileDownloadInfo extends BaseDownloadInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing only the base data keeps this method in step with the Parcel constructor, which
        // reads only super(in).
        super.writeToParcel(dest, flags);
    }

    public FileDownloadInfo() {
    }

    protected FileDownloadInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<FileDownloadInfo> CREATOR = new Parcelable.Creator<FileDownloadInfo>() {
        @Override
        public FileDownloadInfo createFromParcel(Parcel source) {
            return new FileDownloadInfo(source);
        }

        @Override
        public FileDownloadInfo[] newArray(int size) {
            return new FileDownloadInfo[size];
        }
    };
}
