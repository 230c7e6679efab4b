package com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter;

import imagetransform.ImageTransformation;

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

import imageoptions.PlaceholderOptions;

/**
 * Shows categories; the item at selectedPosition gets a different icon background.
 * selectedPosition starts at -1, so no item matches until one is chosen.
 */
public class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public final Context context;
    public int selectedPosition = -1;
    public Action1<Integer> clickListener;

    public CategoryAdapter(FragmentActivity activity) {

        super(2131558523, null);
        context = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Category category) {
        ImageView iconIv = holder.getView(R.id.icon);
        int position = holder.getLayoutPosition();
        View itemView = holder.itemView;
        // The highlight is decided at bind time, so a new selectedPosition shows only after the
        // old and new items are rebound.
        if (position == selectedPosition) {
            iconIv.setBackgroundResource(2131230990);
        } else {
            iconIv.setBackgroundResource(2131230991);
        }
        // The listener captures the layout position at bind time.
        itemView.setOnClickListener(new PositionClickListener(this, position));
        RequestBuilder requestBuilder = Glide.OooO0o(context)
                .load(category.getCoverUrl())
                .OooOOO0(2131689556)
                .OooO0o(2131689556);
        // The shared transform options are built once and then reused
        if (PlaceholderOptions.cachedTransformOptions == null) {
            PlaceholderOptions options = (PlaceholderOptions) new PlaceholderOptions()
                    .transform(DownsampleStrategy.OooO0O0, new ImageTransformation());
            options.lock();
            PlaceholderOptions.cachedTransformOptions = options;
        }
        requestBuilder.apply(PlaceholderOptions.cachedTransformOptions).into(iconIv);
    }
}
