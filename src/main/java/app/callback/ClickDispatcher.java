/*
 * One OnClickListener class serves several screens, and the kind fixed at construction picks where
 * a click is routed. It can advance the lesson dialog and log the tap, open the subscribe page
 * from the More screen, or close the random free song screen with a result. It can also open the
 * subscription terms URL, or forward the click to the rewarded ad activity. The target must be of
 * the type the kind expects, or the cast in onClick throws. Kinds beyond 3 use the default branch.
 */
package app.callback;

import android.content.Intent;

import app.crypto.SubscribeRouter;
import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonDialog;
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomFreeSongActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.common.statistics.utils.action.Action0;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

/** Click listener whose behaviour is chosen by kind. */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        Object instance = target;
        switch (kind) {
            case 0 -> {
                LessonDialog lessonDialog = (LessonDialog) instance;
                LessonDialog.Config2 config2 = lessonDialog.config;
                // On the final step the button acts as skip, and otherwise as confirm. Only one of
                // onSkip or onConfirm is tried, and a null one is passed over without error.
                // Logging and dismissal happen in both cases.
                if (config2.finalStep) {
                    Action0 action0 = config2.onSkip;
                    if (action0 != null) {
                        action0.call();
                    }
                } else {
                    Action0 action02 = config2.onConfirm;
                    if (action02 != null) {
                        action02.call();
                    }
                }
                CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad_achieve", "next", "interaction", "click");
                lessonDialog.dismissAndNotify();
                return;
            }
            case 1 -> {
                MoreActivity moreActivity = (MoreActivity) instance;
                int i = MoreActivity.DEFAULT_FLAG;
                moreActivity.getClass();
                // The false flag and the "more_sub" source go to SubscribeRouter unchanged, and
                // the tap is logged after the page is opened.
                SubscribeRouter.openSubscribeVideo(moreActivity, false, "more_sub");
                CochavaEventLogger.logEventWithTwoParams("normal_page", "more", "sub_page", "interaction", "click");
                return;
            }
            case 2 -> {
                RandomFreeSongActivity randomFreeSongActivity = (RandomFreeSongActivity) instance;
                int i2 = RandomFreeSongActivity.DEFAULT_FLAG;
                randomFreeSongActivity.getClass();
                Intent intent = new Intent();
                // Result code -1 equals Activity.RESULT_OK; it is returned with key_is_finish set
                // to false, and then the activity finishes, so the caller receives both in
                // onActivityResult.
                intent.putExtra("key_is_finish", false);
                randomFreeSongActivity.setResult(-1, intent);
                randomFreeSongActivity.finish();
                return;
            }
            case 3 -> {
                SubscribeVideoActivity subscribeVideoActivity = (SubscribeVideoActivity) instance;
                int i3 = SubscribeVideoActivity.defaultIndex;
                // The URL comes from the subscribe_protocal string resource rather than a literal,
                // so it follows the resource configuration.
                String stringUrl = subscribeVideoActivity.getResources().getString(R.string.subscribe_protocal);
                subscribeVideoActivity.openUrl(stringUrl);
                return;
            }
            default -> {
                // Any other kind passes the clicked view along with the target, so the ad activity
                // can act on which view was tapped.
                RewardedInterstitialAdActivity.onViewClicked((RewardedInterstitialAdActivity) this.target, view);
                return;
            }
        }
    }
}
