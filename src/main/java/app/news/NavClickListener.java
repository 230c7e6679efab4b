/*
 * Click handler whose action is chosen by the type code given at construction, with target cast to
 * the class that code expects. Type 0 runs BeatActivity's back handling, type 1 finishes a
 * RandomSongActivity, type 2 swaps a RateV3Dialog's main panel for its rated panel, and any other
 * value selects plan 0 on a FestivalActivity.
 */
package app.news;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.github.dranorix.activity.FestivalActivity;

import org.apache.commons.R;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BeatActivity beatActivity = (BeatActivity) this.target;
                beatActivity.backPressed();
                return;
            case 1:
                RandomSongActivity RandomSongActivity = (RandomSongActivity) this.target;
                int i = RandomSongActivity.defaultFlags;
                RandomSongActivity.finish();
                return;
            case 2:
                RateV3Dialog RateV3Dialog = (RateV3Dialog) this.target;
                View view2 = RateV3Dialog.mainPanel;
                // Either panel may be null. The main panel is hidden only when it exists.
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                View view3 = RateV3Dialog.ratedPanel;
                // The five stars are reset to star_black only when the rated panel exists, so that
                // panel always opens with every star set to that drawable.
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                    RateV3Dialog.star1.setImageResource(R.drawable.star_black);
                    RateV3Dialog.star2.setImageResource(R.drawable.star_black);
                    RateV3Dialog.star3.setImageResource(R.drawable.star_black);
                    RateV3Dialog.star4.setImageResource(R.drawable.star_black);
                    RateV3Dialog.star5.setImageResource(R.drawable.star_black);
                    return;
                }
                return;
            default:
                FestivalActivity FestivalActivity = (FestivalActivity) this.target;
                // The plan is stored before bindPlanViews() so the rebind shows the new selection.
                // NewsActionClickListener selects plan 1 the same way.
                FestivalActivity.selectedPlan = 0;
                FestivalActivity.bindPlanViews();
                return;
        }
    }
}
