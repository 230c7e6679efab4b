/* Stand-in for Vungle's error (com.vungle.warren.error.VungleException): an error code. */
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int PLACEMENT_NOT_FOUND = 13;
    public static final int VUNGLE_NOT_INTIALIZED = 9;
    public static final int NO_CONTEXT = 1;

    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
