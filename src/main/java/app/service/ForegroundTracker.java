package app.service;

public final class ForegroundTracker {
    public static final int INITIAL = 0;

    private ForegroundTracker() {
    }
}
