// Stand-in for AppLovin MAX's MaxError: the error handed to a failure callback.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
