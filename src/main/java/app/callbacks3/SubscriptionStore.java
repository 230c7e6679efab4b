/*
 * Keeps one long subscription status in the profile_setting preferences file, opened in
 * multi-process mode. Access goes through a lazily created singleton whose creation is guarded by
 * the lock object. A read returns 0 when nothing has been stored.
 */
package app.callbacks3;

import android.content.Context;
import android.content.SharedPreferences;

import com.rensavo.loop.maker.tap.App;

/**
 * 订阅存储管理器 - subscription data store
 * 实现订阅状态的本地存储和管理功能
 */
public final class SubscriptionStore {

    public SharedPreferences preferences;
    public static SubscriptionStore instance;
    public static final Object lock = new Object();

    /**
     * 构造函数
     */
    public SubscriptionStore() {
        preferences = App.getAppContext().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
    }

    /**
     * 获取订阅存储单例实例
     */
    public static SubscriptionStore getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SubscriptionStore();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订阅状态
     */
    public Long getSubStatus() {
        // The constructor already sets preferences, so this reopen matters only if the field has
        // been cleared to null elsewhere.
        if (preferences == null) {
            preferences = App.getAppContext().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
        }
        return preferences.getLong("sub_status", 0);
    }

    /**
     * 设置订阅状态
     */
    public void setSubStatus(long status) {
        if (preferences == null) {
            preferences = App.getAppContext().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
        }
        // The same value is written twice: apply queues an asynchronous write, and then commit
        // writes synchronously, so the value is on disk when the method returns.
        preferences.edit().putLong("sub_status", status).apply();
        preferences.edit().putLong("sub_status", status).commit();
    }
}
