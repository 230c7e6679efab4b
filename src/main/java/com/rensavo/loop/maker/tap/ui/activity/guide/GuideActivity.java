package com.rensavo.loop.maker.tap.ui.activity.guide;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.click.ActionClickListener;
import app.ui.click.ActivityClickListener;
import app.ui.click.TargetClickListener;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: three pages; the next button (ActivityClickListener kind 0) turns them and,
 * on the last one, marks the guide done and leaves for MainActivity or the subscribe page.
 */
public class GuideActivity extends BaseActivity {

    public ViewPager viewPager;
    public GuideAdapter adapter;
    public View promoView;
    public TextView actionTextView;
    public int lastPage;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public final void initViews() {
        viewPager = findViewById(R.id.guide_pager);
        promoView = findViewById(R.id.guide_promo);
        actionTextView = findViewById(R.id.guide_action);
        findViewById(R.id.guide_next).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.guide_swipe_source).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.guide_syy_swipe_source).setOnClickListener(new TargetClickListener(this, 0));
    }

    @Override
    public final void initData() {
        int[] titles = {R.string.guide_page1_title, R.string.guide_page2_title, R.string.guide_page3_title};
        List<View> pages = new ArrayList<>();
        for (int title : titles) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setTextSize(24f);
            page.setText(title);
            pages.add(page);
        }
        adapter = new GuideAdapter(pages);
        viewPager.setAdapter(adapter);
    }

    /** A short tone as the guide moves from one page to the next. */
    public final void playSound(int fromPage, int toPage) {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
            tone.startTone(toPage > fromPage ? ToneGenerator.TONE_PROP_BEEP : ToneGenerator.TONE_PROP_ACK, 80);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
