/*
 * AutoValue value type holding two non-null strings; AutoValue generates the concrete subclass.
 */
package app.model.key;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class StringPair {

    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();

}
