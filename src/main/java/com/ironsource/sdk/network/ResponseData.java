/*
 * Holds a response body as raw bytes alongside an integer code.
 */
package com.ironsource.sdk.network;

public final class ResponseData {
    public byte[] body;
    public int code;
}
