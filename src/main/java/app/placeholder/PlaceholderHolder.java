package app.placeholder;

/**
 * The one shared instance; reading INSTANCE initializes the class.
 */
public final class PlaceholderHolder {
    public static final PlaceholderHolder INSTANCE = new PlaceholderHolder();
}
