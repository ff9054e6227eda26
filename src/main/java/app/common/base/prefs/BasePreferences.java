package app.common.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.common.AppInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One SharedPreferences file per subclass, opened on the application set in AppInfo. Integers,
 * longs, floats, booleans and strings are stored as themselves; lists and other objects as Gson
 * JSON, read back with getList and getObject. Writes are applied asynchronously.
 */
public abstract class BasePreferences {
    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;

    protected BasePreferences(String prefsName) {
        preferences = AppInfo.getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    protected void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    protected String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    protected int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    protected boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    protected <T> List<T> getList(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    protected <T> T getObject(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    protected void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
