/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the key and IV
 * arrays declared below. encode takes the UTF-8 bytes and returns Base64 without line breaks;
 * decode Base64-decodes, decrypts and reads the bytes back as UTF-8, so decode(encode(s)) returns
 * s.
 */
package com.beltato.xylive.tools.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtil {

    private static final byte[] DESkey = { 0, 0, 0, 0, 0, 0, 0, 0 };// 设置密钥

    private static final byte[] DESIV = { 66, 42, 89, 101, 33, 82, 65, 19 };// 设置向量

    /**
     * Static state shared by encode and decode, rebuilt by init at the start of every call;
     * concurrent calls write the same fields.
     */
    private static AlgorithmParameterSpec iv = null;// 加密算法的参数接口，IvParameterSpec是它的一个实现

    private static Key key = null;

    public static String encode(String data) throws Exception {
        init(DESkey, DESIV);
        Cipher enCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        enCipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] pasByte = enCipher.doFinal(data.getBytes("utf-8"));
        return Base64.encodeToString(pasByte, Base64.NO_WRAP);
    }

    /**
     * Failures are only printed, so key keeps its prior value, null before any successful call,
     * and the Cipher.init that follows then throws.
     */
    private static void init(byte[] key_byte, byte[] desIV) {
        try {
            DESKeySpec keySpec = new DESKeySpec(key_byte);// 设置密钥参数
            iv = new IvParameterSpec(desIV);// 设置向量
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");// 获得密钥工厂
            key = keyFactory.generateSecret(keySpec);// 得到密钥对象
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
    }

    public static String decode(String data) throws Exception {
        init(DESkey, DESIV);
        Cipher deCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        deCipher.init(Cipher.DECRYPT_MODE, key, iv);
        // Base64.DEFAULT accepts input with or without line breaks, so the unwrapped text from
        // encode decodes.
        byte[] pasByte = deCipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(pasByte, "UTF-8");
    }

}
