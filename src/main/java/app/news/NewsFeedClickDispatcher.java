/*
 * Click handler chosen by type code, with target cast in each case. Type 0 moves a BeatActivity on
 * to NewsFeedActivity, type 1 triggers back on a RandomLoadingActivity, type 2 acts on a
 * RateV3Dialog according to its clickCount, and any other value opens the bigger_quality_url
 * resource through a FestivalActivity.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsFeedActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.github.dranorix.activity.FestivalActivity;

import org.apache.commons.R;

public final class NewsFeedClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NewsFeedClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BeatActivity beatActivity = (BeatActivity) this.target;
                beatActivity.getClass();
                try {
                    Intent intent = new Intent(beatActivity, Class.forName(NewsFeedActivity.class.getName()));
                    // The intent carries flag value 268435456. If the class lookup or the start
                    // fails, the error is printed and the whole task is removed instead of a
                    // normal finish.
                    intent.setFlags(268435456);
                    beatActivity.startActivity(intent);
                    beatActivity.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    beatActivity.finishAndRemoveTask();
                    return;
                }
            case 1:
                RandomLoadingActivity RandomLoadingActivity = (RandomLoadingActivity) this.target;
                int i = RandomLoadingActivity.DEFAULT_FLAG;
                RandomLoadingActivity.onBackPressed();
                return;
            case 2:
                RateV3Dialog RateV3Dialog = (RateV3Dialog) this.target;
                // clickCount picks the outcome. Counts 1 through 4 dismiss the dialog and show a
                // thanks toast, count 5 swaps panels and keeps the dialog open, and any other
                // count does nothing.
                int i2 = RateV3Dialog.clickCount;
                try {
                    if (i2 == 1) {
                        RateV3Dialog.dismiss();
                        RateV3Dialog.showThanksToast();
                        return;
                    } else if (i2 == 2) {
                        RateV3Dialog.dismiss();
                        RateV3Dialog.showThanksToast();
                        return;
                    } else if (i2 == 3) {
                        RateV3Dialog.dismiss();
                        RateV3Dialog.showThanksToast();
                        return;
                    } else if (i2 == 4) {
                        RateV3Dialog.dismiss();
                        RateV3Dialog.showThanksToast();
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
                // For count 5 with a thanksPanel present, ratedPanel gets visibility value 8 and
                // thanksPanel gets 0, and the dialog stays open.
                if (i2 == 5 && RateV3Dialog.thanksPanel != null) {
                    RateV3Dialog.ratedPanel.setVisibility(8);
                    RateV3Dialog.thanksPanel.setVisibility(0);
                }
                return;
            default:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                festivalActivity.festivalRepository.getClass();
                // Same as NewsClickDispatcher's default case, but it reads bigger_quality_url
                // instead of the _pc variant.
                festivalActivity.openUrl(App.getAppContext().getResources().getString(R.string.bigger_quality_url));
                return;
        }
    }
}
