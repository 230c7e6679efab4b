/*
 * Click handler chosen by type code, with target cast in each case. Type 0 closes a NewsActivity,
 * type 1 closes a RandomSongActivity with a result, type 2 swaps a RateV3Dialog's main panel for
 * its error panel, and any other value selects plan 1 on a FestivalActivity. A type paired with
 * the wrong target throws ClassCastException on click.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.github.dranorix.activity.FestivalActivity;

public final class NewsActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NewsActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewsActivity newsActivity = (NewsActivity) this.target;
                int i = NewsActivity.newsType;
                newsActivity.finish();
                return;
            case 1:
                RandomSongActivity randomSongActivity = (RandomSongActivity) this.target;
                int i2 = RandomSongActivity.defaultFlags;
                randomSongActivity.getClass();
                Intent intent = new Intent();
                // The result carries key_is_finish set to false under result code -1. It must be
                // set before finish() for the caller to receive it.
                intent.putExtra("key_is_finish", false);
                randomSongActivity.setResult(-1, intent);
                randomSongActivity.finish();
                return;
            case 2:
                RateV3Dialog RateV3Dialog = (RateV3Dialog) this.target;
                View view2 = RateV3Dialog.mainPanel;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                View view3 = RateV3Dialog.errorPanel;
                // The error panel is shown only if it exists. A missing main panel or error panel
                // is skipped without error.
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                festivalActivity.selectedPlan = 1;
                festivalActivity.bindPlanViews();
                return;
        }
    }
}
