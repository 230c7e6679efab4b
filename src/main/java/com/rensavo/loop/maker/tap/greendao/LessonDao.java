/*
 * Maps Lesson entities to the LESSON table, where _id is an integer primary key that SQLite fills
 * in when the entity has no id. On write, a PadConvert turns each lesson's pad list into a single
 * text value, and on read it parses that value back. The finished flag is stored as 0 or 1.
 * bindValues, readKey and readEntity all rely on the column order from createTable, and
 * updateKeyAfterInsert copies the new row id back onto the entity.
 */
package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rensavo.loop.maker.tap.greendao.convert.PadConvert;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "LESSON".
*/
public class LessonDao extends AbstractDao<Lesson, Long> {

    public static final String TABLENAME = "LESSON";

    /**
     * Properties of entity Lesson.
    */
    public static class Properties {
        /**
         * Pads is declared as String because the property describes the stored column; the entity
         * field itself is a list converted by padsConverter.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property SongId = new Property(1, Long.class, "songId", false, "SONG_ID");
        public final static Property IsFinish = new Property(2, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property Pads = new Property(4, String.class, "pads", false, "PADS");
    }

    /**
     * One converter per DAO instance, used for every write and read of the PADS column.
     */
    private final PadConvert padsConverter = new PadConvert();

    public LessonDao(DaoConfig config) {
        super(config);
    }
    
    public LessonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no NOT NULL, so an insert that binds NULL there lets SQLite choose the next row
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"LESSON\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"SONG_ID\" INTEGER," + // 1: songId
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 2: isFinish
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"PADS\" TEXT);"); // 4: pads
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LESSON\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Lesson entity) {
        // Id, songId and pads are bound only when non-null; clearing first leaves them NULL rather
        // than holding values from an earlier entity. A null Id therefore makes the database
        // assign the key.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
        // The boolean becomes 1 or 0 for the INTEGER column.
        stmt.bindLong(3, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(4, entity.getSort());
 
        java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> pads = entity.getPads();
        if (pads != null) {
            // A null list stores NULL without calling the converter; an empty list is passed to
            // the converter like any other.
            stmt.bindString(5, padsConverter.convertToDatabaseValue(pads));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Lesson entity) {
        // Mirrors the DatabaseStatement version; both need the same indexes and conversions.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
        stmt.bindLong(3, entity.getIsFinish() ? 1L: 0L);
        stmt.bindLong(4, entity.getSort());
 
        java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> pads = entity.getPads();
        if (pads != null) {
            stmt.bindString(5, padsConverter.convertToDatabaseValue(pads));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public Lesson readEntity(Cursor cursor, int offset) {
        // isFinish is read as getShort != 0, so any non-zero stored value reads as true; pads pass
        // through the converter only when the column is not NULL.
        Lesson entity = new Lesson( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // songId
            cursor.getShort(offset + 2) != 0, // isFinish
            cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : padsConverter.convertToEntityProperty(cursor.getString(offset + 4)) // pads
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Lesson entity, int offset) {
        // Same mapping as the constructor form, applied to an existing entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsFinish(cursor.getShort(offset + 2) != 0);
        entity.setSort(cursor.getInt(offset + 3));
        entity.setPads(cursor.isNull(offset + 4) ? null : padsConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Lesson entity, long rowId) {
        // Writes the id SQLite assigned back onto the entity; if the row gets id 7, getId()
        // returns 7 afterwards, and getKey and hasKey then treat the lesson as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Lesson entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(Lesson entity) {
        // A lesson with a null id is treated as not yet stored.
        return entity.getId() != null;
    }

}
