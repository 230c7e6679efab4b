package com.rensavo.loop.maker.tap.ui.activity.more;

import android.view.ViewGroup;

import com.github.mitefen.nativead.BaseNativeUtils;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import app.ads5.AdUtils;
import app.ads6.AdDispatcher;
import app.callback.ClickDispatcher;
import app.callback.ViewClickRouter;
import app.more.AboutClickListener;
import app.more.MoreAdListener;
import app.more.MoreClickListener;
import app.ui.click.ActivityClickListener;
import app.ui.click.TargetClickListener;

/**
 * The "more" menu: music station (news), subscription, feedback, creator program and about, with a
 * native ad below for non-VIP users.
 */
public class MoreActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ViewGroup musicNativeContainer;
    public BaseNativeUtils nativeAd;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.more_back).setOnClickListener(new TargetClickListener(this, 1));
        findViewById(R.id.more_news).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.more_subscribe).setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.more_feedback).setOnClickListener(new MoreClickListener(this, 0));
        findViewById(R.id.more_creator).setOnClickListener(new ViewClickRouter(this, 1));
        findViewById(R.id.more_about).setOnClickListener(new AboutClickListener(this, 0));
        musicNativeContainer = findViewById(R.id.native_ad_container);
    }

    @Override
    public final void initData() {
        if (!App.isVipStatus() && AdUtils.canShowAd(this, "musicNative")) {
            AdDispatcher adDispatcher = new AdDispatcher(this, "musicNative");
            adDispatcher.dispatchListener = new MoreAdListener(this);
            adDispatcher.dispatchAd();
        }
    }

    @Override
    public final void onDestroy() {
        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
        super.onDestroy();
    }
}
