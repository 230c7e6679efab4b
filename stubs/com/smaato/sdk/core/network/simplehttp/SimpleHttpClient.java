/* Stand-in for Smaato's fire-and-forget HTTP client (com.smaato.sdk.core.network.simplehttp.SimpleHttpClient):
   no network; OooO00o records the tracking URLs it was asked to call. */
package com.smaato.sdk.core.network.simplehttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleHttpClient {
    private final List<String> fired = new ArrayList<>();

    public List<String> getFiredUrls() {
        return fired;
    }

    public static void OooO00o(SimpleHttpClient client, String[] urls) {
        client.fired.addAll(Arrays.asList(urls));
    }
}
