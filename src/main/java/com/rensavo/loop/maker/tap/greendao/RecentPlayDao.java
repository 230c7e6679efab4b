package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECENT_PLAY". One row per song; the row id is the song id.
*/
public class RecentPlayDao extends AbstractDao<RecentPlay, Long> {

    public static final String TABLENAME = "RECENT_PLAY";

    /**
     * Properties of entity RecentPlay.
    */
    public static class Properties {
        public final static Property SongId = new Property(0, Long.class, "songId", true, "_id");
        public final static Property VisitTime = new Property(1, long.class, "visitTime", false, "VISIT_TIME");
    }

    public RecentPlayDao(DaoConfig config) {
        super(config);
    }
    
    public RecentPlayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_PLAY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: songId
                "\"VISIT_TIME\" INTEGER NOT NULL );"); // 1: visitTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_PLAY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecentPlay entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
        stmt.bindLong(2, entity.getVisitTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecentPlay entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }
        stmt.bindLong(2, entity.getVisitTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public RecentPlay readEntity(Cursor cursor, int offset) {
        RecentPlay entity = new RecentPlay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // songId
            cursor.getLong(offset + 1) // visitTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecentPlay entity, int offset) {
        entity.setSongId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVisitTime(cursor.getLong(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RecentPlay entity, long rowId) {
        entity.setSongId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecentPlay entity) {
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
    public boolean hasKey(RecentPlay entity) {
        return entity.getSongId() != null;
    }

}
