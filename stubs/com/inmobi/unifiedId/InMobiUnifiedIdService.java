// Stand-in for InMobi's InMobiUnifiedIdService: holds the pushed user data; a fetch answers
// with no ids. No network.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private static InMobiUserDataModel userData;

    private InMobiUnifiedIdService() {
    }

    /** The push step: holds the user data. */
    public static void a(InMobiUserDataModel data) {
        userData = data;
    }

    /** The fetch step: no ids are known. */
    public static void b(InMobiUnifiedIdInterface callback) {
        if (callback != null) {
            callback.onFetchCompleted(null, null);
        }
    }
}
