/*
 * Serves three click targets, chosen by the type given with the listener object. Type 0 switches
 * the main screen's pager to the my-music page. Type 1 dismisses the song picker dialog. Any other
 * type records that the user went to feedback, logs it and opens the feedback screen from the rate
 * dialog.
 */
package app.log2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity;
import com.rensavo.loop.maker.tap.ui.dialog.SongPickerDialog;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.common.statistics.constant.StatConstants;
import com.common.statistics.utils.SharedPreferencesUtil;

/**
 * Click listener for the my-music tab, the song picker dialog and the rate dialog's feedback button.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as OnCreateContextMenuListener, which activities and dialogs both implement; onClick
     * casts it back to the class that matches type.
     */
    public final View.OnCreateContextMenuListener listener;

    public MainMenuClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        View.OnCreateContextMenuListener target = this.listener;
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) target;
                MainActivity currentInstance = MainActivity.currentInstance;
                activity.getClass();
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "my_music", "interaction", "click");
                // Page 1 is the my-music page; a tap while already there does nothing and logs no
                // display event.
                if (activity.viewPager.getCurrentItem() != 1) {
                    activity.refreshFragments();
                    activity.viewPager.setCurrentItem(1);
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "page", "interaction", "display");
                    return;
                }
                return;
            case 1:
                SongPickerDialog picker = (SongPickerDialog) target;
                int i = SongPickerDialog.INITIAL_FLAG;
                picker.dismissIfSafe();
                return;
            default:
                RateV3Dialog dialog = (RateV3Dialog) target;
                int i2 = RateV3Dialog.INITIAL_STATE;
                dialog.getClass();
                Boolean goFeedback = Boolean.TRUE;
                // Stores true under has_go_gp_or_feedback in the statistics library's default
                // preferences file.
                SharedPreferencesUtil.get(StatConstants.DEFAULT_SHAREPREFERENCES_FILE).saveBoolean("has_go_gp_or_feedback", goFeedback);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "rate_window", "go_feedback", "interaction", "click");
                Context context = App.getAppContext();
                int i3 = FeedBackActivity.DEFAULT_TYPE;
                Intent intent = new Intent(context, FeedBackActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), required because the
                // intent is built from the application context.
                intent.addFlags(268435456);
                dialog.startActivity(intent);
                // The dialog is dismissed only after the feedback screen has been requested.
                dialog.dismiss();
                return;
        }
    }
}
