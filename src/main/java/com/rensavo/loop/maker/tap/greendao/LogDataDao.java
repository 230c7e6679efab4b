/*
 * Maps LogData entities to the LOG_DATA table, where the entity's time value is the integer
 * primary key _id, followed by a name and eight text fields a1 to a8. bindValues writes all ten
 * columns in order, readKey and readEntity read them back from a cursor offset, and
 * updateKeyAfterInsert stores the row id on time. Because time is a primitive long it is always
 * bound, so the caller's value becomes the row id. Two entries with the same time therefore
 * collide on the primary key.
 */
package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "LOG_DATA".
*/
public class LogDataDao extends AbstractDao<LogData, Long> {

    public static final String TABLENAME = "LOG_DATA";

    /**
     * Properties of entity LogData.
    */
    public static class Properties {
        /**
         * time doubles as the primary key; as an INTEGER PRIMARY KEY column it is the SQLite row
         * id itself.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        /**
         * Ordinals 0 to 9 are the cursor positions in readEntity and, plus one, the parameter
         * indexes in bindValues; the nine text properties may be null.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property A1 = new Property(2, String.class, "a1", false, "A1");
        public final static Property A2 = new Property(3, String.class, "a2", false, "A2");
        public final static Property A3 = new Property(4, String.class, "a3", false, "A3");
        public final static Property A4 = new Property(5, String.class, "a4", false, "A4");
        public final static Property A5 = new Property(6, String.class, "a5", false, "A5");
        public final static Property A6 = new Property(7, String.class, "a6", false, "A6");
        public final static Property A7 = new Property(8, String.class, "a7", false, "A7");
        public final static Property A8 = new Property(9, String.class, "a8", false, "A8");
    }


    public LogDataDao(DaoConfig config) {
        super(config);
    }
    
    public LogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is NOT NULL; every other column accepts NULL, matching the null checks in
        // bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"NAME\" TEXT," + // 1: name
                "\"A1\" TEXT," + // 2: a1
                "\"A2\" TEXT," + // 3: a2
                "\"A3\" TEXT," + // 4: a3
                "\"A4\" TEXT," + // 5: a4
                "\"A5\" TEXT," + // 6: a5
                "\"A6\" TEXT," + // 7: a6
                "\"A7\" TEXT," + // 8: a7
                "\"A8\" TEXT);"); // 9: a8
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LogData entity) {
        // time is bound unconditionally, so a time of 0 is stored as row id 0 rather than letting
        // SQLite choose one. The text fields are bound only when non-null and otherwise stay NULL,
        // because the bindings were cleared first.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // Each text field ak goes to parameter index k + 2, after time at 1 and name at 2; for
        // example a5 is bound at index 7.
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LogData entity) {
        // Mirrors the DatabaseStatement version; both must keep the same indexes.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed since _id is NOT NULL; with offset 0 the key comes from column
        // 0.
        return cursor.getLong(offset + 0);
    }    
 
    @Override
    public LogData readEntity(Cursor cursor, int offset) {
        // Columns 1 to 9 become null Strings when NULL in the row; time is read as a plain long.
        LogData entity = new LogData( //
            cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // a1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // a2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // a3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // a4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // a5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // a6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // a7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // a8
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LogData entity, int offset) {
        // Same mapping as the constructor form, applied to an existing entity.
        entity.setTime(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setA1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setA2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setA3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setA4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setA5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setA6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setA7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setA8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(LogData entity, long rowId) {
        // Copies the row id back onto time; since time was already bound as _id, the two are equal
        // after an insert, e.g. time 42 inserts row 42 and rowId is 42.
        entity.setTime(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LogData entity) {
        if(entity != null) {
            // The primitive time is boxed, so any entity yields a non-null key; only a null entity
            // gives null.
            return entity.getTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LogData entity) {
        // Calling this throws UnsupportedOperationException: a primitive key has no unset state to
        // test, so the DAO cannot tell a new entity from a stored one by its key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
