package com.rensavo.loop.maker.tap.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SONG". The row id is the server's song id.
*/
public class SongDao extends AbstractDao<Song, Long> {

    public static final String TABLENAME = "SONG";

    /**
     * Properties of entity Song.
    */
    public static class Properties {
        public final static Property SongId = new Property(0, Long.class, "songId", true, "_id");
        public final static Property CategoryId = new Property(1, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(2, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property SongName = new Property(3, String.class, "songName", false, "SONG_NAME");
        public final static Property Singer = new Property(4, String.class, "singer", false, "SINGER");
        public final static Property ImageUrl = new Property(5, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property AudioUrl = new Property(6, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property PadsUrl = new Property(7, String.class, "padsUrl", false, "PADS_URL");
        public final static Property PadsName = new Property(8, String.class, "padsName", false, "PADS_NAME");
        public final static Property Md5Code = new Property(9, String.class, "md5Code", false, "MD5_CODE");
        public final static Property PadsColor = new Property(10, String.class, "padsColor", false, "PADS_COLOR");
        public final static Property Difficulty = new Property(11, int.class, "difficulty", false, "DIFFICULTY");
        public final static Property UnlockType = new Property(12, int.class, "unlockType", false, "UNLOCK_TYPE");
        public final static Property HasDownload = new Property(13, boolean.class, "hasDownload", false, "HAS_DOWNLOAD");
        public final static Property HasUnlock = new Property(14, boolean.class, "hasUnlock", false, "HAS_UNLOCK");
        public final static Property LocalSongUrl = new Property(15, String.class, "localSongUrl", false, "LOCAL_SONG_URL");
        public final static Property Sort = new Property(16, int.class, "sort", false, "SORT");
        public final static Property Duration = new Property(17, int.class, "duration", false, "DURATION");
        public final static Property Md5CodeAfter = new Property(18, String.class, "md5CodeAfter", false, "MD5_CODE_AFTER");
        public final static Property Love = new Property(19, int.class, "love", false, "LOVE");
    }

    public SongDao(DaoConfig config) {
        super(config);
    }
    
    public SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: songId
                "\"CATEGORY_ID\" INTEGER," + // 1: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 2: categoryName
                "\"SONG_NAME\" TEXT," + // 3: songName
                "\"SINGER\" TEXT," + // 4: singer
                "\"IMAGE_URL\" TEXT," + // 5: imageUrl
                "\"AUDIO_URL\" TEXT," + // 6: audioUrl
                "\"PADS_URL\" TEXT," + // 7: padsUrl
                "\"PADS_NAME\" TEXT," + // 8: padsName
                "\"MD5_CODE\" TEXT," + // 9: md5Code
                "\"PADS_COLOR\" TEXT," + // 10: padsColor
                "\"DIFFICULTY\" INTEGER NOT NULL ," + // 11: difficulty
                "\"UNLOCK_TYPE\" INTEGER NOT NULL ," + // 12: unlockType
                "\"HAS_DOWNLOAD\" INTEGER NOT NULL ," + // 13: hasDownload
                "\"HAS_UNLOCK\" INTEGER NOT NULL ," + // 14: hasUnlock
                "\"LOCAL_SONG_URL\" TEXT," + // 15: localSongUrl
                "\"SORT\" INTEGER NOT NULL ," + // 16: sort
                "\"DURATION\" INTEGER NOT NULL ," + // 17: duration
                "\"MD5_CODE_AFTER\" TEXT," + // 18: md5CodeAfter
                "\"LOVE\" INTEGER NOT NULL );"); // 19: love
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Song entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }

        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }

        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(4, songName);
        }

        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(5, singer);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(7, audioUrl);
        }

        String padsUrl = entity.getPadsUrl();
        if (padsUrl != null) {
            stmt.bindString(8, padsUrl);
        }

        String padsName = entity.getPadsName();
        if (padsName != null) {
            stmt.bindString(9, padsName);
        }

        String md5Code = entity.getMd5Code();
        if (md5Code != null) {
            stmt.bindString(10, md5Code);
        }

        String padsColor = entity.getPadsColor();
        if (padsColor != null) {
            stmt.bindString(11, padsColor);
        }
        stmt.bindLong(12, entity.getDifficulty());
        stmt.bindLong(13, entity.getUnlockType());
        stmt.bindLong(14, entity.getHasDownload() ? 1L: 0L);
        stmt.bindLong(15, entity.getHasUnlock() ? 1L: 0L);

        String localSongUrl = entity.getLocalSongUrl();
        if (localSongUrl != null) {
            stmt.bindString(16, localSongUrl);
        }
        stmt.bindLong(17, entity.getSort());
        stmt.bindLong(18, entity.getDuration());

        String md5CodeAfter = entity.getMd5CodeAfter();
        if (md5CodeAfter != null) {
            stmt.bindString(19, md5CodeAfter);
        }
        stmt.bindLong(20, entity.getLove());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Song entity) {
        stmt.clearBindings();

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(1, songId);
        }

        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(2, categoryId);
        }

        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(3, categoryName);
        }

        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(4, songName);
        }

        String singer = entity.getSinger();
        if (singer != null) {
            stmt.bindString(5, singer);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(6, imageUrl);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(7, audioUrl);
        }

        String padsUrl = entity.getPadsUrl();
        if (padsUrl != null) {
            stmt.bindString(8, padsUrl);
        }

        String padsName = entity.getPadsName();
        if (padsName != null) {
            stmt.bindString(9, padsName);
        }

        String md5Code = entity.getMd5Code();
        if (md5Code != null) {
            stmt.bindString(10, md5Code);
        }

        String padsColor = entity.getPadsColor();
        if (padsColor != null) {
            stmt.bindString(11, padsColor);
        }
        stmt.bindLong(12, entity.getDifficulty());
        stmt.bindLong(13, entity.getUnlockType());
        stmt.bindLong(14, entity.getHasDownload() ? 1L: 0L);
        stmt.bindLong(15, entity.getHasUnlock() ? 1L: 0L);

        String localSongUrl = entity.getLocalSongUrl();
        if (localSongUrl != null) {
            stmt.bindString(16, localSongUrl);
        }
        stmt.bindLong(17, entity.getSort());
        stmt.bindLong(18, entity.getDuration());

        String md5CodeAfter = entity.getMd5CodeAfter();
        if (md5CodeAfter != null) {
            stmt.bindString(19, md5CodeAfter);
        }
        stmt.bindLong(20, entity.getLove());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public Song readEntity(Cursor cursor, int offset) {
        Song entity = new Song( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // songId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // singer
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // audioUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // padsUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // padsName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // md5Code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // padsColor
            cursor.getInt(offset + 11), // difficulty
            cursor.getInt(offset + 12), // unlockType
            cursor.getShort(offset + 13) != 0, // hasDownload
            cursor.getShort(offset + 14) != 0, // hasUnlock
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // localSongUrl
            cursor.getInt(offset + 16), // sort
            cursor.getInt(offset + 17), // duration
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // md5CodeAfter
            cursor.getInt(offset + 19) // love
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Song entity, int offset) {
        entity.setSongId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCategoryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSinger(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAudioUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPadsUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPadsName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMd5Code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPadsColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDifficulty(cursor.getInt(offset + 11));
        entity.setUnlockType(cursor.getInt(offset + 12));
        entity.setHasDownload(cursor.getShort(offset + 13) != 0);
        entity.setHasUnlock(cursor.getShort(offset + 14) != 0);
        entity.setLocalSongUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSort(cursor.getInt(offset + 16));
        entity.setDuration(cursor.getInt(offset + 17));
        entity.setMd5CodeAfter(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLove(cursor.getInt(offset + 19));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Song entity, long rowId) {
        entity.setSongId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Song entity) {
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
    public boolean hasKey(Song entity) {
        return entity.getSongId() != null;
    }

}
