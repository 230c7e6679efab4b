/*
 * Binds Category items into a list of round icons. The item at selectedPosition gets the selected
 * background and every other item gets the normal one. Each bind loads the cover URL through Glide
 * with a circle crop and attaches a PositionClickListener built from this adapter and the bound
 * position. clickListener and selectedPosition are public so that other code can set them.
 */
package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ads3.PositionClickListener;

import com.rensavo.loop.maker.tap.greendao.Category;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.statistics.utils.action.Action1;
import com.inmobi.ads.R;

import com.bumptech.glide.request.RequestOptions;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public final Context context;
    /**
     * -1 matches no layout position, so until this is set every icon gets the normal background.
     */
    public int selectedPosition = -1;
    public Action1<Integer> clickListener;

    public CategoryAdapter(FragmentActivity activity) {

        super(R.layout.item_category, null);
        context = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Category category) {
        ImageView iconIv = holder.getView(R.id.icon);
        // This bind-time position is compared with selectedPosition and also captured by the click
        // listener, so a change of selection only shows once the affected rows are bound again.
        int position = holder.getLayoutPosition();
        View itemView = holder.itemView;
        if (position == selectedPosition) {
            iconIv.setBackgroundResource(R.drawable.bg_category_selected);
        } else {
            iconIv.setBackgroundResource(R.drawable.bg_category_normal);
        }
        itemView.setOnClickListener(new PositionClickListener(this, position));
        RequestBuilder requestBuilder = Glide.with(context)
                .load(category.getCoverUrl())
                .error(R.mipmap.ic_category_placeholder)
                .placeholder(R.mipmap.ic_category_placeholder);
        // The shared transform options are built once and then reused
        requestBuilder.apply(RequestOptions.circleCropTransform()).into(iconIv);
    }
}
