package com.common.statistics.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.events2.StatEvent;

/**
 * Local store of the statistics records that StatUploader saves and sends: one SQLite table of
 * StatEvent rows, read by record type (the event id).
 */
public final class RecordStorage {

    public static final class EventStore2 extends SQLiteOpenHelper {
        private static EventStore2 instance;

        private EventStore2(Context context) {
            super(context, "stat_events.db", null, 1);
        }

        public static synchronized EventStore2 getInstance(Context context) {
            if (instance == null) {
                instance = new EventStore2(context.getApplicationContext());
            }
            return instance;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, offset INTEGER,"
                    + " duration INTEGER, title TEXT, url TEXT, state INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public synchronized void insertAll(List events) {
            SQLiteDatabase db = getWritableDatabase();
            for (Object o : events) {
                StatEvent event = (StatEvent) o;
                ContentValues values = new ContentValues();
                values.put("id", event.id);
                values.put("offset", event.offset);
                values.put("duration", event.duration);
                values.put("title", event.title);
                values.put("url", event.url);
                values.put("state", event.state);
                db.insert("events", null, values);
            }
        }

        /** The stored records of one type, oldest first. */
        public synchronized ArrayList loadEvents(int id) {
            ArrayList<StatEvent> events = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("events", new String[]{"id", "offset", "duration", "title", "url", "state"},
                    "id = ?", new String[]{String.valueOf(id)}, null, null, "_id")) {
                while (c.moveToNext()) {
                    StatEvent event = new StatEvent(c.getInt(0), c.getInt(1), c.getInt(2), c.getString(3), c.getString(4));
                    event.state = c.getInt(5);
                    events.add(event);
                }
            }
            return events;
        }

        /** Removes the given records (matched by type, title and date) once they are sent. */
        public synchronized void deleteAll(List events) {
            SQLiteDatabase db = getWritableDatabase();
            for (Object o : events) {
                StatEvent event = (StatEvent) o;
                db.delete("events", "id = ? AND title IS ? AND url IS ?",
                        new String[]{String.valueOf(event.id), event.title, event.url});
            }
        }
    }
}
