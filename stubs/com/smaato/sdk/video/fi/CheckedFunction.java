/* Stand-in for Smaato's video function (com.smaato.sdk.video.fi.CheckedFunction). */
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value);
}
