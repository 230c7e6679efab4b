/* Stand-in for Smaato's link opener (com.smaato.sdk.core.deeplink.LinkResolverFromApi30On): opens
   a URL with an app on this device that can view it, and tells which way it went. No network. */
package com.smaato.sdk.core.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.core.framework.SomaApiContext;

import java.lang.ref.WeakReference;

public class LinkResolverFromApi30On {
    public static void OooO0o(String url, WeakReference<Context> contextRef, Runnable onUrlHandled, Runnable onLinkUnhandled) {
        Context context = contextRef.get();
        if (context == null || url == null) {
            onLinkUnhandled.run();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            onUrlHandled.run();
        } catch (ActivityNotFoundException e) {
            onLinkUnhandled.run();
        }
    }

    public static void OooO0o0(LinkResolverFromApi30On resolver, String url, SomaApiContext apiContext,
                               WeakReference<Context> contextRef, Runnable onUrlHandled, Runnable onLinkUnhandled) {
        OooO0o(url, contextRef, onUrlHandled, onLinkUnhandled);
    }
}
