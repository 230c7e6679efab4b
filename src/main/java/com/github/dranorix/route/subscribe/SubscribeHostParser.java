package com.github.dranorix.route.subscribe;

import com.github.soltezo.core.annotation.HostAlias;

/**
 * Host parser of the "subscribe" host of the web router. The first commit gives it no paths.
 */
@HostAlias("subscribe")
public class SubscribeHostParser {
}
