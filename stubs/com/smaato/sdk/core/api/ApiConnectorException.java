/* Stand-in for Smaato's ad request failure (com.smaato.sdk.core.api.ApiConnectorException). */
package com.smaato.sdk.core.api;

public class ApiConnectorException extends Exception {
    public ApiConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
