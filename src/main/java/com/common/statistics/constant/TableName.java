/*
 * Holds decoded table names and checks whether a given table name belongs to a group. The TYPE_
 * constants select the group. checkTable compares the name with each decoded string of that group
 * using equals and returns true on the first match. The S_ constants are separate decoded names
 * that checkTable does not use.
 */
package com.common.statistics.constant;

import crypto.StringDecoder;

public class TableName {
    public static final int TYPE_SC = 0;
    public static final int TYPE_UC = 1;
    public static final int TYPE_CLE = 2;
    public static final int TYPE_CE = 3;

    public static final String S_NONE = StringDecoder.decode(-2567985349840623467L);
    public static final String S_AP = StringDecoder.decode(-2567985379905394539L);
    public static final String S_ULK = StringDecoder.decode(-2567985405675198315L);
    public static final String S_NW = StringDecoder.decode(-2567985444329903979L);
    public static final String S_BY = StringDecoder.decode(-2567985487279576939L);
    public static final String S_PC = StringDecoder.decode(-2567985530229249899L);
    public static final String S_DW = StringDecoder.decode(-2567985573178922859L);
    public static final String S_CL = StringDecoder.decode(-2567985616128595819L);
    public static final String S_UC = StringDecoder.decode(-2567985646193366891L);
    public static final String S_CE = StringDecoder.decode(-2567985671963170667L);
    public static final String S_LK = StringDecoder.decode(-2567985710617876331L);
    public static final String S_NS = StringDecoder.decode(-2567985740682647403L);
    public static final String S_CLE = StringDecoder.decode(-2567985770747418475L);
    public static final String S_LOG = StringDecoder.decode(-2567985805107156843L);
    public static final String S_CLN = StringDecoder.decode(-2567985843761862507L);

    /**
     * table must not be null, because equals is called on it, so a null name throws
     * NullPointerException. Type 4 has no named constant. Any type other than 1, 2, 3 or 4,
     * including TYPE_SC (0) and negative values, selects the last group of nine names.
     */
    public static boolean checkTable(String table, int type) {
        if (type == TYPE_UC) {
            // The strings are decoded again on every call and are not cached.
            return table.equals(StringDecoder.decode(-2567984821559646059L))
                    || table.equals(StringDecoder.decode(-2567984847329449835L))
                    ;
        } else if (type == TYPE_CLE) {
            return table.equals(StringDecoder.decode(-2567984881689188203L));
        } else if (type == TYPE_CE) {
            return table.equals(StringDecoder.decode(-2567984916048926571L))
                    || table.equals(StringDecoder.decode(-2567984954703632235L));
        } else if (type == 4) {
            return table.equals(StringDecoder.decode(-2567984984768403307L));
        } else {
            // For example, checkTable(name, TYPE_SC) and checkTable(name, 7) test the same nine
            // strings.
            return table.equals(StringDecoder.decode(-2567985014833174379L))
                    || table.equals(StringDecoder.decode(-2567985040602978155L))
                    || table.equals(StringDecoder.decode(-2567985079257683819L))
                    || table.equals(StringDecoder.decode(-2567985122207356779L))
                    || table.equals(StringDecoder.decode(-2567985165157029739L))
                    || table.equals(StringDecoder.decode(-2567985208106702699L))
                    || table.equals(StringDecoder.decode(-2567985251056375659L))
                    || table.equals(StringDecoder.decode(-2567985281121146731L))
                    || table.equals(StringDecoder.decode(-2567985319775852395L))
                    ;
        }
    }

}
