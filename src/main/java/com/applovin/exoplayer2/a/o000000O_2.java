package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

/**
 * Callbacks chosen by kind: 1 moves a lesson's progress bar to the current row, 2 shows the
 * subscribe page's prices once billing has loaded them, 3 ends the get-song dialog's wait for its
 * rewarded ad.
 */
public final class o000000O_2 implements Action0, Action2 {
    public final Object target;
    public final int kind;

    public o000000O_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call() {
        if (kind == 2) {
            SubscribeVideoActivity activity = (SubscribeVideoActivity) target;
            if (activity.isDestroyed()) {
                return;
            }
            activity.monthlyPriceText.setText(String.format(activity.getString(R.string.price_with_period), BillingUtils.getMonthPrice()));
            activity.monthlyOriginalPriceText.setText(String.format(activity.getString(R.string.monthly_original_price), BillingUtils.getMonthPrice()));
            activity.yearlyPriceText.setText(String.format(activity.getString(R.string.price_with_period_year), BillingUtils.getYearPrice()));
            activity.yearlyOriginalPriceText.setText(String.format(activity.getString(R.string.yearly_original_price), BillingUtils.getYearPrice()));
            activity.descriptionText.setText(activity.buildDescription(activity.selectedPlan != 1));
            return;
        }
        GetSongDialog dialog = (GetSongDialog) target;
        dialog.threadRunning = false;
        Thread wait = dialog.downloadThread;
        if (wait != null) {
            wait.interrupt();
            dialog.downloadThread = null;
        }
    }

    @Override
    public void call(Object row, Object lastRow) {
        LessonPadActivity activity = (LessonPadActivity) target;
        int last = (Integer) lastRow;
        if (activity.progressSeekBar != null && last > 0) {
            activity.progressSeekBar.setProgress((Integer) row * 100 / last);
        }
    }
}
