/*
 * Maps integer ad-format codes 0 to 6 to the strings used in statistics records, in the same way
 * PlatformName does for networks. Unknown codes fall back to a default string.
 */
package com.common.statistics.constant;

import crypto.StringDecoder;

public class PlatformType {

    public static final int BANNER = 1;
    public static final int FULL = 2;
    public static final int NATIVE_FULL = 3;
    public static final int REWARDED = 4;
    public static final int MREC = 5;
    /**
     * NATIVE is 0 although it is declared last, and getName tests it first.
     */
    public static final int NATIVE = 0;
    public static final int OPEN = 6;

    public static String getName(int name) {
        if (name == NATIVE) {
            return StringDecoder.decode(-2567986187359246187L);
        }
        if (name == BANNER) {
            return StringDecoder.decode(-2567986217424017259L);
        }
        if (name == FULL) {
            return StringDecoder.decode(-2567986247488788331L);
        }
        if (name == NATIVE_FULL) {
            return StringDecoder.decode(-2567986268963624811L);
        }
        if (name == REWARDED) {
            return StringDecoder.decode(-2567986320503232363L);
        }
        if (name == MREC) {
            return StringDecoder.decode(-2567986359157938027L);
        }
        if (name == OPEN) {
            return StringDecoder.decode(-2567986380632774507L);
        }
        // Reached for any other code, such as 7 or -1.
        return StringDecoder.decode(-2567986402107610987L);
    }
}
