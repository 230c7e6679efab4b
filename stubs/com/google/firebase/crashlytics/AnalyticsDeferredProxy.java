// Stand-in for Crashlytics' AnalyticsDeferredProxy: holds the breadcrumb handler and, once it
// arrives, the analytics provider.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredProxy {
    private volatile BreadcrumbHandler breadcrumbHandler;
    private volatile Provider analyticsProvider;

    public static void OooO0OO(AnalyticsDeferredProxy proxy, BreadcrumbHandler handler) {
        proxy.breadcrumbHandler = handler;
    }

    public static void OooO00o(AnalyticsDeferredProxy proxy, Provider provider) {
        proxy.analyticsProvider = provider;
    }
}
