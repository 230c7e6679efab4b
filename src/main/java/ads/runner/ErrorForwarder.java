/*
 * Passes an exception on to the wrapped error callback and does nothing when that callback is
 * null; VastLoadAction uses it as the failure handler for resource downloads.
 */
package ads.runner;

import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.action.Action1;

import java.util.HashMap;

public final class ErrorForwarder implements Action1
{
    public final Action1 callback; // callback

    public ErrorForwarder(ErrorCallbackAction onError) {
        this.callback = onError;
    }

    @Override
    public void call(Object value0) {
			Exception exception = (Exception) value0;

			HashMap cached = FullMobfox.cachedAds;
            Action1 onError = callback;
            if (onError != null) {
                onError.call(exception);
            }
    }

}
