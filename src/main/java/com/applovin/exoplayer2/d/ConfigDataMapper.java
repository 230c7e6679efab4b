package com.applovin.exoplayer2.d;

import com.github.dranorix.repository.beans.ResponseResult;

import io.reactivex.rxjava3.functions.Function;

/** Reads a config answer (kind 3): its data when the status is 200, else null. */
public final class ConfigDataMapper implements Function<Object, Object> {
    public final int kind;

    public ConfigDataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        ResponseResult result = (ResponseResult) response;
        return result.status == 200 ? result.data : null;
    }
}
