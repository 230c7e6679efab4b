package jsonutil;

import androidx.annotation.Nullable;

import app.json.JsonArrayLike;
import app.json.JsonArrayValue;
import app.json.JsonObjectLike;
import app.json.JsonObjectValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the consent code: parse text into the json wrappers, compare two values.
 */
public final class PadSelectCallback {

    /** The text as a JSON object, or null when it is null or not an object. */
    @Nullable
    public static JsonObjectLike parseObject(@Nullable String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JsonObjectValue(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The text as a JSON array, or null when it is null or not an array. */
    @Nullable
    public static JsonArrayLike parseArray(@Nullable String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JsonArrayValue(new JSONArray(text));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean valuesEqual(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
