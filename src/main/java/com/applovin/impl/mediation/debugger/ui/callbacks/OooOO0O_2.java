package com.applovin.impl.mediation.debugger.ui.callbacks;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the server's lesson list for a song into stored lessons (kind 1): the same as
 * LessonVastCallback's apply.
 */
public final class OooOO0O_2 implements Function {
    public final int kind;
    public final Object loader;
    public final Object songId;

    public OooOO0O_2(int kind, Object loader, Object songId) {
        this.kind = kind;
        this.loader = loader;
        this.songId = songId;
    }

    @Override
    public Object apply(Object response) {
        return new LessonVastCallback(kind, loader, songId).apply(response);
    }
}
