package com.github.dranorix.route.subscribe;

import com.github.soltezo.core.annotation.HostAlias;

/**
 * Host parser of the "subscribe" host of the web router. It has no paths.
 */
@HostAlias("subscribe")
public class SubscribeHostParser {
}
