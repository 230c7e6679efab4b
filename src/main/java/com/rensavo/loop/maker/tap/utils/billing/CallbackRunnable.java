/*
 * Wraps an Action1 with a boolean so the call can be handed to anything that accepts a Runnable.
 * The value is boxed to a Boolean only when run executes.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import com.common.statistics.utils.action.Action1;

public final class CallbackRunnable implements Runnable {
    public final Action1 callback;
    public final boolean value;

    public CallbackRunnable(Action1 action1, boolean z) {
        this.callback = action1;
        this.value = z;
    }

    @Override
    public final void run() {
        Action1 action1 = this.callback;
        Boolean valueOf = Boolean.valueOf(this.value);
        action1.call(valueOf);
    }
}
