/*
 * Wraps an org.json JSONObject so it can be printed, compared and hashed by content, synchronizing
 * on the wrapper. equals matches key by key, rewrapping nested objects and arrays so nested
 * content compares through their wrappers, while hashCode looks only at key names, which keeps
 * equal objects hashing alike.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import jsonutil.PadSelectCallback;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;
import org.json.JSONObject;

@AnyThread
public final class JsonObjectValue implements JsonObjectLike {
    public final @NonNull JSONObject object;

    public JsonObjectValue(final @NonNull JSONObject object) {
        this.object = object;
    }

    @NonNull
    @Contract(pure = true)
    public synchronized String toJsonString() {
        try {
            // Two-space indentation; an encoding failure yields "{}" rather than an exception.
            return object.toString(2);
        } catch (final Exception ignored) {
            return "{}";
        }
    }

    @NonNull
    @Contract(pure = true)
    public synchronized String toString() {
        final String mapString = object.toString();
        // Falls back to "{}" if the underlying toString returns null.
        if (mapString == null) {
            return "{}";
        }

        return mapString;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Contract(pure = true, value = "null -> false")
    public boolean equals(final @Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final JsonObjectValue that = (JsonObjectValue) object;

        // Every equals call takes the class monitor first, so only one runs at a time, and two
        // threads comparing a with b and b with a cannot each hold one instance lock while waiting
        // for the other.
        synchronized (JsonObjectValue.class) {
            synchronized (this) {
                final int thatLength;
                // The other object's length is read under its own lock; this object's length is
                // covered by the lock held on this object.
                synchronized (that) {
                    thatLength = that.object.length();
                }

                // Objects with different key counts differ at once, and two empty objects are
                // equal without iterating.
                if (this.object.length() != thatLength) {
                    return false;
                }

                if (this.object.length() == 0) {
                    return true;
                }

                // Deep match.
                final Iterator<String> iterator = this.object.keys();
                // Only this object's keys are walked; with equal counts, a key missing from that
                // shows up as a null value from opt.
                while (iterator.hasNext()) {
                    final String keyString = iterator.next();

                    Object keyObject = this.object.opt(keyString);
                    if (keyObject == null) {
                        keyObject = null;
                    } else if (keyObject instanceof JSONObject) {
                        keyObject = new JsonObjectValue((JSONObject) keyObject);
                    } else if (keyObject instanceof JSONArray) {
                        keyObject = new JsonArrayValue((JSONArray) keyObject);
                    }

                    // A null value for one of this object's keys makes the objects unequal
                    // straight away.
                    if (keyObject == null) {
                        return false;
                    }

                    synchronized (that) {
                        Object thatValueObject = that.object.opt(keyString);
                        if (thatValueObject instanceof JSONObject) {
                            thatValueObject = new JsonObjectValue((JSONObject) thatValueObject);
                        } else if (thatValueObject instanceof JSONArray) {
                            thatValueObject = new JsonArrayValue((JSONArray) thatValueObject);
                        }
                        if (keyObject instanceof JsonWrappable) {
                            thatValueObject = JsonValue.wrap(thatValueObject);
                        }
                        // For {"a":1,"b":{"c":2}} against the same content in another key order,
                        // key a compares the raw values and key b compares two JsonObjectValue
                        // wrappers.
                        if (!PadSelectCallback.valuesEqual(keyObject, thatValueObject)) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    @Contract(pure = true)
    public synchronized int hashCode() {
        // The hash sums the key hashes, so objects with the same keys hash alike in any order.
        int hash = 0;
        final Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            // Values never enter the hash, so {"a":1} and {"a":2} hash alike; for keys a and b the
            // hash is 97 + 98 = 195, and an empty object hashes to 0.
            hash += iterator.next().hashCode();
        }
        return hash;
    }
}
