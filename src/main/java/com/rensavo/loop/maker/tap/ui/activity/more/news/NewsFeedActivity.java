package com.rensavo.loop.maker.tap.ui.activity.more.news;

import android.app.TimePickerDialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import java.util.Locale;

import app.callback.NavigationClickListener;
import app.callbacks3.PrefsStore;
import app.news.QuietTimeSetListener;

/**
 * News feed settings: the news push switch and the quiet hours, kept in PrefsStore. Once the user
 * has been here, the remote config no longer sets the switch.
 */
public class NewsFeedActivity extends BaseActivity {
    public TextView quietStartView;
    public TextView quietEndView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news_feed;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.back_news).setOnClickListener(new NavigationClickListener(this, 1));
        quietStartView = findViewById(R.id.news_quiet_begin);
        quietEndView = findViewById(R.id.news_quiet_end);
        CompoundButton pushSwitch = findViewById(R.id.news_push_switch);
        pushSwitch.setChecked(PrefsStore.getBoolean("key_news_push_switch", true));
        pushSwitch.setOnCheckedChangeListener((button, checked) -> PrefsStore.putBoolean("key_news_push_switch", checked));
        showTime(quietStartView, "key_news_quiet_begin");
        showTime(quietEndView, "key_news_quiet_end");
        quietStartView.setOnClickListener(v -> pickTime("key_news_quiet_begin", 0));
        quietEndView.setOnClickListener(v -> pickTime("key_news_quiet_end", 1));
    }

    @Override
    public final void initData() {
        PrefsStore.putBoolean("key_has_enter_news_feeds", true);
    }

    /** Shows a stored time (milliseconds since midnight) as hh:mm; an unset time shows nothing. */
    private void showTime(TextView view, String key) {
        long millis = PrefsStore.getLong(key, -1L);
        if (millis >= 0) {
            view.setText(String.format(Locale.US, "%02d:%02d", millis / 3600000, millis / 60000 % 60));
        }
    }

    private void pickTime(String key, int begin) {
        long millis = Math.max(PrefsStore.getLong(key, 0L), 0L);
        new TimePickerDialog(this, new QuietTimeSetListener(this, begin),
                (int) (millis / 3600000), (int) (millis / 60000 % 60), true).show();
    }
}
