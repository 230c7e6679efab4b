package app.notify2;

import app.festival.FestivalUtils;

/**
 * Whether a festival dialog waits to be shown.
 */
public final class DialogMessageStore {
    private static final DialogMessageStore instance = new DialogMessageStore();

    public static DialogMessageStore getInstance() {
        return instance;
    }

    /** True while a festival is active whose dialog passes all of its gates. */
    public boolean shouldShowDialog() {
        return FestivalUtils.getDialogFestival() != null;
    }
}
