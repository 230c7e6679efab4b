/*
 * Static helpers: three map a state code from 1 to 4 to a boolean or a name, one builds an o
 * through o.a_2, one calls zzh.zzh before reading a list element, and one concatenates four
 * values.
 */
package ads.tasks;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.mbridge.msdk.foundation.same.report.o;

import java.util.List;

public final class EnumHelper {
    /**
     * Codes 2 and 4 give true, 1 and 3 false; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static boolean isActiveState(int mCurrentStat) {
        if (mCurrentStat == 1) {
            return false;
        }
        if (mCurrentStat == 2) {
            return true;
        }
        if (mCurrentStat == 3) {
            return false;
        }
        if (mCurrentStat == 4) {
            return true;
        }
        throw null;
    }

    /**
     * Codes 3 and 4 give true, 1 and 2 false; other codes throw as in isActiveState.
     */
    public static boolean isPausedState(int mCurrentStat) {
        if (mCurrentStat == 1) {
            return false;
        }
        if (mCurrentStat == 2) {
            return false;
        }
        if (mCurrentStat == 3) {
            return true;
        }
        if (mCurrentStat == 4) {
            return true;
        }
        throw null;
    }

    public static o buildInfo(String adUrls) {
        o.a_2 builder = new o.a_2(adUrls);
        return builder.a();
    }

    /**
     * Returns list.get(i2) once zzh.zzh returns, so an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object getArgument(zzbl command, int i, List list, int i2) {
        zzh.zzh(command.name(), i, list);
        return list.get(i2);
    }

    /**
     * Only codes 1 to 3 have names; 4 and any other value give the string "null", not a null
     * reference.
     */
    public static String getStateName(int mCurrentStat) {
        if (mCurrentStat == 1) {
            return "INITIALIZE";
        }
        if (mCurrentStat == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (mCurrentStat == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Plain concatenation with no separators: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String joinFields(String originPageUrl, int isReward, String existingUrl, int i) {
        return originPageUrl + isReward + existingUrl + i;
    }
}
