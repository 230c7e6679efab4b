/*
 * Wraps one named SharedPreferences file per name, opened in multi-process mode through the
 * application that StatManager exposes. A static map caches one wrapper per name, so repeated get
 * calls share it. Readers take fallback defaults as optional trailing arguments, and writers apply
 * and then commit each change. If StatManager or its application is absent at construction,
 * preferences stays null; getInt then returns the caller's default, and saveBoolean, saveInt,
 * saveLong and saveStringSet do nothing.
 */
package com.common.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.statistics.api.StatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import decoder.StringDecoder;

public class SharedPreferencesUtil {

  public SharedPreferences preferences;
  /**
   * Raw map from file name to wrapper. It is read and written only inside the synchronized get,
   * which keeps one wrapper per name.
   */
  public static final HashMap cache = new HashMap<>();

  /**
   * Leaves preferences null unless both StatManager's instance and its application are present.
   */
  public SharedPreferencesUtil(String name) {
    if (StatManager.getInstance() != null &&
        StatManager.getInstance().getStatisticsApi().getApplication() != null) {
      preferences = StatManager.getInstance().getStatisticsApi().getApplication().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }
  }
  
  /**
   * Lazily creates and caches the wrapper for a name. It is synchronized so that two threads
   * asking for the same name cannot each construct one. A wrapper built while the application was
   * missing is cached too and keeps its null preferences.
   */
  public static synchronized SharedPreferencesUtil get(String type) {
    SharedPreferencesUtil instance = (SharedPreferencesUtil) cache.get(type);
    if (instance == null) {
      instance = new SharedPreferencesUtil(type);
      cache.put(type, instance);
    }
    return instance;
  }

  public void clear() {
    preferences.edit().clear().commit();
  }

  public Map<String, ?> getAll() {
    return preferences.getAll();
  }

  /**
   * Uses only the first of the varargs defaults; with none given, the fallback is false.
   */
  public Boolean getBoolean(String name, Boolean... defValue) {
    if (defValue.length > 0) {
      return preferences.getBoolean(name, defValue[0]);
    }
    return preferences.getBoolean(name, false);
  }

  public int getInt(String key, int def) {
    return preferences != null ? preferences.getInt(key, def) : def;
  }

  /**
   * With no default given, the fallback is -1, so -1 reads as a missing key unless -1 was itself
   * stored.
   */
  public long getLong(String name, Long... defValue) {
    if (defValue.length > 0) {
      return preferences.getLong(name, defValue[0]);
    }
    return preferences.getLong(name, -1);
  }

  public SharedPreferences getSharedPreferences() {
    return preferences;
  }

  /**
   * With a null or empty varargs array, the fallback is a fixed decoded string.
   */
  public String getString(String name, String... defValue) {
    if (defValue != null && defValue.length > 0) {
      return preferences.getString(name, defValue[0]);
    }
    return preferences.getString(name, StringDecoder.decode(-2567971137793841003L));
  }

  public Set<String> getStringSet(String name, Set<String> defValue) {
    return preferences.getStringSet(name, defValue);
  }

  public void remove(String name) {
    preferences.edit().remove(name).commit();
  }

  public synchronized void saveBoolean(String name, Boolean value) {
    if (preferences != null) {
      // apply queues an asynchronous write, and the following commit writes synchronously, so the
      // value is on disk by the time the method returns.
      preferences.edit().putBoolean(name, value).apply();
      preferences.edit().putBoolean(name, value).commit();
    }
  }

  public void saveInt(String name, int value) {
    if (preferences != null) {
      preferences.edit().putInt(name, value).apply();
      preferences.edit().putInt(name, value).commit();
    }
  }

  public void saveLong(String name, long value) {
    if (preferences != null) {
      // Any exception from either write is swallowed.
      try {
        preferences.edit().putLong(name, value).apply();
        preferences.edit().putLong(name, value).commit();
      } catch (Exception e) {
      }
    }
  }

  public void saveString(String name, String value) {
    // A null value is replaced by fixed decoded strings rather than stored as null. The apply and
    // the commit each use their own decoded constant.
    if (value == null) {
      preferences.edit().putString(name, StringDecoder.decode(-2567971129203906411L)).apply();
      preferences.edit().putString(name, StringDecoder.decode(-2567971133498873707L)).commit();
    } else {
      preferences.edit().putString(name, value).apply();
      preferences.edit().putString(name, value).commit();
    }

  }

  public void saveStringSet(String name, Set<String> value) {
    if (preferences != null) {
      preferences.edit().putStringSet(name, value).apply();
      preferences.edit().putStringSet(name, value).commit();
    }
  }
}
