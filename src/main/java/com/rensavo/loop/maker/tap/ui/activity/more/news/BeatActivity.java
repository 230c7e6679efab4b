package com.rensavo.loop.maker.tap.ui.activity.more.news;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.statistics.events.beans.NewsAdapterBeans;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.uiutils.adad.utils.MessageUtils;

import org.apache.commons.base.BaseActivity;

import app.news.NavClickListener;
import app.news.NewsClickDispatcher;
import app.news.NewsFeedClickDispatcher;

/**
 * The news dialog shown outside the app: the first unread news item, which opens its page; a
 * settings button opens the news feed settings. It closes at once when no unread news is left.
 */
public class BeatActivity extends BaseActivity {
    /** True while this dialog is on screen, so no second one is started. */
    public static boolean newsDialogShowing;

    public NewsAdapterBeans news;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        news = MessageUtils.getNoShow();
        if (news == null) {
            finish();
            return;
        }
        newsDialogShowing = true;
        setContentView(R.layout.activity_beat);
        ImageView imageView = findViewById(R.id.news_image);
        MessageUtils.showImage(this, news.getUrlToImage(), ContextCompat.getDrawable(this, R.mipmap.ico_news_default), imageView);
        ((TextView) findViewById(R.id.news_title)).setText(news.getTitle());
        findViewById(R.id.news_card_view).setOnClickListener(new NewsClickDispatcher(this, 0));
        findViewById(R.id.news_settings).setOnClickListener(new NewsFeedClickDispatcher(this, 0));
        findViewById(R.id.btnClose).setOnClickListener(new NavClickListener(this, 0));
        MessageUtils.newsDialogDisplay();
    }

    @Override
    public final void onDestroy() {
        if (news != null) {
            newsDialogShowing = false;
        }
        super.onDestroy();
    }
}
