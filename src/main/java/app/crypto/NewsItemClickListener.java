package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.events.beans.NewsAdapterBeans;
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.adapter.NewsAdapter;

/** A tap on a news row opens that story's page, the way the news notice does. */
public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapterBeans item;
    public final BaseViewHolder holder;

    public NewsItemClickListener(NewsAdapter adapter, NewsAdapterBeans item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Intent intent = new Intent(context, NewsPageActivity.class);
        intent.putExtra("data", item);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
