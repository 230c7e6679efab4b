package app.callback;

public final class BroadcastConstants {
    public static final int code = 0;

    private BroadcastConstants() {
    }
}
