/*
 * Opens the "translens_db" database through greenDAO's generated open helper and handles schema
 * upgrades. Upgrading from below version 2 rebuilds SONG with a LOVE column by creating a
 * temporary table, copying rows into it, dropping SONG and renaming the copy. Any exception in
 * that sequence is caught and answered with a full schema reset.
 */
package app.songdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.rensavo.loop.maker.tap.greendao.DaoMaster;
import com.rensavo.loop.maker.tap.greendao.SongDao;

import org.greenrobot.greendao.database.StandardDatabase;

public final class SongDbOpenHelper extends DaoMaster.OpenHelper {

    public SongDbOpenHelper(Context context) {
        super(context, "translens_db");
    }

    /** Migrates from version 1; if that fails, all tables are recreated empty. */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        StandardDatabase bd = new StandardDatabase(db);
        // Versions 2 and up have no step here, so an upgrade from 2 to a later version leaves the
        // schema as it is.
        if (oldVersion<2) {
            try {
                migrateSongTable(bd);
            } catch (Exception e) {
                // Passing true makes each drop and create tolerate tables that are absent or
                // already present.
                DaoMaster.dropAllTables(bd, true);
                DaoMaster.createAllTables(bd, true);
            }
        }
    }

    /** Rebuilds the SONG table with the LOVE column, copying existing rows with LOVE = 0. */
    public static void migrateSongTable(StandardDatabase db) {
        String tmp = "SONG_TEMP";
        // IF NOT EXISTS lets a SONG_TEMP left from an earlier attempt be reused without an error;
        // LOVE is NOT NULL, so the copy below must supply a value for it.
        db.execSQL(new StringBuilder("CREATE TABLE ")
                .append("IF NOT EXISTS ").append("\"").append(tmp).append("\" (")
                .append("\"_id\" INTEGER PRIMARY KEY ,")
                .append("\"CATEGORY_ID\" INTEGER,")
                .append("\"CATEGORY_NAME\" TEXT,")
                .append("\"SONG_NAME\" TEXT,")
                .append("\"SINGER\" TEXT,")
                .append("\"IMAGE_URL\" TEXT,")
                .append("\"AUDIO_URL\" TEXT,")
                .append("\"PADS_URL\" TEXT,")
                .append("\"PADS_NAME\" TEXT,")
                .append("\"MD5_CODE\" TEXT,")
                .append("\"PADS_COLOR\" TEXT,")
                .append("\"DIFFICULTY\" INTEGER NOT NULL ,")
                .append("\"UNLOCK_TYPE\" INTEGER NOT NULL ,")
                .append("\"HAS_DOWNLOAD\" INTEGER NOT NULL ,")
                .append("\"HAS_UNLOCK\" INTEGER NOT NULL ,")
                .append("\"LOCAL_SONG_URL\" TEXT,")
                .append("\"SORT\" INTEGER NOT NULL ,")
                .append("\"DURATION\" INTEGER NOT NULL ,")
                .append("\"MD5_CODE_AFTER\" TEXT,")
                .append("\"LOVE\" INTEGER NOT NULL );")
                .toString());
        db.execSQL("insert into " + tmp
                + "(_id, CATEGORY_ID, CATEGORY_NAME, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, AUDIO_URL, PADS_URL, PADS_NAME, MD5_CODE, PADS_COLOR, DIFFICULTY, UNLOCK_TYPE, HAS_DOWNLOAD, HAS_UNLOCK, LOCAL_SONG_URL, SORT, DURATION, MD5_CODE_AFTER, LOVE)"
                + "select _id, CATEGORY_ID, CATEGORY_NAME, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, AUDIO_URL, PADS_URL, PADS_NAME, MD5_CODE, PADS_COLOR, DIFFICULTY, UNLOCK_TYPE, HAS_DOWNLOAD, HAS_UNLOCK, LOCAL_SONG_URL, SORT, DURATION, MD5_CODE_AFTER, 0 as LOVE from SONG;");
        // SONG must be dropped before the rename, because renaming onto a name that is still taken
        // fails.
        SongDao.dropTable(db, true);
        db.execSQL("ALTER TABLE " + tmp + " RENAME TO SONG");
    }
}
