/*
 * Handles the time picked for the news quiet period. When begin is 0 it fills the start field and
 * saves key_news_quiet_begin; any other value fills the end field and saves key_news_quiet_end.
 * The text is zero-padded hours and minutes, and the stored value is milliseconds since midnight.
 */
package app.news;

import app.callbacks3.PrefsStore;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsFeedActivity;

public final class QuietTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NewsFeedActivity activity;
    public final int begin;

    public QuietTimeSetListener(NewsFeedActivity activity, int i) {
        this.activity = activity;
        this.begin = i;
    }

    @Override
    public final void onTimeSet(TimePicker view, int h, int m) {
        String hString = "%s:%s";
        // Example: 7:05 gives 7*3600000 + 5*60000 = 25500000 ms. The largest time, 23:59, gives
        // 86340000, which still fits in an int before the cast to long.
        long millis = (long) ((h * 60 * 60 * 1000) + (m * 60 * 1000));
        NewsFeedActivity newsFeedActivity = this.activity;
        if (begin == 0) {
            TextView textView = newsFeedActivity.quietStartView;
            Object[] objArr = new Object[2];
            // Values under 10 get a leading zero, so hour 7 and minute 5 show as 07:05; larger
            // values are passed as Integer and printed as they are.
            objArr[0] = h < 10 ? "0" + h : h;
            objArr[1] = m < 10 ? "0" + m : m;
            textView.setText(String.format(hString, objArr));
            PrefsStore.getInstance().getClass();
            PrefsStore.putLong(millis, "key_news_quiet_begin");
            return;
        }
        TextView textView2 = newsFeedActivity.quietEndView;
        Object[] objArr2 = new Object[2];
        objArr2[0] = h < 10 ? "0" + h : h;
        objArr2[1] = m < 10 ? "0" + m : m;
        textView2.setText(String.format(hString, objArr2));
        PrefsStore.getInstance().getClass();
        PrefsStore.putLong(millis, "key_news_quiet_end");
    }
}
