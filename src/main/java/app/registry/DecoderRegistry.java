/*
 * Holds only a public, raw, mutable ArrayList, with no locking or typed access.
 */
package app.registry;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public final class DecoderRegistry {
    public final ArrayList entries = new ArrayList<>();
}
