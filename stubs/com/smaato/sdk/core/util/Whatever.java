/* Stand-in for Smaato's "no value" token (com.smaato.sdk.core.util.Whatever). */
package com.smaato.sdk.core.util;

public final class Whatever {
    public static final Whatever INSTANCE = new Whatever();

    private Whatever() {
    }
}
