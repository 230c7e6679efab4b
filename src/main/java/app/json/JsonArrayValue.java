/*
 * Wraps an org.json JSONArray so it can be searched, printed, compared and hashed by content.
 * Every method except equals synchronizes on the wrapper. Nested JSONObject and JSONArray elements
 * are rewrapped as JsonObjectValue and JsonArrayValue before comparison or hashing, so nested
 * content is matched and hashed through those wrappers' own equals and hashCode.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jsonutil.PadSelectCallback;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;
import org.json.JSONObject;

@AnyThread
public final class JsonArrayValue implements JsonArrayLike {
    public final @NonNull JSONArray array;

    public JsonArrayValue(final @NonNull JSONArray array) {
        this.array = array;
    }

    // Returns whether any element equals "ccpa".
    @Override
    @Contract(pure = true)
    public synchronized boolean hasMode() {
        for (int i = 0; i < size(); ++i) {
            Object keyObject = array.opt(i);
            if (keyObject == null) {
                keyObject = null;
            } else if (keyObject instanceof JSONObject) {
                keyObject = new JsonObjectValue((JSONObject) keyObject);
            } else if (keyObject instanceof JSONArray) {
                keyObject = new JsonArrayValue((JSONArray) keyObject);
            }

            if ((Object) "ccpa" instanceof JsonWrappable) {
                keyObject = JsonValue.wrap(keyObject);
            }

            // The loop ends at the first element that valuesEqual reports equal to "ccpa"; an
            // empty array never enters the loop and returns false.
            if (PadSelectCallback.valuesEqual("ccpa", keyObject)) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public synchronized String toJsonString() {
        try {
            // Indents nested levels by two spaces; if encoding throws, the empty-array text "[]"
            // is returned instead of an exception.
            return array.toString(2);
        } catch (final Exception ignored) {
            return "[]";
        }
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public synchronized String toString() {
        final String mapString = array.toString();
        // A null result from toString falls back to "[]", so callers always get non-null text.
        if (mapString == null) {
            return "[]";
        }

        return mapString;
    }

    @Contract(pure = true, value = "null -> false")
    @Override
    public boolean equals(final @Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Requiring the exact same class rejects any other type, including other JsonArrayLike
        // implementations.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final JsonArrayValue that = (JsonArrayValue) object;

        // The elements of that are read while holding only that's lock; this is locked afterwards,
        // so the two locks are never held together.
        final Object[] thatItems;
        synchronized (that) {
            thatItems = new Object[that.array.length()];
            for (int i = 0; i < thatItems.length; ++i) {
                thatItems[i] = that.array.opt(i);
            }
        }

        synchronized (this) {
            // Lengths are compared first, so [1,2] against [1] fails without reading elements, and
            // two empty arrays are equal.
            if (size() != thatItems.length) {
                return false;
            }

            if (size() == 0) {
                return true;
            }

            // Deep match.
            for (int i = 0; i < size(); ++i) {
                Object keyObject = array.opt(i);
                if (keyObject == null) {
                    keyObject = null;
                } else if (keyObject instanceof JSONObject) {
                    keyObject = new JsonObjectValue((JSONObject) keyObject);
                } else if (keyObject instanceof JSONArray) {
                    keyObject = new JsonArrayValue((JSONArray) keyObject);
                }

                // A null element on this side makes the arrays unequal at once, even when that
                // side's element is null too.
                if (keyObject == null) {
                    return false;
                }

                Object thatValueObject = thatItems[i];
                if (thatValueObject instanceof JSONObject) {
                    thatValueObject = new JsonObjectValue((JSONObject) thatValueObject);
                } else if (thatValueObject instanceof JSONArray) {
                    thatValueObject = new JsonArrayValue((JSONArray) thatValueObject);
                }
                // The other side is boxed in JsonValue only when this element is itself
                // JsonWrappable, so both operands reach valuesEqual in the same form.
                if (keyObject instanceof JsonWrappable) {
                    thatValueObject = JsonValue.wrap(thatValueObject);
                }
                // For [1,{"a":2}] against [1,{"a":2}], index 0 compares the raw values and index 1
                // compares two JsonObjectValue wrappers.
                if (!PadSelectCallback.valuesEqual(keyObject, thatValueObject)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    @Contract(pure = true)
    public synchronized int hashCode() {
        // Nested objects hash through their wrappers, so equal arrays hash alike even when a
        // nested object's keys were inserted in another order.
        int hash = 1;
        for (int i = 0; i < size(); ++i) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                item = new JsonObjectValue((JSONObject) item);
            } else if (item instanceof JSONArray) {
                item = new JsonArrayValue((JSONArray) item);
            }
            // JSON null entries add 0, so an empty array hashes to 1 and [null] to 31 * 1 + 0 =
            // 31.
            hash = 31 * hash + (item == null || item == JSONObject.NULL ? 0 : item.hashCode());
        }
        return hash;
    }

    @Contract(pure = true)
    public synchronized int size() {
        // Synchronized like the other methods; Java monitors are reentrant, so calling it from
        // them does not block.
        return array.length();
    }
}
