package com.belvoro.huojiaserver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file, opened once by init (MyApplication) and read and written by key.
 * Nothing stored reads back as "", 0, 0L or false.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void SaveData(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static void SaveData(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static void SaveData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void SaveData(String key, double value) {
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    // A key can be written with different types (e.g. "week" as 0 and as a long time), so the
    // getters convert whatever is stored instead of using the typed SharedPreferences getters.

    public static String getStringData(String key) {
        Object value = sp.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static int getIntData(String key) {
        return (int) getLongData(key);
    }

    public static long getLongData(String key) {
        Object value = sp.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static boolean getBooleanData(String key) {
        return Boolean.TRUE.equals(sp.getAll().get(key));
    }
}
