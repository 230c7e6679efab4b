package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NEW_SONG". The row id is the song id.
*/
public class NewSongDao extends AbstractDao<NewSong, Long> {

    public static final String TABLENAME = "NEW_SONG";

    /**
     * Properties of entity NewSong.
    */
    public static class Properties {
        public final static Property SongId = new Property(0, Long.class, "songId", true, "_id");
        public final static Property SortNum = new Property(1, int.class, "sortNum", false, "SORT_NUM");
    }

    public NewSongDao(DaoConfig config) {
        super(config);
    }
    
    public NewSongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_SONG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: songId
                "\"SORT_NUM\" INTEGER NOT NULL );"); // 1: sortNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_SONG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NewSong entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
        stmt.bindLong(2, entity.getSortNum());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NewSong entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
        stmt.bindLong(2, entity.getSortNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public NewSong readEntity(Cursor cursor, int offset) {
        NewSong entity = new NewSong( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // songId
            cursor.getInt(offset + 1) // sortNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewSong entity, int offset) {
        entity.setSongId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSortNum(cursor.getInt(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NewSong entity, long rowId) {
        entity.setSongId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewSong entity) {
        if(entity != null) {
            return entity.getSongId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(NewSong entity) {
        return entity.getSongId() != null;
    }

}
