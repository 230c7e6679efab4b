// Stand-in for Crashlytics' CrashlyticsReportJsonTransform: its parser interfaces, and parsing
// that reads one JSON value (object, array, string, number, boolean or null) into plain Java
// values.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    private CrashlyticsReportJsonTransform() {
    }

    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    public interface OooO00o_2<T> {
        T OooO0O0(JsonReader reader) throws IOException;
    }

    public static Object OooO00o(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static Object OooO0OO(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static Object OooO0o0(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    public static Object OooO0oO(JsonReader reader) throws IOException {
        return readValue(reader);
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
