/* Stand-in for Smaato's DNS-based resource cache (com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache):
   names resolved to values; OooO0O0 empties it so they are looked up again. */
package com.smaato.sdk.core.dnsbasedresource;

import java.util.HashMap;
import java.util.Map;

public class DnsBasedResourceCache {
    final Map<String, String> values = new HashMap<>();

    public static void OooO0O0(DnsBasedResourceCache cache) {
        cache.values.clear();
    }
}
