package com.common.statistics.utils;

import com.common.statistics.utils.action.Action1;

import java.io.InputStream;

/** The success step of an upload that has nothing left to do. */
public final class NoOpAction implements Action1<InputStream> {
    @Override
    public void call(InputStream inputStream) {
    }
}
