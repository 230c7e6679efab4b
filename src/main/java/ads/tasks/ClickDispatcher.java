/*
 * Dispatches a view click to one of three screen actions chosen by kind, with owner cast to the
 * screen and payload to its data: picking a song on the random song screen, closing a
 * SubscribeDialog, or opening a festival from DiscoveryFragment. The owner field is typed only as
 * View.OnCreateContextMenuListener, so matching kind, owner type and payload type is up to whoever
 * builds the listener; a mismatch throws ClassCastException on click.
 */
package ads.tasks;

import app.analytics.CochavaEventLogger;

import app.crypto.SubscribeRouter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeDialog;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.beans.ResponseFestival;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final View.OnCreateContextMenuListener owner;

    public ClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int i) {
        this.kind = i;
        this.owner = onCreateContextMenuListener;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        final Object obj = this.payload;
        final View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        // Kinds 0 and 1 are matched exactly; any other value, not only 2, takes the festival path.
        switch (i) {
            case 0:
                final RandomSongActivity randomSongActivity = (RandomSongActivity) onCreateContextMenuListener;
                final Song song = (Song) obj;
                int i3 = RandomSongActivity.defaultFlags;
                // A usable song opens the pad screen and finishes the random screen so back does
                // not return to it; otherwise GetSongDialog is shown with source random_lottery
                // and the screen stays open.
                if (song.canUseSong()) {
                    PadActivity.launchWithSong(randomSongActivity, song);
                    randomSongActivity.finish();
                } else {
                    GetSongDialog.launch(randomSongActivity, song, "random_lottery");
                }
                // Both events are logged whichever branch ran, the first one carrying the song
                // name.
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song", song.getSongName(), "interaction", "click");
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "normal_song_click", "interaction", "click");
                break;
            case 1:
                final SubscribeDialog subscribeDialog = (SubscribeDialog) onCreateContextMenuListener;
                final SubscribeDialog.DialogParams dialogParams = (SubscribeDialog.DialogParams) obj;
                String str = SubscribeDialog.pageSource;
                Action0 closeAction = dialogParams.closeAction;
                // A supplied closeAction replaces dismiss entirely, so it must close the dialog
                // itself if that is wanted.
                if (closeAction != null) {
                    closeAction.call();
                } else {
                    subscribeDialog.dismiss();
                }
                break;
            default:
                final DiscoveryFragment discoveryFragment = (DiscoveryFragment) onCreateContextMenuListener;
                final ResponseFestival responseFestival = (ResponseFestival) obj;
                int i6 = DiscoveryFragment.ZERO;
                // VIP users get no navigation and no event from this click.
                if (!App.isVipStatus()) {
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "head_map", "sub_festival_page", "interaction", "click");
                    Activity activity = discoveryFragment.getActivity();
                    // Type 0 opens FestivalActivity with the whole ResponseFestival as an extra;
                    // any other type opens BrowserActivity with its URL, and does nothing when
                    // that URL is null or empty.
                    if (responseFestival.getFestivalType() == 0) {
                        int i4 = FestivalActivity.PLAN_WEEK;
                        Intent intent = new Intent(activity, (Class<?>) FestivalActivity.class);
                        intent.putExtra(SubscribeRouter.decodeValue(-6762398556334L), responseFestival);
                        intent.setFlags(268435456);
                        activity.startActivity(intent);
                    } else if (!TextUtils.isEmpty(responseFestival.getFestivalUrl())) {
                        String festivalUrl = responseFestival.getFestivalUrl();
                        int i5 = BrowserActivity.DEFAULT_FLAG;
                        Intent intent2 = new Intent(activity, (Class<?>) BrowserActivity.class);
                        intent2.setFlags(268435456);
                        intent2.putExtra("key_url", festivalUrl);
                        activity.startActivity(intent2);
                    }
                }
                break;
        }
    }
}
