// Stand-in for Firebase Messaging's SendException: why an upstream message was not sent.
package com.google.firebase.messaging;

public final class SendException extends Exception {
    public SendException(String error) {
        super(error);
    }
}
