package mixing;

/**
 * The mixing step of the hidden-string tables is not part of this source: this stand-in
 * refuses, so {@code ResourceReader.buildString} compiles but decodes nothing.
 */
public final class SeedMixer {
    private SeedMixer() {
    }

    public static long next(long state) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
