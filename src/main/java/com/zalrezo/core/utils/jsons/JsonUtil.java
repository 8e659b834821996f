/*
 * Gson wrappers that share one Gson instance, which Gson allows across threads; list parsing
 * builds the ArrayList<T> type at runtime.
 */
package com.zalrezo.core.utils.jsons;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parsData(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static Object parsData(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * JSON 数组转为 ArrayList
     */
    public static <T> List<T> parsListData(String json, Class<T> clazz) {
        // A raw ArrayList type would lose T to erasure, and object elements would come back as
        // maps; getParameterized rebuilds ArrayList<clazz>, so the elements become clazz.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    /**
     * Alias of parsListData.
     */
    public static <T> List<T> parseToList(String json, Class<T> clazz) {
        return parsListData(json, clazz);
    }
}
