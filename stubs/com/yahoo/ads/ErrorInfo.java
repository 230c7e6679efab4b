/* Stand-in for Yahoo Mobile SDK's error (com.yahoo.ads.ErrorInfo): who, what and a code. */
package com.yahoo.ads;

public class ErrorInfo {
    private final String who;
    private final String description;
    private final int errorCode;

    public ErrorInfo(String who, String description, int errorCode) {
        this.who = who;
        this.description = description;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ErrorInfo{who=" + who + ", description=" + description + ", errorCode=" + errorCode + "}";
    }
}
