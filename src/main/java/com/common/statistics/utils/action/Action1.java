package com.common.statistics.utils.action;

/**
 * A callback that takes 1 argument(s).
 */
public interface Action1<T> {
    void call(T t);
}
