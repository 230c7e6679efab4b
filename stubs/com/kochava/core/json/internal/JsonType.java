/* Stand-in for Kochava core's JSON value kinds (com.kochava.core.json.internal.JsonType): which
   kind of JSON value an object is. */
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import app.json.JsonArrayLike;
import app.json.JsonObjectLike;

public enum JsonType {
    Invalid,
    Null,
    String,
    Boolean,
    Integer,
    Long,
    Double,
    JsonObject,
    JsonArray;

    public static JsonType getType(Object object) {
        if (object == null || object == JSONObject.NULL) {
            return Null;
        }
        if (object instanceof java.lang.String) {
            return String;
        }
        if (object instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (object instanceof java.lang.Integer || object instanceof Short || object instanceof Byte) {
            return Integer;
        }
        if (object instanceof java.lang.Long) {
            return Long;
        }
        if (object instanceof java.lang.Double || object instanceof Float) {
            return Double;
        }
        if (object instanceof JsonObjectLike || object instanceof JSONObject) {
            return JsonObject;
        }
        if (object instanceof JsonArrayLike || object instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }
}
