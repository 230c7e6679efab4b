/*
 * Pairs an action with a product id and developer payload. The attempts counter starts at zero and
 * is the only mutable field.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import com.common.statistics.utils.action.Action0;

public final class PendingTask {
    public final Action0 action;
    public int attempts;
    public final String key;
    public final String value;

    public PendingTask(String productId, String developerPayload, Action0 action) {
        this.key = productId;
        this.value = developerPayload;
        this.attempts = 0;
        this.action = action;
    }
}
