// Stand-in for datatransport's SQLiteEventStore: keeps events in SQLite, by transport context, until
// they are uploaded or too old, and counts dropped events by log source.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SQLiteEventStore implements EventStore, ClientHealthMetricsStore, SynchronizationGuard {
    public interface Function<T, U> {
        U apply(T input);
    }

    public interface OooO00o_2<T, U> {
        U apply(T input);
    }

    public interface OooO0OO_2<T> {
        T OooO00o();
    }

    private final SchemaManager schemaManager;
    private final long maxAgeMillis;

    public SQLiteEventStore(SchemaManager schemaManager, long maxAgeMillis) {
        this.schemaManager = schemaManager;
        this.maxAgeMillis = maxAgeMillis;
    }

    private <T> T inTransaction(Function<SQLiteDatabase, T> work) {
        SQLiteDatabase db = schemaManager.getWritableDatabase();
        db.beginTransaction();
        try {
            T result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        return inTransaction(db -> criticalSection.execute());
    }

    @Override
    public void persist(TransportContext transportContext, EventInternal event) {
        inTransaction(db -> {
            Long contextId = OooO0o(this, transportContext, db);
            if (contextId == null) {
                ContentValues context = new ContentValues();
                context.put("backend_name", transportContext.getBackendName());
                context.put("extras", extras(transportContext));
                contextId = db.insert("transport_contexts", null, context);
            }
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.getTransportName());
            values.put("timestamp_ms", event.getEventMillis());
            values.put("payload", event.getPayload());
            return db.insert("events", null, values);
        });
    }

    @Override
    public int cleanUp() {
        return inTransaction(db -> OooOoOO(this, db));
    }

    @Override
    public ClientMetrics loadClientMetrics() {
        return inTransaction(db -> {
            try (Cursor cursor = db.rawQuery("SELECT log_source, events_dropped_count FROM log_event_dropped", null)) {
                return Oooo000(this, new HashMap<>(), ClientMetrics.newBuilder(), cursor);
            }
        });
    }

    /** Adds dropped events of a log source to its count. */
    public void recordLogEventDropped(String logSource, int reason, long count) {
        inTransaction(db -> {
            db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                    new Object[]{logSource, reason});
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason});
            return null;
        });
    }

    /** The events stored for a transport context, oldest first. */
    public List<EventInternal> loadBatch(TransportContext transportContext) {
        return inTransaction(db -> OooOOo0(this, transportContext, db));
    }

    private static String extras(TransportContext transportContext) {
        byte[] extras = transportContext.getExtras();
        return extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP);
    }

    /** The first column of the first row as a number, or null without a row. */
    public static Long OooOO0(Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : null;
    }

    /** Whether the query found any row. */
    public static Boolean OooOo0O(Cursor cursor) {
        return cursor.moveToNext();
    }

    /** Rows of (transport_name, timestamp_ms, payload) as events. */
    public static List<EventInternal> OooOOOO(SQLiteEventStore store, Cursor cursor) {
        List<EventInternal> events = new ArrayList<>();
        while (cursor.moveToNext()) {
            events.add(new EventInternal(cursor.getString(0), cursor.getLong(1), cursor.getBlob(2)));
        }
        return events;
    }

    /** Rows of (backend_name, extras) as transport contexts. */
    public static List<TransportContext> Oooo00O(SQLiteEventStore store, Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(1);
            contexts.add(new TransportContext(cursor.getString(0),
                    extras == null || extras.isEmpty() ? null : Base64.decode(extras, Base64.NO_WRAP)));
        }
        return contexts;
    }

    /** Adds rows of (log_source, count) to the counts by log source. */
    public static Object OooOooo(Map counts, Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            Long before = (Long) counts.get(logSource);
            counts.put(logSource, (before == null ? 0L : before) + cursor.getLong(1));
        }
        return null;
    }

    public static ClientMetrics Oooo000(SQLiteEventStore store, Map counts, ClientMetrics.Builder builder, Cursor cursor) {
        OooOooo(counts, cursor);
        for (Object entry : counts.entrySet()) {
            Map.Entry<String, Long> count = (Map.Entry<String, Long>) entry;
            builder.addDroppedEvents(count.getKey(), count.getValue());
        }
        return builder.build();
    }

    /** The row id of a transport context, or null when it was never stored. */
    public static Long OooO0o(SQLiteEventStore store, TransportContext transportContext, SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND extras = ?",
                new String[]{transportContext.getBackendName(), extras(transportContext)})) {
            return OooOO0(cursor);
        }
    }

    public static List<EventInternal> OooOOo0(SQLiteEventStore store, TransportContext transportContext, SQLiteDatabase db) {
        Long contextId = OooO0o(store, transportContext, db);
        if (contextId == null) {
            return new ArrayList<>();
        }
        try (Cursor cursor = db.rawQuery("SELECT transport_name, timestamp_ms, payload FROM events WHERE context_id = ? ORDER BY timestamp_ms",
                new String[]{String.valueOf(contextId)})) {
            return OooOOOO(store, cursor);
        }
    }

    public static Integer OooOoOO(SQLiteEventStore store, SQLiteDatabase db) {
        long oldest = System.currentTimeMillis() - store.maxAgeMillis;
        return db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    /** Runs two statements in order in the given database. */
    public static Object executeInDatabase(SQLiteEventStore store, String first, String second, SQLiteDatabase db) {
        db.execSQL(first);
        db.execSQL(second);
        return null;
    }
}
