/*
 * Describes one emoticon zip download. The constructor picks the Z or Q archive url from a
 * ZipFaceInfo and uses that url as both the download url and the identification. It saves the file
 * to FilePathCfg.FACE_ZIP_DIR under the url's MD5 plus .zip and attaches a
 * ZIPFileDownloadCallBackImpl. Parceling writes the base fields and then the ZipFaceInfo, and
 * reading follows the same order.
 */
package com.beltato.xylive.tools.face;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrezo.util.MD5Util;
import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.xylive.bean.respone.ZipFaceInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.download.ZIPFileDownloadCallBackImpl;

/*
*   表情压缩包的下载信息
* */
public class FaceFileDownloadInfo extends BaseDownloadInfo {
    /**
     * The face package this download was built from; it is carried through parcels after the base
     * fields.
     */
    public ZipFaceInfo info;

    public FaceFileDownloadInfo(ZipFaceInfo zipFaceInfo, boolean isZZip)
    {
        String url;
        if(isZZip)
        {
            url = zipFaceInfo.ZZipPath;
        }
        else
        {
            url = zipFaceInfo.QZipPath;
        }
        // 唯一标识为压缩包的url
        setIdentification(url);
        // 下载的url为压缩包的url
        setUrl(url);
        // 文件保存的目录
        setSaveDir(FilePathCfg.FACE_ZIP_DIR);
        // 文件保存的名字
        setSaveName(MD5Util.MD5(url) + ".zip");
        info = zipFaceInfo;
        // 设置下载回调
        setCallBack(new ZIPFileDownloadCallBackImpl());
    }

    public FaceFileDownloadInfo(){

    }

    /**
     * Reads must follow writeToParcel's order, base fields first and then info; swapping the two
     * calls would misread the parcel.
     */
    public FaceFileDownloadInfo(Parcel in)
    {
        super.readFromParcel(in);
        readFromParcel(in);
    }

    /**
     * 读取本类自有的字段
     */
    @Override
    public void readFromParcel(Parcel in) {
        info = in.readParcelable(ZipFaceInfo.class.getClassLoader());
    }

    /**
     * 先写父类字段，再写本类自有的字段，顺序与读取一致
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(info, flags);
    }

    public static final Parcelable.Creator<FaceFileDownloadInfo> CREATOR = new Parcelable.Creator<FaceFileDownloadInfo>() {
        @Override
        public FaceFileDownloadInfo createFromParcel(Parcel in) {
            return new FaceFileDownloadInfo(in);
        }

        @Override
        public FaceFileDownloadInfo[] newArray(int size) {
            return new FaceFileDownloadInfo[size];
        }

    };
}
