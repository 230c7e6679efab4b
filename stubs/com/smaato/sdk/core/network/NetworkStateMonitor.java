/* Stand-in for Smaato's network state monitor (com.smaato.sdk.core.network.NetworkStateMonitor):
   OooO0OO reads the connectivity again and tells each callback. */
package com.smaato.sdk.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateMonitor {
    private final Context context;
    private final List<Callback> callbacks = new ArrayList<>();

    public NetworkStateMonitor(Context context) {
        this.context = context;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public static void OooO0OO(NetworkStateMonitor monitor) {
        ConnectivityManager manager = (ConnectivityManager) monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        for (Callback callback : new ArrayList<>(monitor.callbacks)) {
            callback.onNetworkStateChanged(connected);
        }
    }

    public interface Callback {
        void onNetworkStateChanged(boolean isConnected);
    }
}
