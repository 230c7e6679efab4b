package com.github.dranorix.route.data;

import com.github.soltezo.core.annotation.HostAlias;

/**
 * Host parser of the "data" host of the web router. It has no paths.
 */
@HostAlias("data")
public class DataHostParser {
}
