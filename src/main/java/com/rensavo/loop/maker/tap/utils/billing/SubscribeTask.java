/*
 * Builds one subscription statistics record and uploads it through StatUploader. The record
 * combines the activity, product id, developer payload, optional upgrade SKU, old purchase token
 * and install day into a DeviceInfo. Its describe() text becomes the title of a single StatEvent.
 * The whole step holds the StatUploader class lock, and any exception is printed and dropped, so
 * run never throws.
 */
package com.rensavo.loop.maker.tap.utils.billing;

import android.app.Activity;

import com.common.statistics.utils.AppUtil;
import com.common.statistics.utils.StatUploader;

import app.events2.DateUtils2;
import app.events2.DeviceInfo;
import app.events2.StatEvent;

import java.util.ArrayList;

public final class SubscribeTask implements Runnable {
    public final Activity activity;
    public final String developerPayload;
    public final String oldPurchaseToken;
    public final String productId;
    public final String upgradeSku;

    public SubscribeTask(Activity activity, String productId, String developerPayload, String upgradeSku, String oldPurchaseToken) {
        this.activity = activity;
        this.productId = productId;
        this.developerPayload = developerPayload;
        this.upgradeSku = upgradeSku;
        this.oldPurchaseToken = oldPurchaseToken;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        String productId = this.productId;
        String developerPayload = this.developerPayload;
        String str = this.upgradeSku;
        String str2 = this.oldPurchaseToken;
        // The install day becomes a decimal string and is never null, so extraThird is always set.
        String valueOf = String.valueOf((long) AppUtil.getInstallDay());
        // Uploads run one at a time with any other code that synchronizes on StatUploader.class.
        synchronized (StatUploader.class) {
            try {
                DeviceInfo build = new DeviceInfo(productId, activity, "O", "google", "subscription", developerPayload);
                // When the SKU or token is null, that extra keeps whatever DeviceInfo set by
                // default.
                if (str != null) {
                    build.extraFirst = str;
                }
                if (str2 != null) {
                    build.extraSecond = str2;
                }
                if (valueOf != null) {
                    build.extraThird = valueOf;
                }
                String describe = build.describe();
                StatEvent statEvent = new StatEvent();
                // Sends fixed values: id 1000, duration 0 and offset 2. The url field carries the
                // current date rather than an address.
                statEvent.id = 1000;
                statEvent.title = describe;
                statEvent.url = DateUtils2.currentDate();
                statEvent.duration = 0;
                statEvent.offset = 2;
                ArrayList arrayList = new ArrayList();
                arrayList.add(statEvent);
                StatUploader.uploadAdRecords(activity, arrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
