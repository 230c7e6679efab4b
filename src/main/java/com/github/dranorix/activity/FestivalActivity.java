package com.github.dranorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.action.MiddleAction0;
import com.rensavo.loop.maker.tap.R;

import ads.tasks.CallbackAdapter;
import ads.tasks.MultiTaskHandler;
import app.about.ContextClickListener;
import app.about.DispatchClickListener;
import app.callback.ActivityClickRouter;
import app.crypto.SubscribeRouter;
import app.log2.SecondaryClickListener;
import app.news.NavClickListener;
import app.news.NewsActionClickListener;
import app.news.NewsClickDispatcher;
import app.news.NewsFeedClickDispatcher;
import app.statistics.BillingHelper;

/**
 * The festival offer page: three plans (week, month, year) of the festival in the intent, their
 * prices from billing, and a buy button for the selected plan. A bought plan closes the page.
 */
public class FestivalActivity extends AppCompatActivity {
    public static final int PLAN_WEEK = 0;

    public ResponseFestival festival;
    public String festivalKey;
    public int selectedPlan = PLAN_WEEK;
    public String firstPlanValue;
    public String secondPlanValue;
    public final BillingHelper festivalRepository = new BillingHelper();
    public final MiddleAction0 purchaseListener = this::finish;
    public final MiddleAction0 restoreListener = () -> { };

    public TextView[] planViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        festival = (ResponseFestival) getIntent().getSerializableExtra(SubscribeRouter.decodeValue(-6762398556334L));
        if (festival == null) {
            finish();
            return;
        }
        festivalKey = festival.getFestivalName();
        setContentView(R.layout.activity_festival);
        Glide.with(this).load(festival.getFestivalPageHeader()).into((ImageView) findViewById(R.id.festival_header));
        ((TextView) findViewById(R.id.festival_title)).setText(festival.getFestivalName());
        planViews = new TextView[]{findViewById(R.id.festival_plan_week), findViewById(R.id.festival_plan_month), findViewById(R.id.festival_plan_year)};
        planViews[0].setOnClickListener(new NavClickListener(this, 3));
        planViews[1].setOnClickListener(new NewsActionClickListener(this, 3));
        planViews[2].setOnClickListener(new SecondaryClickListener(this, 6));
        findViewById(R.id.btn_purchase).setOnClickListener(new DispatchClickListener(this, 5));
        findViewById(R.id.btnClose).setOnClickListener(new ActivityClickRouter(this, 6));
        findViewById(R.id.btn_help).setOnClickListener(new ContextClickListener(this, 4));
        findViewById(R.id.tv_terms).setOnClickListener(new NewsClickDispatcher(this, 2));
        findViewById(R.id.tv_policy).setOnClickListener(new NewsFeedClickDispatcher(this, 3));
        bindPlanViews();
        festivalRepository.querySubscriptionDetails(this, festival.getFestivalWeekId(), new CallbackAdapter(this, 0),
                "festival", festivalKey, this::bindPlanViews, restoreListener);
        festivalRepository.querySubscriptionDetails(this, festival.getFestivalMonthId(), new MultiTaskHandler(this),
                "festival", festivalKey, this::bindPlanViews, restoreListener);
    }

    /** Shows each plan with its price, and marks the selected one. */
    public void bindPlanViews() {
        String[] texts = {
                festival.getFestivalWeekDesc() + " " + (firstPlanValue == null ? "" : firstPlanValue),
                festival.getFestivalMonthDesc() + " " + (secondPlanValue == null ? "" : secondPlanValue),
                festival.getFestivalYearDesc() + " " + festival.getFestivalYearPriceDesc()};
        for (int i = 0; i < planViews.length; i++) {
            planViews[i].setText(texts[i]);
            planViews[i].setCompoundDrawablesWithIntrinsicBounds(
                    i == selectedPlan ? R.drawable.ic_plan_radio_on : R.drawable.ic_plan_radio_off, 0, 0, 0);
        }
    }

    /** Opens url in the app's browser page. */
    public void openUrl(String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("key_url", url);
        startActivity(intent);
    }
}
