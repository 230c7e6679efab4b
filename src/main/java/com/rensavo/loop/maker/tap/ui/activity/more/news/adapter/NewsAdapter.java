/*
 * Binds NewsAdapterBeans items to the item_news row layout for a BaseQuickAdapter list. convert
 * picks one of two row shapes: a NewsAdapterBeansWithAd moves its prepared ad view into the
 * item_ad container, and any other item fills the text fields, the formatted date and a
 * Glide-loaded image, and gets a click listener. Each branch sets the visibility of both the
 * item_layout and item_ad containers, so a recycled holder never shows the other shape's content.
 */
package com.rensavo.loop.maker.tap.ui.activity.more.news.adapter;

import app.crypto.NewsItemClickListener;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.more.news.beans.NewsAdapterBeansWithAd;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.events.beans.NewsAdapterBeans;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsAdapter extends BaseQuickAdapter<NewsAdapterBeans, BaseViewHolder> {

    /**
     * Public hook assigned from outside the adapter. ItemListener declares no methods, so callers
     * must cast it to use it.
     */
    public ItemListener itemClickListener;

    public final int viewType;

    /**
     * Used as the Glide lifecycle owner for image loads in each row.
     */
    public final Context context;

    public NewsAdapter(Context context,@Nullable ArrayList<NewsAdapterBeans> data,int viewType) {
        super(R.layout.item_news, data);
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, NewsAdapterBeans item) {
        if (item instanceof NewsAdapterBeansWithAd) {
            NewsAdapterBeansWithAd itemWithAd = (NewsAdapterBeansWithAd) item;
            // The holder's ad container is emptied first, so a recycled row drops the ad it showed
            // before.
            LinearLayout adContent = ((LinearLayout) helper.getView(R.id.item_ad));
            adContent.removeAllViews();
            // Detach the ad view from any previous row before reusing it
            try {
                // A failed cast or a null ad view throws here. The exception is swallowed, and the
                // addView below can still fail if the view remains attached elsewhere.
                LinearLayout parent = (LinearLayout) itemWithAd.getAdView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch ( Exception ignore) {

            }

            ((LinearLayout) helper.getView(R.id.item_ad)).addView(itemWithAd.getAdView());
            // Both visibilities are set every time because holders are reused between ad rows and
            // news rows.
            helper.getView(R.id.item_ad).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.item_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_ad).setVisibility(View.GONE);
            // Unlike the activity header, text is set unconditionally. A null author therefore
            // shows as "by: null".
            helper.setText(R.id.news_source, item.getSource());
            helper.setText(R.id.news_title, item.getTitle());
            helper.setText(R.id.news_author, String.format("by: %s", item.getAuthor()));

            // Same conversion as the activity: epoch milliseconds formatted as yyyy.MM.dd in the
            // default zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(item.getPublishedAt());

            Locale locale = Locale.getDefault();
            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", locale);
            helper.setText(R.id.news_data, dateFormat.format(calendar.getTime()));

            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            try {
                GlideUrl glideUrl = new GlideUrl(item.getUrlToImage(), builder.build());
                Glide.with(context).load(glideUrl).apply(RequestOptions.placeholderOf(R.mipmap.ico_news_default)).into((ImageView) helper.getView(R.id.news_image));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A fresh listener is created on every bind, holding the current item and holder, so a
            // reused row never keeps a stale item.
            helper.getView(R.id.item_card_view).setOnClickListener(new NewsItemClickListener(this, item, helper));

        }
    }

    public interface ItemListener {

    }
}
