/*
 * Builds one greenDAO session that owns a DAO for each of nine entity tables and hands them out
 * through getters. The constructor takes a map of per-DAO configurations keyed by DAO class. For
 * each entry it copies the config, gives the copy an identity scope of the requested type, and
 * creates the DAO from that copy with this session as owner. It then registers the DAO under its
 * entity class so the base session's generic entity methods can find it. clear() empties every
 * identity scope at once.
 */
package com.rensavo.loop.maker.tap.greendao;

import java.util.Map;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own copy, so identity scopes and their cached entities belong
     * to this session; clear() resets them through these references.
     */
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig langOffilineDaoConfig;
    private final DaoConfig lessonDaoConfig;
    private final DaoConfig logDataDaoConfig;
    private final DaoConfig newSongDaoConfig;
    private final DaoConfig recentPlayDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig songDaoConfig;
    private final DaoConfig songInfoDaoConfig;

    private final CategoryDao categoryDao;
    private final LangOffilineDao langOffilineDao;
    private final LessonDao lessonDao;
    private final LogDataDao logDataDao;
    private final NewSongDao newSongDao;
    private final RecentPlayDao recentPlayDao;
    private final RecordDao recordDao;
    private final SongDao songDao;
    private final SongInfoDao songInfoDao;

    /**
     * type sets caching for all nine DAOs at once: with a session scope, loading the same key
     * twice through one DAO returns the same object until clear() runs, and with no scope every
     * load builds a new object. The map needs an entry for each DAO class fetched below.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        DaoConfig daoConfig;

        // The same three steps repeat for each DAO: fetch the prototype, copy it, then start its
        // identity scope. The scope has to exist before the DAO is built from the config, because
        // the DAO picks up the config's scope when it is constructed.
        daoConfig = daoConfigMap.get(CategoryDao.class);
        this.categoryDaoConfig = new DaoConfig(daoConfig);
        this.categoryDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(LangOffilineDao.class);
        this.langOffilineDaoConfig = new DaoConfig(daoConfig);
        this.langOffilineDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(LessonDao.class);
        this.lessonDaoConfig = new DaoConfig(daoConfig);
        this.lessonDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(LogDataDao.class);
        this.logDataDaoConfig = new DaoConfig(daoConfig);
        this.logDataDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(NewSongDao.class);
        this.newSongDaoConfig = new DaoConfig(daoConfig);
        this.newSongDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(RecentPlayDao.class);
        this.recentPlayDaoConfig = new DaoConfig(daoConfig);
        this.recentPlayDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(RecordDao.class);
        this.recordDaoConfig = new DaoConfig(daoConfig);
        this.recordDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(SongDao.class);
        this.songDaoConfig = new DaoConfig(daoConfig);
        this.songDaoConfig.initIdentityScope(type);

        daoConfig = daoConfigMap.get(SongInfoDao.class);
        this.songInfoDaoConfig = new DaoConfig(daoConfig);
        this.songInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready; each is tied to its own config copy and
        // to this session.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        langOffilineDao = new LangOffilineDao(langOffilineDaoConfig, this);
        lessonDao = new LessonDao(lessonDaoConfig, this);
        logDataDao = new LogDataDao(logDataDaoConfig, this);
        newSongDao = new NewSongDao(newSongDaoConfig, this);
        recentPlayDao = new RecentPlayDao(recentPlayDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        songDao = new SongDao(songDaoConfig, this);
        songInfoDao = new SongInfoDao(songInfoDaoConfig, this);

        // Registration maps an entity class to its DAO, which lets base-session calls such as
        // insert(entity) choose the DAO from the entity's class; an entity class not registered
        // here cannot be handled that way.
        registerDao(Category.class, categoryDao);
        registerDao(LangOffiline.class, langOffilineDao);
        registerDao(Lesson.class, lessonDao);
        registerDao(LogData.class, logDataDao);
        registerDao(NewSong.class, newSongDao);
        registerDao(RecentPlay.class, recentPlayDao);
        registerDao(Record.class, recordDao);
        registerDao(Song.class, songDao);
        registerDao(SongInfo.class, songInfoDao);
    }
    
    /**
     * Drops the cached entities of all nine identity scopes, so later loads build fresh objects
     * from the database; stored rows are not touched.
     */
    public void clear() {
        categoryDaoConfig.clearIdentityScope();
        langOffilineDaoConfig.clearIdentityScope();
        lessonDaoConfig.clearIdentityScope();
        logDataDaoConfig.clearIdentityScope();
        newSongDaoConfig.clearIdentityScope();
        recentPlayDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        songDaoConfig.clearIdentityScope();
        songInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls give the same
     * instance.
     */
    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public LangOffilineDao getLangOffilineDao() {
        return langOffilineDao;
    }

    public LessonDao getLessonDao() {
        return lessonDao;
    }

    public LogDataDao getLogDataDao() {
        return logDataDao;
    }

    public NewSongDao getNewSongDao() {
        return newSongDao;
    }

    public RecentPlayDao getRecentPlayDao() {
        return recentPlayDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public SongDao getSongDao() {
        return songDao;
    }

    public SongInfoDao getSongInfoDao() {
        return songInfoDao;
    }

}
