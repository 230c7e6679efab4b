/*
 * Reads the festival list stored as JSON under key_festival_data, returning a new empty list when
 * the value is missing or empty or fails to parse.
 */
package app.callbacks3;

import android.text.TextUtils;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 节日数据缓存
 */
public final class FestivalCache {

    /** 获取缓存的节日列表 */
    public static List<ResponseFestival> getFestivals() {
        String value = PrefsStore.getInstance().getString("key_festival_data", "");

        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }

        // The TypeToken keeps the element type, so Gson builds ResponseFestival objects rather
        // than maps.
        Type type = new TypeToken<List<ResponseFestival>>() {}.getType();
        try {
            return new Gson().fromJson(value, type);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
