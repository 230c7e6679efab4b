package com.rensavo.loop.maker.tap.ui.activity.more.about;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.more.news.MessageActivity;

/**
 * The privacy policy page, shown in the message WebView screen.
 */
public class PrivacyActivity extends MessageActivity {
    @Override
    public void onPostSuperCreate() {
        getIntent().putExtra("url", getString(R.string.subscribe_privacy));
    }
}
