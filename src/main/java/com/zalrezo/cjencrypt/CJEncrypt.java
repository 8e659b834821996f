package com.zalrezo.cjencrypt;

/**
 * EncryptJni 的加密参数（交给 native 库读取）
 */
public class CJEncrypt {
}
