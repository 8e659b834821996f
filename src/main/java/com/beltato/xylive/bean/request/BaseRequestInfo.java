/*
 * Turns a request value object into the three form parameters Data, Sign and R. Data is the
 * value's encoded JSON and R is a random number from 0 to 7. Sign comes from SignUtil over Data, R
 * and an MD5 type. The last encoded payload is also kept in the public Data field, while the
 * Parcelable methods write and read nothing.
 */
package com.beltato.xylive.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrezo.util.StringUtil;
import com.beltato.xylive.menum.EAppMd5Type;
import com.beltato.xylive.tools.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**************************************
 * <p>
 * 项目名称：XY
 * 功能：基础请求类
 **************************************/
public class BaseRequestInfo implements Parcelable {

    public String Data;

    /**
     * 参数转MAP
     */
    public Map<String, String> toMapPrames(BaseRequestValueInfo requestInfo) throws Exception {
        Data = requestInfo.toJson();
        // The same R is both signed and sent, so Sign and R stay paired; for example, R = 5 is put
        // into the map as the string "5".
        int Rint = getRandomInt();
        // The one-argument overload always signs with the E_APP type, while the overload below
        // lets the caller choose the type.
        String Sign = getSign(Data.toString(), Rint, EAppMd5Type.E_APP.getIntValue());
        Map<String, String> map = new HashMap<String, String>();
        map.put("Data", Data);
        map.put("Sign", Sign);
        map.put("R", String.valueOf(Rint));
        return map;
    }

    /**
     * 参数转MAP
     */
    public Map<String, String> toMapPrames(BaseRequestValueInfo requestInfo, int md5Type) throws Exception {
        Data = requestInfo.toJson();
        int Rint = getRandomInt();
        String Sign = getSign(Data.toString(), Rint, md5Type);
        Map<String, String> map = new HashMap<String, String>();
        map.put("Data", Data);
        map.put("Sign", Sign);
        map.put("R", String.valueOf(Rint));
        return map;
    }


    /**
     * 生成0到7之间的随机数
     */
    private int getRandomInt() {
        Random rand = new Random();
        return rand.nextInt(8);
    }

    private String getSign(String m, int r, int md5Type) throws Exception {
        String Sign = SignUtil.sign(m, r, md5Type);
        // An empty result from SignUtil is returned as "". Exceptions thrown by SignUtil.sign are
        // not caught here and propagate out of toMapPrames.
        if (StringUtil.isEmpty(Sign)) {
            return "";
        }
        return Sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public BaseRequestInfo() {
    }

    protected BaseRequestInfo(Parcel in) {
    }

    public static final Creator<BaseRequestInfo> CREATOR = new Creator<BaseRequestInfo>() {
        public BaseRequestInfo createFromParcel(Parcel source) {
            return new BaseRequestInfo(source);
        }

        public BaseRequestInfo[] newArray(int size) {
            return new BaseRequestInfo[size];
        }
    };
}
