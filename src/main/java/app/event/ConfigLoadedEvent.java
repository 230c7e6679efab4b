package app.event;

import android.content.Context;

/** Posted on the EventBus once the remote config has been applied. */
public final class ConfigLoadedEvent {
    public final Context context;

    public ConfigLoadedEvent(Context context) {
        this.context = context;
    }
}
