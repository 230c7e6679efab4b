package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SONG_INFO". 
*/
public class SongInfoDao extends AbstractDao<SongInfo, Long> {

    public static final String TABLENAME = "SONG_INFO";

    /**
     * Properties of entity SongInfo.
    */
    public static class Properties {
        public final static Property SongId = new Property(0, Long.class, "songId", true, "_id");
    }

    public SongInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SongInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: songId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SongInfo entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SongInfo entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public SongInfo readEntity(Cursor cursor, int offset) {
        SongInfo entity = new SongInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // songId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SongInfo entity, int offset) {
        entity.setSongId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SongInfo entity, long rowId) {
        entity.setSongId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SongInfo entity) {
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
    public boolean hasKey(SongInfo entity) {
        return entity.getSongId() != null;
    }

}
