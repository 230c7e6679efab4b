/*
 * Parse failure whose message is built through MessageUtils2 from the given text and
 * Arrays.toString of the arguments, or from an empty string when they are null.
 */
package com.github.soltezo.core.driver;

import app.callback2.MessageUtils2;

import com.github.soltezo.core.WebRouterException;

import java.util.Arrays;

public class ParserException extends WebRouterException {
    public ParserException(String message, Throwable cause, Object[] args) {
        super(MessageUtils2.INSTANCE.startBuilder(message).append(args != null ? Arrays.toString(args) : "").toString(), cause);
    }

    public ParserException(String message, Object[] args) {
        this(message, null, args);
    }
}
