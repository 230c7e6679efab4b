/*
 * Runs the shared fallback once when initialization fails: the static ReviewState.fallbackDone
 * flag, which SecondaryInitFailureListener also checks, means only the first failure from either
 * listener calls onFallback and the optional callback.
 */
package app.callbacks3;

import com.common.statistics.utils.action.Action0;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * 初始化失败监听器
 */
public final class PrimaryInitFailureListener implements OnFailureListener {
    public final Action0 callback;

    public PrimaryInitFailureListener(Action0 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        Action0 action = callback;
        e.printStackTrace();
        // 只在第一次失败时收尾并回调
        if (!ReviewState.fallbackDone) {
            ReviewState.onFallback();
            ReviewState.fallbackDone = true;
            if (action != null) {
                action.call();
            }
        }
    }
}
