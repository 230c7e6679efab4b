/*
 * Holds time spans in milliseconds and decoded key strings shared by the statistics code.
 */
package com.common.statistics.constant;

import crypto.StringDecoder;

public class StatConstants {
    public static final long HOUR_MILLIS = 1000*60*60;
    /**
     * 1000*60*60*24 is 86,400,000, which fits in an int, so the int multiplication does not
     * overflow before it is widened to long.
     */
    public static final long DAY_MILLIS = 1000*60*60*24;
    public static final String DEFAULT_SHAREPREFERENCES_FILE = StringDecoder.decode(-2567985925366241131L);
    /**
     * These keys and spans are not final and can be reassigned at run time.
     */
    public static String TARGET_TIME_8_HOUR = StringDecoder.decode(-2567986075690096491L);
    public static String TARGET_TIME_1_HOUR = StringDecoder.decode(-2567986131524671339L);
    public static long TIME_1_HOUR = 1000*60*60;
    /**
     * Eight hours is 28,800,000 ms, which is also within int range.
     */
    public static long TIME_8_HOUR = 1000*60*60*8;
}
