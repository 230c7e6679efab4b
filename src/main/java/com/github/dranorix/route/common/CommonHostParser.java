package com.github.dranorix.route.common;

import com.github.soltezo.core.annotation.HostAlias;

/**
 * Host parser of the "common" host of the web router. It has no paths.
 */
@HostAlias("common")
public class CommonHostParser {
}
