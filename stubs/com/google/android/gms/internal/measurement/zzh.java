// Stand-in for a Play services measurement class: checks that a command got its argument count.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zzh(String command, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(command + " operation requires " + count + " parameters found " + arguments.size());
        }
    }
}
