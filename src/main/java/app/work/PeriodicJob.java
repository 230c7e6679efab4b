package app.work;

import android.content.Context;

import app.callbacks3.NewsNotifier;

/**
 * The work the periodic worker does on each run: post the next unread news item.
 */
public final class PeriodicJob {

    public static void execute(Context context) {
        new NewsNotifier(context).showNews();
    }
}
