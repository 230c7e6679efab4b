// Stand-in for Crashlytics' InstallIdProvider.
package com.google.firebase.crashlytics.internal.common;

public interface InstallIdProvider {
    String getInstallId();
}
