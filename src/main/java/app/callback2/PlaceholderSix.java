package app.callback2;

/**
 * An empty final class; nothing is declared inside it.
 */
public final class PlaceholderSix {
}
