package core;

/**
 * The consent code's shared instance, created once by the first ConsentManager (see
 * app.instance.SharedInstance). Nothing reads members of it.
 */
public final class AdConfig2 {
}
