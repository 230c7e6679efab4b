package com.common.statistics.utils.action;

/**
 * A callback that takes 3 argument(s).
 */
public interface Action3<T1, T2, T3> {
    void call(T1 t1, T2 t2, T3 t3);
}
