/*
 * Raw comparator whose integer kind picks one of two static comparison routines.
 */
package app.sorting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.smaato.sdk.core.gdpr.tcfv2.model.SortedVector;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kind 0 casts both arguments to File and any other kind casts them to Integer, so mixed
        // or wrong element types throw ClassCastException during sorting.
        switch (kind) {
            case 0:
                return CrashlyticsReportPersistence.OooO00o((File) a, (File) b);
            default:
                return SortedVector.OooO00o((Integer) a, (Integer) b);
        }
    }
}
