/*
 * Boxes a single JSON value with type-aware equality and hashing. wrap maps null and JSON null to
 * one shared null marker, and values of the Invalid type to a separate invalid marker. equals and
 * hashCode then compare by JsonType first and by content second.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import jsonutil.PadSelectCallback;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

@AnyThread
public final class JsonValue implements JsonWrappable {
    public static final @NonNull Object nullMarker = JSONObject.NULL;
    public static final @NonNull Object invalidMarker = new Object();
    public final @NonNull Object value;

    public JsonValue(final @NonNull Object value) {
        // Rejects null so every instance holds a real object; wrap sends null input to nullMarker
        // instead.
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        this.value = value;
    }

    @NonNull
    @Contract(pure = true, value = "_ -> new")
    public static JsonValue wrap(final @Nullable Object object) {
        final JsonType type = JsonType.getType(object);
        final JsonValue value;

        // wrap(null) and wrap(JSONObject.NULL) both end up holding nullMarker, so they compare
        // equal.
        if (object == null || type == JsonType.Null) {
            value = new JsonValue(nullMarker);
        } else if (type == JsonType.Invalid) {
            value = new JsonValue(invalidMarker);
        } else {
            value = new JsonValue(object);
        }

        return value;
    }

    @NonNull
    public String toString() {
        final JsonType type = JsonType.getType(value);
        return type == JsonType.Invalid ? "invalid" : value.toString();
    }

    @Contract(pure = true, value = "null -> false")
    public boolean equals(final @Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final JsonValue jsonValue = (JsonValue) object;

        final Object objectValue = value;
        final JsonType objectValueType = JsonType.getType(objectValue);

        final Object thatObjectValue = jsonValue.value;
        final JsonType thatObjectValueType = JsonType.getType(thatObjectValue);

        if (objectValueType != thatObjectValueType) {
            return false;
        }

        // Two Invalid values, or two Null values, are equal whatever objects they hold.
        if (objectValueType == JsonType.Invalid || objectValueType == JsonType.Null) {
            return true;
        }

        return PadSelectCallback.valuesEqual(objectValue, thatObjectValue);
    }

    @Contract(pure = true)
    public int hashCode() {
        final Object objectValue = value;
        final JsonType objectValueType = JsonType.getType(objectValue);

        // Appending the type name gives values with the same text but a different JsonType
        // different hash inputs, while every Invalid value hashes from "invalid", which matches
        // equals treating them all as equal.
        final String valueString = objectValueType == JsonType.Invalid ? "invalid" : objectValue.toString();
        final StringBuilder builder = new StringBuilder();
        builder.append(valueString);
        builder.append(objectValueType.toString());

        return builder.toString().hashCode();
    }
}
