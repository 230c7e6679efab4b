package app.callback2;

/**
 * A final class with an empty body and no declared members.
 */
public final class PlaceholderOne {
}
