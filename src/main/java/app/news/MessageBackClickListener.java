/*
 * Click handler that passes a view's click to MessageActivity.onBackPressed, so the view behaves
 * like the system back key.
 */
package app.news;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.more.news.MessageActivity;

public final class MessageBackClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
