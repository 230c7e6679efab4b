package com.rensavo.loop.maker.tap.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2: SONG got its LOVE column): knows all DAOs and creates or drops
 * their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CategoryDao.createTable(db, ifNotExists);
        LangOffilineDao.createTable(db, ifNotExists);
        LessonDao.createTable(db, ifNotExists);
        LogDataDao.createTable(db, ifNotExists);
        NewSongDao.createTable(db, ifNotExists);
        RecentPlayDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        SongDao.createTable(db, ifNotExists);
        SongInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CategoryDao.dropTable(db, ifExists);
        LangOffilineDao.dropTable(db, ifExists);
        LessonDao.dropTable(db, ifExists);
        LogDataDao.dropTable(db, ifExists);
        NewSongDao.dropTable(db, ifExists);
        RecentPlayDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        SongDao.dropTable(db, ifExists);
        SongInfoDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(LangOffilineDao.class);
        registerDaoClass(LessonDao.class);
        registerDaoClass(LogDataDao.class);
        registerDaoClass(NewSongDao.class);
        registerDaoClass(RecentPlayDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(SongDao.class);
        registerDaoClass(SongInfoDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database at SCHEMA_VERSION and creates all tables on first open; upgrades are left
     * to the subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
