/*
 * Holds a constant zero flag; loading the class also runs one decode call.
 */
package com.common.statistics.utils;

public final class DefaultFlags {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // result is not used
        StringDecoder.DecodeLookup.decode(-2567983288256321387L);
    }
}
