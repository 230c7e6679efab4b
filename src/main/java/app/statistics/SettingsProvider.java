/*
 * Supplies the AdConfig2 settings from a stored preference flag, static fields of AppConfig2 and
 * the App singleton.
 */
package app.statistics;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;
import app.rewarded.overlay.AdConfig2;
import app.ui.click.ActivityClickListener;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.App;
import com.common.statistics.utils.UserManager;

public
final class SettingsProvider implements AdConfig2
{
    @Override
    public
    boolean isTestMode()
    {
        return PrefsStore.getInstance().getBoolean("KEY_IS_TEST_A", false);
    }

    @Override
    public
    boolean isFeatureEnabled()
    {
        try
        {
            // featureSwitches is a comma-separated pair: index 0 applies to regular users and
            // index 1 to pro users. Only the text "1" enables the feature, so "0,1" enables it
            // just for pro users. A null value or a missing entry throws and is reported as
            // disabled.
            String   samplingText = AppConfig2.featureSwitches;
            String[] splits       = samplingText.split(",");
            String   proportion   = UserManager.getInstance().isProUser() ? splits[1] : splits[0];
            return proportion.equals("1");
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public
    long getTimeoutMs()
    {
        int timeout = AppConfig2.timeoutMs;
        // Zero means no timeout and is returned unchanged. Any other value is raised to at least
        // 4000 ms, so 2500 becomes 4000 and 6000 stays 6000; a negative value also becomes 4000.
        return timeout == 0 ? 0 : Math.max(timeout, 4000);
    }


    @Nullable
    @Override
    public
    App getApp()
    {
        return App.instance;
    }

    @Override
    public
    @Nullable
    ActivityClickListener createBanner(@NonNull Activity context)
    {
        return new ActivityClickListener(context, 3);
    }
}
