package com.common.statistics.api;

import com.common.statistics.utils.L;

import crypto.StringDecoder;

/**
 * Logs that an ad unit's event reached a destroyed activity.
 */
public final class DestroyedActivityLog {
    private DestroyedActivityLog() {
    }

    public static void log(long messageId, String activityName) {
        L.log(StringDecoder.decode(messageId) + activityName);
    }
}
