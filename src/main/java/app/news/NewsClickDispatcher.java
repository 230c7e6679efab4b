/*
 * Click handler chosen by type code, with target cast in each case. Type 0 opens the full article
 * for a BeatActivity's news, type 1 dismisses a RateV3Dialog, and any other value opens the
 * bigger_quality_url_pc string resource through a FestivalActivity.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;
import com.rensavo.loop.maker.tap.uiutils.adad.utils.MessageUtils;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.github.dranorix.activity.FestivalActivity;

import org.apache.commons.R;

public final class NewsClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NewsClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BeatActivity beatActivity = (BeatActivity) this.target;
                // With no news item, the activity's whole task is removed instead of launching
                // NewsPageActivity.
                if (beatActivity.news == null) {
                    beatActivity.finishAndRemoveTask();
                    return;
                }
                try {
                    // The intent carries the news item as data plus an outside_in marker. After it
                    // starts, this activity finishes and then MessageUtils.newsDialogClick() is
                    // called.
                    Intent intent = new Intent(beatActivity, Class.forName(NewsPageActivity.class.getName()));
                    intent.putExtra("data", beatActivity.news);
                    intent.putExtra("outside_in", "outside_in");
                    beatActivity.startActivity(intent);
                    beatActivity.finish();
                    MessageUtils.newsDialogClick();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    beatActivity.finishAndRemoveTask();
                    return;
                }
            case 1:
                RateV3Dialog RateV3Dialog = (RateV3Dialog) this.target;
                int i = RateV3Dialog.INITIAL_STATE;
                RateV3Dialog.dismiss();
                return;
            default:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                festivalActivity.festivalRepository.getClass();
                // Reads the URL through the app-wide context's resources, not through this
                // activity's own context.
                festivalActivity.openUrl(App.getAppContext().getResources().getString(R.string.bigger_quality_url_pc));
                return;
        }
    }
}
