package app.callbacks3;

/**
 * End of the launched review flow: only its first outcome closes the review step.
 */
public final class InitGuard {
    public static boolean finished;

    /** A closed step also counts as the fallback, so a later failure opens no store page. */
    public static void finish() {
        ReviewState.fallbackDone = true;
    }
}
