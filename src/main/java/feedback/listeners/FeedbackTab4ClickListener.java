/*
 * Selects the fourth of four feedback types. It highlights that type's icon and label, resets the
 * other three, and sets exactly one of the activity's four selection flags.
 */
package feedback.listeners;

import android.graphics.Color;
import android.view.View;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity;

public final class FeedbackTab4ClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedbackTab4ClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ic_33 marks the selected option and ic_32 the unselected ones; the labels follow the
        // same pattern, #F9C800 for selected and white otherwise.
        activity.firstOptionIcon.setImageResource(R.mipmap.ic_32);
        activity.secondOptionIcon.setImageResource(R.mipmap.ic_32);
        activity.thirdOptionIcon.setImageResource(R.mipmap.ic_32);
        activity.fourthOptionIcon.setImageResource(R.mipmap.ic_33);
        activity.firstLabel.setTextColor(Color.parseColor("#FFFFFF"));
        activity.secondLabel.setTextColor(Color.parseColor("#FFFFFF"));
        activity.thirdLabel.setTextColor(Color.parseColor("#FFFFFF"));
        activity.fourthLabel.setTextColor(Color.parseColor("#F9C800"));
        // All four flags are written, so only the fourth type is selected whatever the previous
        // state was.
        activity.firstTypeSelected = false;
        activity.secondTypeSelected = false;
        activity.thirdTypeSelected = false;
        activity.fourthTypeSelected = true;
    }
}
