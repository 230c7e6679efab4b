package com.github.dranorix.utils.action;

/**
 * A callback without arguments.
 */
public interface MiddleAction0 {
    void call();
}
