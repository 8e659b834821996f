package com.beltato.xylive.tools.utils;

import com.beltato.xylive.menum.EAppMd5Type;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Random;

/**
 * The wire encoding of the app's requests and responses: Data = DES (DesUtil) of the JSON,
 * R = 0..7, Sign = MD5 over the md5 type, R and Data.
 */
public class SignUtil {

    /**
     * JSON -> DES + Base64 text; "" if it can't be encoded
     */
    public static String des(String json) {
        try {
            return DesUtil.encode(json);
        } catch (Exception e) {
            e.printStackTrace();
            // An encoding failure yields "", which toQuery and toJsonString still sign and send as
            // Data.
            return "";
        }
    }

    /**
     * DES + Base64 text -> JSON; "" if it can't be decoded
     */
    public static String decode(String data) {
        try {
            return DesUtil.decode(data);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 生成0到7之间的随机数
     */
    public static int getRandomInt() {
        // The bound 8 is exclusive, giving 0..7.
        return new Random().nextInt(8);
    }

    /**
     * MD5 (hex, upper case) of "md5Type|r|data"
     */
    public static String sign(String data, int r, int md5Type) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // For md5Type 1 and r 5 the signed text is "1|5|" followed by data, in UTF-8.
            byte[] bytes = md5.digest((md5Type + "|" + r + "|" + data).getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Two upper-case hex digits per byte, so 16 bytes give 32 characters. & 0xff keeps
                // negative bytes from sign-extending.
                builder.append(String.format("%02X", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Signature of an IM message's data (the message md5 type, R 0)
     */
    public static String rsaSign(String data) {
        // R is fixed at 0 here instead of random, and only the signature is returned.
        return sign(data, 0, EAppMd5Type.E_MSG.getIntValue());
    }

    /**
     * Plain JSON -> "?Data=..&R=..&Sign=.." signed as a payment
     */
    public static String paySign(String json) throws Exception {
        return toQuery(des(json), EAppMd5Type.E_PAY.getIntValue());
    }

    /**
     * Plain JSON -> "?Data=..&R=..&Sign=.."
     */
    public static String toUrlGetValueJson(String json) throws Exception {
        return toQuery(des(json), EAppMd5Type.E_APP.getIntValue());
    }

    /**
     * Already encoded Data -> "?Data=..&R=..&Sign=.."
     */
    public static String toUrlGetJsonNodes(String data) throws Exception {
        return toQuery(data, EAppMd5Type.E_APP.getIntValue());
    }

    /**
     * Plain JSON -> {"Data":..,"R":..,"Sign":..}
     */
    public static String toJsonString(String json) throws Exception {
        return toJsonStringForNoEncode(des(json));
    }

    /**
     * Already encoded Data -> {"Data":..,"R":..,"Sign":..}
     */
    public static String toJsonStringForNoEncode(String data) throws Exception {
        int r = getRandomInt();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Data", data);
        jsonObject.put("R", r);
        // The signature must use the same data and r that are put in the object.
        jsonObject.put("Sign", sign(data, r, EAppMd5Type.E_APP.getIntValue()));
        return jsonObject.toString();
    }

    private static String toQuery(String data, int md5Type) throws Exception {
        int r = getRandomInt();
        // Sign covers the raw Data. Only the URL copy is URL-encoded, since Base64 text can hold
        // +, / and =.
        return "?Data=" + URLEncoder.encode(data, "UTF-8") + "&R=" + r + "&Sign=" + sign(data, r, md5Type);
    }
}
