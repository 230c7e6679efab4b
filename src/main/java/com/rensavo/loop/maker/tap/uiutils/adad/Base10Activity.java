package com.rensavo.loop.maker.tap.uiutils.adad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;

import org.apache.commons.utils.KeyUtils;

import app.ads5.AdListener2;
import app.ads6.AdDispatcher;
import app.ads6.AdTask;
import ui.home.ActivityHomeKeyListener;

/**
 * Page shown outside the app for one ad table (selectedTable): it shows that table's ad and closes
 * when the ad closes or fails, or when the user goes home or to recent apps.
 */
public class Base10Activity extends AppCompatActivity implements AdListener2 {

    /** The table of the page being launched or shown. */
    public static String selectedTable;

    public ViewGroup adContainer;
    public AdTask adTask;
    public KeyUtils homeKeys;

    /** True when the user has turned this app's notifications off. */
    public static boolean isNotificationBlocked() {
        return !NotificationManagerCompat.from(App.getAppContext()).areNotificationsEnabled();
    }

    /** Opens the page of tableName; extras, when given, go along with it. */
    public static void launchPage(Context context, String tableName, @Nullable Bundle extras) {
        selectedTable = tableName;
        Intent intent = new Intent(context, Base10Activity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent(context, intent);
    }

    /** Starts intent from any context; a failed start is only logged. */
    public static void launchIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base10);
        adContainer = findViewById(R.id.ad_container);
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
        homeKeys = new KeyUtils(new ActivityHomeKeyListener(this));
        homeKeys.register(this);
        if (selectedTable == null) {
            finish();
            return;
        }
        AdDispatcher dispatcher = new AdDispatcher(this, selectedTable);
        dispatcher.dispatchListener = this;
        dispatcher.dispatchAd();
    }

    @Override
    public void onDestroy() {
        homeKeys.unregister(this);
        if (adTask != null) {
            adTask.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onAdViewReady(@Nullable AdTask task, @Nullable View adView) {
        adTask = task;
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    @Override
    public void onAdLoadFailed() {
        finish();
    }

    @Override
    public void onAdClose() {
        finish();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
    }
}
