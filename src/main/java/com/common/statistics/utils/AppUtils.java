package com.common.statistics.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executor of the statistics module.
 */
public final class AppUtils {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
