/*
 * Extends NewsAdapterBeans with one RelativeLayout slot for an ad view, so news list entries can
 * carry an ad layout; the constructor and setter store it, and the getter returns the same
 * reference.
 */
package com.rensavo.loop.maker.tap.ui.activity.more.news.beans;

import android.widget.RelativeLayout;

import com.common.statistics.events.beans.NewsAdapterBeans;

public class NewsAdapterBeansWithAd extends NewsAdapterBeans
{
    private static final long serialVersionUID = 1193047L;

    private RelativeLayout adLayout;

    public NewsAdapterBeansWithAd(RelativeLayout layout)
    {
        this.adLayout = layout;
    }

    public RelativeLayout getAdView()
    {
        return adLayout;
    }

    public void setAdView(RelativeLayout layout)
    {
        this.adLayout = layout;
    }
}
