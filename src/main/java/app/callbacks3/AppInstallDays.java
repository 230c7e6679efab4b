/*
 * Computes how many whole days, counted by UTC day boundaries, have passed since the app was first
 * installed, and returns 30 when the package lookup fails.
 */
package app.callbacks3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rensavo.loop.maker.tap.App;

import java.util.concurrent.TimeUnit;

/**
 * 应用安装天数计算器 - app install days calculation
 * 实现应用安装天数的计算和获取功能
 */
public final class AppInstallDays {

    /**
     * 获取应用安装天数
     * @return 安装天数
     */
    public static int getInstallDays() {
        try {
            PackageManager packageManager = App.getAppContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getAppContext().getPackageName(),
                    PackageManager.GET_PERMISSIONS);

            // 计算安装天数
            int installDays = (int) (packageInfo.firstInstallTime / TimeUnit.DAYS.toMillis(1));
            // Both times are floored to days since the epoch before subtracting. For example, an
            // install at day 19000.9 and a current time of day 19002.1 give 19002 - 19000 = 2,
            // although only about 1.2 days have elapsed.
            return (int) (System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)) - installDays;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 30; // 默认返回30天
        }
    }
}
