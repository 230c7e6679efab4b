/*
 * Builds a dialog from a DialogConfig and shows its categories in a two-column grid backed by a
 * RandomAdapter. It wires the close, random, pick-now, mask and choose-type controls to small
 * listener classes. The random and pick-now listeners read the adapter's selected ids and the
 * config callback at click time. The constructor reads context, categories and width, so the
 * caller must fill those before creating the dialog. dismissSafely is the shared exit that every
 * closing listener here uses.
 */
package app.ads2;

import app.analytics.CochavaEventLogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter.RandomAdapter;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.common.statistics.utils.action.Action1;
import com.smaato.sdk.R;

import java.util.List;

/**
 * Dialog for picking songs at random.
 */
public final class RandomPickDialog extends Dialog {
    /**
     * Type code given to AdActionHandler and SwitchClickListener; for SwitchClickListener, 0
     * selects the branch that swaps the two panels.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Read once by the constructor. It is also read later: the listeners use callback at click
     * time, and dismissSafely uses context.
     */
    public final DialogConfig config;

    public RandomPickDialog(@NonNull Context context, DialogConfig config) {
        super(context);
        this.config = config;
        // The display event is logged on construction, so it fires once for each dialog created,
        // whether or not show is called.
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "page", "interaction", "display");
        setContentView(R.layout.dialog_random_pick);
        ImageView ivClose = findViewById(R.id.btnClose);
        View llType = findViewById(R.id.vgDefault);
        ImageView ivCover = findViewById(R.id.ivCover);
        TextView tvRandom = findViewById(R.id.btnRandom);
        TextView tvChoose = findViewById(R.id.btnTypeSelect);
        View vTypeSelect = findViewById(R.id.vgTypeSelect);
        RecyclerView rvTypeList = findViewById(R.id.rvType);
        TextView tvPickNow = findViewById(R.id.btnPickNow);
        View vMask = findViewById(R.id.vMask);
        RandomAdapter adapter = new RandomAdapter(config.categories);
        adapter.onSelect = (Action1) new AdActionHandler(vMask, DEFAULT_TYPE);
        rvTypeList.setLayoutManager(new GridLayoutManager(config.context, 2));
        rvTypeList.setAdapter(adapter);
        // VIP status picks which cover image is shown.
        ivCover.setImageResource(App.isVipStatus() ? R.mipmap.ic_random_pick_cover_vip : R.mipmap.ic_random_pick_cover);
        tvRandom.setOnTouchListener(new TouchScaleListener());
        tvChoose.setOnTouchListener(new TouchScaleListener());
        tvPickNow.setOnTouchListener(new TouchScaleListener());
        // Type 0 makes the close button call dismissSafely.
        ivClose.setOnClickListener(new DismissClickListener(this, 0));
        tvRandom.setOnClickListener(new RandomPickListener(this, adapter));
        tvPickNow.setOnClickListener(new PickNowClickListener(this, adapter));
        // The mask consumes clicks, so touches on it do not reach the views below.
        vMask.setOnClickListener(new EmptyClickListener());
        tvChoose.setOnClickListener(new SwitchClickListener(DEFAULT_TYPE, llType, vTypeSelect));
        // Starts on the default panel with the type list hidden; the choose button swaps the two
        // through SwitchClickListener.
        llType.setVisibility(View.VISIBLE);
        vTypeSelect.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.width = config.width;
        // Keeps the cover at a 364:224 ratio. The int product is divided by a float, so width 728
        // gives 728*224/364.0 = 448.
        params.height = (int) (params.width * 224 / 364.0F);
        ivCover.setLayoutParams(params);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window spans the full screen width and sizes its height to the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // A color of 0 makes the window background fully transparent, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Does nothing if the dialog is not showing, or if its Activity context is finishing or
     * destroyed. A context that is not an Activity is dismissed with no lifecycle check.
     */
    public void dismissSafely() {
        if (!isShowing()) {
            return;
        }
        if (config.context instanceof Activity) {
            if (((Activity) config.context).isFinishing() || ((Activity) config.context).isDestroyed()) {
                return;
            }
            this.dismiss();
        } else {
            this.dismiss();
        }
    }

    /**
     * Only context is fixed at creation; the other fields are set by the caller. categories goes
     * straight to RandomAdapter, width is the cover width in pixels, and callback receives the
     * selected ids and may be null.
     */
    public static final class DialogConfig {
        public final Context context;
        public List<Category> categories;
        public int width;
        public Action1<List<Long>> callback;

        public DialogConfig(FragmentActivity context) {
            this.context = context;
        }
    }
}
