/*
 * Routes a click to one of four actions by kind. It can close the lesson dialog after its onClose
 * callback and log a replay tap, open the subscription privacy URL, reload the discovery category
 * list, or finish the share video dialog. The target is stored as an OnCreateContextMenuListener,
 * and each branch casts it to the concrete type its kind needs, so a mismatch throws
 * ClassCastException. Kinds 3 and up go to the share dialog branch.
 */
package app.callback;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonDialog;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.common.statistics.utils.action.Action0;

/** Click listener whose behaviour is chosen by kind. */
public final class ContextClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.view.View.OnCreateContextMenuListener listener;

    public ContextClickListener(android.view.View.OnCreateContextMenuListener obj, int i) {
        this.kind = i;
        this.listener = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        android.view.View.OnCreateContextMenuListener delegate = this.listener;
        switch (this.kind) {
            case 0 -> {
                LessonDialog lessonDialog = (LessonDialog) delegate;
                LessonDialog.Config2 config2 = lessonDialog.config;
                Action0 action0 = config2.onClose;
                // onClose runs before the dialog is dismissed; a null callback only skips that
                // call, and dismissal and logging still happen.
                if (action0 != null) {
                    action0.call();
                }
                lessonDialog.dismissAndNotify();
                CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad_achieve", "replay", "interaction", "click");
                return;
            }
            case 1 -> {
                SubscribeVideoActivity subscribeVideoActivity = (SubscribeVideoActivity) delegate;
                int i = SubscribeVideoActivity.defaultIndex;
                // Same flow as kind 3 of ClickDispatcher, but it reads the subscribe_privacy
                // resource instead of subscribe_protocal.
                String stringUrl = subscribeVideoActivity.getResources().getString(R.string.subscribe_privacy);
                subscribeVideoActivity.openUrl(stringUrl);
                return;
            }
            case 2 -> {
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) delegate;
                int i2 = DiscoveryFragment.ZERO;
                discoveryFragment.loadCategoryList();
                return;
            }
            default -> {
                ShareVideoDialog shareVideoDialog = (ShareVideoDialog) delegate;
                int i3 = ShareVideoDialog.MODE_DEFAULT;
                shareVideoDialog.finish();
                return;
            }
        }
    }
}
