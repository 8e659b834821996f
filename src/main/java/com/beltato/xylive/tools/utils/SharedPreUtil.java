/*
 * Stores typed values, string arrays and Gson-serialised objects in SharedPreferences, by default
 * in the private file SP_FILE. put chooses the editor call from the value's runtime type. String
 * arrays are saved as JSON array text and read back by getStringArray; other objects are saved as
 * Gson JSON and read back by jsonToClass. Each read falls back to a default, or to null for arrays
 * and objects, when the key is missing or the stored text cannot be parsed.
 */
package com.beltato.xylive.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;

/**
 * SharedPreferences 存取；默认文件为 SP_FILE，对象以 JSON 保存
 */
public class SharedPreUtil {

    public static final String SP_FILE = "sp_xylive";

    /**
     * MODE_PRIVATE limits the file to this app. Calling this on every access is fine because the
     * framework caches one instance per file name.
     */
    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存；null 删除该键
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, SP_FILE).edit();
        // Null removes the key, so later reads return their defaults.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String[]) {
            // An array {"a","b"} is stored as the text ["a","b"].
            JSONArray array = new JSONArray();
            for (String s : (String[]) value) {
                array.put(s);
            }
            editor.putString(key, array.toString());
        } else {
            // A Double or any other type is stored as JSON text here, so it must be read with
            // getString or jsonToClass rather than a typed getter.
            editor.putString(key, new Gson().toJson(value));
        }
        // apply writes to disk in the background; reads made through this class see the new value
        // at once.
        editor.apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context, SP_FILE).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context, SP_FILE).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context, SP_FILE).getInt(key, defValue);
    }

    /**
     * Unlike the other getters, this one has no default overload; a missing key gives 0.
     */
    public static long getLong(Context context, String key) {
        return sp(context, SP_FILE).getLong(key, 0L);
    }

    public static String[] getStringArray(Context context, String key) {
        String json = sp(context, SP_FILE).getString(key, null);
        // A missing or empty value gives null rather than an empty array.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getString(i);
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveClass(Context context, String key, Object obj) {
        saveClass(context, SP_FILE, key, obj);
    }

    /**
     * 把对象以 JSON 存进 fileName 文件的 key 下；字符串原样保存
     */
    public static void saveClass(Context context, String fileName, String key, Object obj) {
        // Strings are stored as given, so text that is already JSON is not quoted a second time. A
        // null object stores null, which SharedPreferences treats as removing the key.
        String json = obj == null ? null : (obj instanceof String ? (String) obj : new Gson().toJson(obj));
        sp(context, fileName).edit().putString(key, json).apply();
    }

    public static <T> T jsonToClass(Context context, String key, Class<T> clazz) {
        return jsonToClass(context, SP_FILE, key, clazz);
    }

    public static <T> T jsonToClass(Context context, String fileName, String key, Class<T> clazz) {
        String json = sp(context, fileName).getString(key, null);
        // A missing or empty entry gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
