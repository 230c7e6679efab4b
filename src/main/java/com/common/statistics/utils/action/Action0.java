package com.common.statistics.utils.action;

/**
 * A callback that takes 0 argument(s).
 */
public interface Action0 {
    void call();
}
