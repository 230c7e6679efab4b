/*
 * Toggles one category in an adapter's selection when its tag is tapped. It restyles the tag to
 * match, then tells the adapter's listener whether any category is still selected.
 */
package app.storage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter.RandomAdapter;
import com.common.statistics.utils.action.Action1;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final RandomAdapter adapter;
    public final Category category;
    public final ImageView icon;
    public final TextView label;

    public CategoryClickListener(RandomAdapter adapter, Category category, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.category = category;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public final void onClick(View v) {
        ArrayList selected = this.adapter.selectedIds;
        Category category = this.category;
        // A selected id is removed and the tag reset to normal; otherwise the id is added and the
        // tag highlighted with its icon shown.
        if (selected.contains(category.getCategoryId())) {
            icon.setVisibility(View.INVISIBLE);
            label.setTextColor(Color.parseColor("#FFFFFF"));
            label.setBackgroundResource(R.drawable.bg_tag_normal);
            selected.remove(category.getCategoryId());
        } else {
            icon.setVisibility(View.VISIBLE);
            label.setTextColor(Color.parseColor("#F9C800"));
            selected.add(category.getCategoryId());
            label.setBackgroundResource(R.drawable.bg_tag_select);
        }
        // Called on every tap, e.g. removing the last selected id passes false.
        Action1<Boolean> action1 = this.adapter.onSelect;
        if (action1 != null && selected != null) {
            action1.call(selected.size() > 0);
        }
    }
}
