package app.model;

/**
 * Holds two strings; the boolean constructor argument is not stored.
 */
public final class TextPair {
    public final String label;
    public final String value;

    /**
     * Both strings are kept as given; null is accepted for either.
     */
    public TextPair(String label, String value, boolean filtered) {
        this.label = label;
        this.value = value;
    }
}
