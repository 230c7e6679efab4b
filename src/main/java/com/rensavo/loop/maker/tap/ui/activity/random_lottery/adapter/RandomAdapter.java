/*
 * Binds each Category to a tag row and shows it as chosen or not, based only on whether its id is
 * in selectedIds. Every bind builds fresh touch and click listeners, passing this adapter, the
 * category and the row's icon and text views to CategoryClickListener. The row's look is decided
 * again on each bind from selectedIds, so a row changes appearance only when it is bound again
 * after the list changes.
 */
package com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter;

import app.storage.CategoryClickListener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;
import com.inmobi.ads.R;

import java.util.ArrayList;
import java.util.List;

public class RandomAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    /**
     * Ids of the chosen categories. convert tests membership with contains, so each check scans
     * the whole list, and a duplicate id still only means "selected".
     */
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public Action1<Boolean> onSelect;

    public RandomAdapter(List<Category> data) {
        super(R.layout.item_random, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Category category) {
        TextView textView = baseViewHolder.getView(R.id.textView);
        ImageView iconImageView = baseViewHolder.getView(R.id.icon);

        // Listeners are set again on every bind because view holders are recycled, and the new
        // CategoryClickListener captures the current category so a reused row never acts on a
        // previous item.
        baseViewHolder.itemView.setOnTouchListener(new TouchScaleListener());
        baseViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, category, iconImageView, textView));
        textView.setText(category.getCategoryName());
        // Both branches set icon visibility, text colour and background, so a recycled row never
        // keeps the other state's look; INVISIBLE keeps the icon's space so the text does not
        // shift.
        if (selectedIds.contains(category.getCategoryId())){
            iconImageView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#F9C800"));
            textView.setBackgroundResource(R.drawable.bg_random_tag_selected);
        }else {
            iconImageView.setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_random_tag_normal);
        }

    }
}
