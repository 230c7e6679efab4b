package com.github.soltezo.core;

/**
 * Base of the router's failures (parsing a command, converting a value).
 */
public class WebRouterException extends RuntimeException {
    public WebRouterException(String message, Throwable cause) {
        super(message, cause);
    }
}
