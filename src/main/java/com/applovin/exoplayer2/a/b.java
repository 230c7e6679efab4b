/*
 * Defines a listener contract in which every callback has an empty default body, so an implementer
 * overrides only the events it needs and ignores the rest. Every callback except the last takes an
 * a_2 record first: an immutable snapshot of ten values fixed at construction, with value-based
 * equals and hashCode. The last callback instead receives the player object together with a b_2
 * bundle, which keeps one a_2 per flag of a flag set. Many overloads share a name and differ only
 * in their parameter lists, so the parameter types, not the method name, tell the callbacks apart.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.p;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

import java.io.IOException;

public interface b {

    /**
     * Immutable record: all ten fields are final and set once in the constructor, so an instance
     * can be compared or used as a hash key right after it is built.
     */
    public static final class a_2 {
        public final long a;
        public final ba b;
        public final int c;
        /**
         * Nullable: the constructor stores it as given without checking, so readers must test it
         * before use; h below follows the same rule.
         */
        @Nullable
        public final p.a_2 d;
        public final long e;
        public final ba f;
        public final int g;
        @Nullable
        public final p.a_2 h;
        public final long i;
        public final long j;

        /**
         * Stores the arguments in order into a through j: b, c, d and e come from the source,
         * index, id and event-position parameters, f, g, h and i from their current counterparts,
         * and j from the total buffered duration.
         */
        public a_2(long realtimeMs, ba source, int index, @Nullable p.a_2 id, long eventPositionMs, ba currentSource, int currentIndex, @Nullable p.a_2 currentId, long currentPositionMs, long totalBufferedDurationMs) {
            this.a = realtimeMs;
            this.b = source;
            this.c = index;
            this.d = id;
            this.e = eventPositionMs;
            this.f = currentSource;
            this.g = currentIndex;
            this.h = currentId;
            this.i = currentPositionMs;
            this.j = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            // Requires exactly this class, so an object of any other type is never equal.
            if (obj == null || a_2.class != obj.getClass()) {
                return false;
            }
            a_2 eventTime = (a_2) obj;
            // Compares the six primitive fields first, so a mismatch in a time, index or duration
            // returns false before any reference field is examined.
            if (a != eventTime.a || c != eventTime.c || e != eventTime.e || g != eventTime.g || i != eventTime.i || j != eventTime.j) {
                return false;
            }
            // Reference fields are compared through Objects.equal rather than by identity, so two
            // distinct but equal ba or id objects still match.
            if (!Objects.equal(b, eventTime.b) || !Objects.equal(d, eventTime.d) || !Objects.equal(f, eventTime.f)) {
                return false;
            }
            // Returns true only when h also matches, which means all ten fields were found equal.
            if (Objects.equal(h, eventTime.h)) {
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the ten fields that equals compares, boxing the primitives, so two
            // equal records always produce the same hash.
            return Objects.hashCode(Long.valueOf(a), b, Integer.valueOf(c), d, Long.valueOf(e), f, Integer.valueOf(g), h, Long.valueOf(i), Long.valueOf(j));
        }
    }

    /**
     * Pairs a flag set with the event times recorded for those flags.
     */
    public static final class b_2 {
        private final com.applovin.exoplayer2.l.m a;
        private final SparseArray<a_2> b;

        /**
         * Builds its own SparseArray instead of keeping eventTimes: only the keys returned by
         * flags.b for indices 0 to flags.a()-1 are copied, so any other entries in eventTimes are
         * dropped, and each copied value is passed through l.a_2.b before it is stored.
         */
        public b_2(com.applovin.exoplayer2.l.m flags, SparseArray<a_2> eventTimes) {
            this.a = flags;
            // Presized to flags.a() entries; append adds each key at the end, which is cheapest
            // when the keys arrive in ascending order.
            SparseArray<a_2> sparseArray = new SparseArray<>(flags.a());
            for (int i = 0; i < flags.a(); i++) {
                int flag = flags.b(i);
                sparseArray.append(flag, com.applovin.exoplayer2.l.a_2.b(eventTimes.get(flag)));
            }
            this.b = sparseArray;
        }
    }

    /**
     * Deprecated, but like every callback here it has an empty body, so an implementer is never
     * forced to override it.
     */
    @Deprecated
    default void a(a_2 eventTime) {
    }

    @Deprecated
    default void b(a_2 eventTime) {
    }

    @Deprecated
    default void c(a_2 eventTime) {
    }

    default void d(a_2 eventTime) {
    }

    default void e(a_2 eventTime) {
    }

    default void f(a_2 eventTime) {
    }

    default void g(a_2 eventTime) {
    }

    default void h(a_2 eventTime) {
    }

    default void a(a_2 eventTime, float value) {
    }

    default void b(a_2 eventTime, int value) {
    }

    default void c(a_2 eventTime, int value) {
    }

    @Deprecated
    default void d(a_2 eventTime, int value) {
    }

    default void e(a_2 eventTime, int value) {
    }

    default void f(a_2 eventTime, int value) {
    }

    default void a(a_2 eventTime, int value) {
    }

    default void b(a_2 eventTime, int value, long firstTime, long secondTime) {
    }

    default void c(a_2 eventTime, e eventCounter) {
    }

    default void d(a_2 eventTime, e eventCounter) {
    }

    default void e(a_2 eventTime, boolean flag) {
    }

    default void a(a_2 eventTime, int firstValue, int secondValue) {
    }

    @Deprecated
    default void b(a_2 eventTime, int value, e eventCounter) {
    }

    default void c(a_2 eventTime, j loadEventInfo, m mediaLoadData) {
    }

    default void d(a_2 eventTime, Exception error) {
    }

    @Deprecated
    default void a(a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void b(a_2 eventTime, e eventCounter) {
    }

    default void c(a_2 eventTime, Exception error) {
    }

    @Deprecated
    default void d(a_2 eventTime, boolean flag) {
    }

    default void a(a_2 eventTime, int value, long time) {
    }

    default void b(a_2 eventTime, j loadEventInfo, m mediaLoadData) {
    }

    default void c(a_2 eventTime, boolean flag) {
    }

    default void a(a_2 eventTime, int value, long firstTime, long secondTime) {
    }

    @Deprecated
    default void b(a_2 eventTime, v format) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, e eventCounter) {
    }

    default void b(a_2 eventTime, v format, @Nullable h evaluation) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, v format) {
    }

    default void b(a_2 eventTime, Exception error) {
    }

    @Deprecated
    default void a(a_2 eventTime, int value, String name, long time) {
    }

    default void b(a_2 eventTime, String name) {
    }

    default void a(a_2 eventTime, long time) {
    }

    @Deprecated
    default void b(a_2 eventTime, String name, long time) {
    }

    default void a(a_2 eventTime, long time, int value) {
    }

    default void b(a_2 eventTime, String name, long firstTime, long secondTime) {
    }

    default void a(a_2 eventTime, @Nullable ab mediaItem, int value) {
    }

    default void b(a_2 eventTime, boolean flag) {
    }

    default void a(a_2 eventTime, ac metadata) {
    }

    default void b(a_2 eventTime, boolean flag, int value) {
    }

    default void a(a_2 eventTime, ak info) {
    }

    default void a(a_2 eventTime, am parameters) {
    }

    default void a(a_2 eventTime, an.a_2 commands) {
    }

    default void a(a_2 eventTime, an.e oldPosition, an.e newPosition, int value) {
    }

    default void a(a_2 eventTime, e eventCounter) {
    }

    default void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 entries) {
    }

    default void a(a_2 eventTime, ad groups, com.applovin.exoplayer2.j.h selections) {
    }

    default void a(a_2 eventTime, j loadEventInfo, m mediaLoadData) {
    }

    default void a(a_2 eventTime, j loadEventInfo, m mediaLoadData, IOException error, boolean flag) {
    }

    default void a(a_2 eventTime, m mediaLoadData) {
    }

    default void a(a_2 eventTime, o size) {
    }

    @Deprecated
    default void a(a_2 eventTime, v format) {
    }

    default void a(a_2 eventTime, v format, @Nullable h evaluation) {
    }

    default void a(a_2 eventTime, Exception error) {
    }

    default void a(a_2 eventTime, Object output, long time) {
    }

    default void a(a_2 eventTime, String name) {
    }

    @Deprecated
    default void a(a_2 eventTime, String name, long time) {
    }

    default void a(a_2 eventTime, String name, long firstTime, long secondTime) {
    }

    default void a(a_2 eventTime, boolean flag) {
    }

    @Deprecated
    default void a(a_2 eventTime, boolean flag, int value) {
    }

    /**
     * The only callback without an a_2 first parameter: it receives the player and the b_2 bundle
     * of per-flag event times together.
     */
    default void a(an player, b_2 events) {
    }
}
