/*
 * Callback whose behaviour is fixed by the int given at construction: type 0 takes its argument as
 * a rewarded-close dialog and dismisses it, and any other type takes it as an exception and prints
 * its stack trace.
 */
package app.ads7;

import android.app.Dialog;

import com.common.statistics.utils.action.Action1;
import com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity;
import com.github.mitefen.custom.rewarded.CloseRewardedDialog;
import com.github.mitefen.rewarded.RewardedCustom;

public final class RewardedDismissAction implements Action1 {
    public final int actionType;

    public RewardedDismissAction(int i) {
        this.actionType = i;
    }

    @Override
    public void call(Object obj) {
        switch (actionType) {
            case 0: {
                // If type 0 receives anything other than a CloseRewardedDialog, this cast throws
                // ClassCastException.
                Dialog dialog = (CloseRewardedDialog) obj;
                RewardedCustom custom = AdPlatformRewardedActivity.rewardedCustom;
                dialog.dismiss();
                return;
            }
            default:
                ((Exception) obj).printStackTrace();
                return;
        }
    }
}
