package config;

/** Process-wide state read by the loading screens. */
public final class AppState {
    public static int loadingType;

    private AppState() {
    }
}
