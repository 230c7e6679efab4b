/*
 * Captures three objects and forwards them with the callback's own argument to one static method.
 * invoke treats them as an event argument, a j and an m; then treats the first as
 * FirebaseRemoteConfig and the other two as Tasks.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class o00Oo0_2
    implements p.a_2, Continuation
{
    public o00Oo0_2(Object value, Object first, Object second)
    {
        OooO0Oo = value;
        OooO0o0 = first;
        OooO0o = second;
    }

    public final void invoke(Object listener)
    {
        a_2.OooOOO0((b.a_2)OooO0Oo, (j)OooO0o0, (m)OooO0o, (b)listener);
    }

    /**
     * The completed task arrives after the two captured tasks, so the captured values must be
     * Tasks whenever this path is used.
     */
    public final Object then(Task task)
    {
        return FirebaseRemoteConfig.OooO0oO((FirebaseRemoteConfig)OooO0Oo, (Task)OooO0o0, (Task)OooO0o, task);
    }

    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
}
