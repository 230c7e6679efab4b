/*
 * Turns every activity lifecycle event in the host application into an app-internal broadcast, so
 * other components can follow which activity is created, started, resumed, paused, stopped, saving
 * state or destroyed without holding activity references. Each callback builds an Intent whose
 * action comes from StringDecoder.decrypt, adds the activity's fully qualified class name as an
 * extra, limits delivery to the activity's own package and sends it through that activity.
 * StatManager.init registers one instance on the Application, and the callbacks keep no state of
 * their own.
 */
package com.common.statistics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crypto.StringDecoder;

/**
 * Stateless apart from the static strings, so the single registered instance serves every activity
 * in the process.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * These constants are decoded once when the class is initialized; the callbacks below decode
     * their own action and extra keys at call time rather than reading these fields.
     */
    public static final String APP_EXTRA_CLS = StringDecoder.decrypt(-2567988815879231339L);
    public static final String APP_ON_ACTION_ACTIVITY_CREATED = StringDecoder.decrypt(-2567988876008773483L);
    public static final String APP_ON_ACTIVITY_STARTED = StringDecoder.decrypt(-2567989009152759659L);
    public static final String APP_ON_ACTIVITY_RESUMED = StringDecoder.decrypt(-2567989112231974763L);
    public static final String APP_ON_ACTIVITY_PAUSED = StringDecoder.decrypt(-2567989215311189867L);
    public static final String APP_ON_ACTIVITY_STOPPED = StringDecoder.decrypt(-2567989314095437675L);
    public static final String APP_ON_ACTIVITY_SAVE_INSTANCE_STATE = StringDecoder.decrypt(-2567989417174652779L);
    public static final String APP_ON_ACTIVITY_DESTROYED = StringDecoder.decrypt(-2567989571793475435L);

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Receivers subscribe to this action to learn that an activity was created.
        Intent intent = new Intent(StringDecoder.decrypt(-2567987587518584683L));
        // setPackage keeps the broadcast inside the host app's package, so only receivers of that
        // package are delivered it.
        intent.setPackage(activity.getPackageName());
        // getClass().getName() gives the runtime class, so a subclass reports its own name rather
        // than its base class, letting receivers tell activities apart.
        intent.putExtra(StringDecoder.decrypt(-2567987720662570859L), activity.getClass().getName());
        // On a first launch savedInstanceState is null and only the class-name extra is sent; on
        // re-creation every entry of the saved Bundle is copied in after the class name, so an
        // entry with the same key would replace it.
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState);
        }
        // Delivery is asynchronous, so a receiver may run after the activity has already moved on
        // to a later state.
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The last event an activity instance produces, so receivers keyed on its class name get
        // no further broadcasts for that instance.
        Intent intent = new Intent(StringDecoder.decrypt(-2567988644080539499L));
        intent.putExtra(StringDecoder.decrypt(-2567988755749689195L), activity.getClass().getName());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intent intent = new Intent(StringDecoder.decrypt(-2567988107209627499L));
        intent.putExtra(StringDecoder.decrypt(-2567988205993875307L), activity.getClass().getName());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intent intent = new Intent(StringDecoder.decrypt(-2567987944000870251L));
        intent.putExtra(StringDecoder.decrypt(-2567988047080085355L), activity.getClass().getName());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Runs before the activity may be killed; the out-state Bundle entries are attached so
        // receivers see what the activity saved.
        Intent intent = new Intent(StringDecoder.decrypt(-2567988429332174699L));
        intent.setPackage(activity.getPackageName());
        intent.putExtra(StringDecoder.decrypt(-2567988583950997355L), activity.getClass().getName());
        if (outState != null) {
            intent.putExtras(outState);
        }
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started and stopped bracket visibility while resumed and paused bracket foreground
        // focus; each uses its own decoded action so receivers can tell them apart.
        Intent intent = new Intent(StringDecoder.decrypt(-2567987780792113003L));
        intent.putExtra(StringDecoder.decrypt(-2567987883871328107L), activity.getClass().getName());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intent intent = new Intent(StringDecoder.decrypt(-2567988266123417451L));
        intent.putExtra(StringDecoder.decrypt(-2567988369202632555L), activity.getClass().getName());
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

}
