/*
 * Holds two static Boolean flags, both null until assigned.
 */
package app.festival;

public final class FlagHolder {
    public static Boolean flagOne;
    public static Boolean flagTwo;
}
