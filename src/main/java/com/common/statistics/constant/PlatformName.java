/*
 * Maps integer ad-network codes to the strings used in statistics records. The codes run from -2
 * to 16. Two negative tags cover custom and placeholder ads, and each network has one non-negative
 * code. getName compares its argument with each constant in turn and returns the decoded string of
 * the first match. Any code not listed falls through to a final default string instead of
 * throwing.
 */
package com.common.statistics.constant;

import crypto.StringDecoder;

public class PlatformName {

    //自定义广告tag
    public static final int CUSTOM = -1;
    //填充占位广告tag
    public static final int BACK_FILL = -2;
    /**
     * Network codes start at 0 and rise by one. A new code needs its own branch in getName,
     * otherwise it maps to the default string.
     */
    public static final int ADMOB = 0;
    public static final int FACEBOOK = 1;
    public static final int FLURRY = 2;
    public static final int MOBFOX = 3;
    public static final int IRONSOURCE = 4;
    public static final int SMAATO = 5;
    public static final int ADCOLONY = 6;
    public static final int VERIZON_MEDIA = 7;
    public static final int MOPUB = 8;
    public static final int MAX = 9;
    public static final int UNITY = 10;
    public static final int MINTEGRAL = 11;
    public static final int PANGLE = 12;
    public static final int INMOBI = 13;
    public static final int VUNGLE = 14;
    public static final int MOBILE_FUSE = 15;
    public static final int PUB_MATIC = 16;


    /**
     * The constants are all distinct, so the order of the checks does not change the result. For
     * example, getName(4) fails the first six tests and returns the IRONSOURCE string.
     */
    public static String getName(int name) {
        if (name == BACK_FILL) {
            return StringDecoder.decode(-2567984155839715179L);
        }
        if (name == CUSTOM) {
            return StringDecoder.decode(-2567984194494420843L);
        }
        if (name == ADMOB) {
            return StringDecoder.decode(-2567984224559191915L);
        }
        if (name == FACEBOOK) {
            return StringDecoder.decode(-2567984250328995691L);
        }
        if (name == FLURRY) {
            return StringDecoder.decode(-2567984288983701355L);
        }
        if (name == MOBFOX) {
            return StringDecoder.decode(-2567984319048472427L);
        }
        if (name == IRONSOURCE) {
            return StringDecoder.decode(-2567984349113243499L);
        }
        if (name == SMAATO) {
            return StringDecoder.decode(-2567984396357883755L);
        }
        if (name == ADCOLONY) {
            return StringDecoder.decode(-2567984426422654827L);
        }
        if (name == VERIZON_MEDIA) {
            return StringDecoder.decode(-2567984465077360491L);
        }
        if (name == MOPUB) {
            return StringDecoder.decode(-2567984525206902635L);
        }
        if (name == MAX) {
            return StringDecoder.decode(-2567984550976706411L);
        }
        if (name == UNITY) {
            return StringDecoder.decode(-2567984568156575595L);
        }
        if (name == MINTEGRAL) {
            return StringDecoder.decode(-2567984593926379371L);
        }
        if (name == PANGLE) {
            return StringDecoder.decode(-2567984636876052331L);
        }
        if (name == INMOBI) {
            return StringDecoder.decode(-2567984666940823403L);
        }
        if (name == VUNGLE) {
            return StringDecoder.decode(-2567984697005594475L);
        }
        if (name == MOBILE_FUSE) {
            return StringDecoder.decode(-2567984727070365547L);
        }
        if (name == PUB_MATIC) {
            return StringDecoder.decode(-2567984778609973099L);
        }
        // Reached for any code without a branch above, such as 17 or -3.
        return StringDecoder.decode(-2567984817264678763L);
    }
}
