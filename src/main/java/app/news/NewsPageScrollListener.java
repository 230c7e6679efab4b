/*
 * Shows the news page footer once the vertical scroll passes the header image's height, and hides
 * it again when the page is scrolled back within that height.
 */
package app.news;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;

public final class NewsPageScrollListener implements View.OnScrollChangeListener {
    public final NewsPageActivity activity;

    public NewsPageScrollListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NewsPageActivity activity = this.activity;
        // The comparison is strict, so the footer stays hidden at exactly the image height; for
        // example, with a 600 px image it appears from scrollY 601.
        if (scrollY > activity.imageView.getHeight()) {
            activity.footerView.setVisibility(View.VISIBLE);
        } else {
            activity.footerView.setVisibility(View.GONE);
        }
    }
}
