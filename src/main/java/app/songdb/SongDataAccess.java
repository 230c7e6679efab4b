/*
 * Static database helpers for offline language entries, log records and new songs, all working
 * through the shared session. Every method first calls DaoSessionHolder.getInstance() only so that
 * daoSession is set, ignoring its return value. listNewSongs joins new-song rows to songs by song
 * id in code rather than in one query.
 */
package app.songdb;

import com.rensavo.loop.maker.tap.greendao.LangOffiline;
import com.rensavo.loop.maker.tap.greendao.LangOffilineDao;
import com.rensavo.loop.maker.tap.greendao.LogData;
import com.rensavo.loop.maker.tap.greendao.NewSong;
import com.rensavo.loop.maker.tap.greendao.NewSongDao;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SongDataAccess {

    public static void deleteLogDatas(List<LogData> pendings) {
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession
                .getLogDataDao().deleteInTx(pendings);
    }

    public static List<LangOffiline> listLangOfflines() {
        DaoSessionHolder.getInstance();
        final QueryBuilder<LangOffiline> bd = DaoSessionHolder.daoSession
                .getLangOffilineDao().queryBuilder();
        // Ascending time puts the earliest entry first.
        bd.orderAsc(LangOffilineDao.Properties.Time);
        return bd.list();
    }

    public static void deleteLangOffline(LangOffiline m) {
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getLangOffilineDao().delete(m);
    }

    public static List<LogData> listLogData() {
        DaoSessionHolder.getInstance();
        final QueryBuilder<LogData> bd = DaoSessionHolder.daoSession
                .getLogDataDao().queryBuilder();
        // No ordering is applied, so rows come back in whatever order the database returns them.
        return bd.list();
    }

    public static void saveLogData(LogData logData) {
        DaoSessionHolder.getInstance();
        // A row with the same key is replaced instead of failing, so saving the same record twice
        // leaves one row.
        DaoSessionHolder.daoSession
                .getLogDataDao().insertOrReplace(logData);
    }

    /** Finds the offline entry with the given expression and type 1. */
    public static LangOffiline findLangOffline(String expr) {
        DaoSessionHolder.getInstance();
        final QueryBuilder<LangOffiline> bd = DaoSessionHolder.daoSession
                .getLangOffilineDao().queryBuilder();
        bd.where(
                LangOffilineDao.Properties.Expr.eq(expr),
                LangOffilineDao.Properties.Type.eq(1)
        );
        // unique() gives null when nothing matches and throws when more than one row has this
        // expression with type 1.
        return bd.build().unique();
    }

    /** Songs referenced by the new-song entries, by descending sort number; missing songs are skipped. */
    public static ArrayList<Song> listNewSongs() {
        DaoSessionHolder.getInstance();
        final QueryBuilder<NewSong> bd = DaoSessionHolder.daoSession
                .getNewSongDao().queryBuilder();
        bd.orderDesc(NewSongDao.Properties.SortNum);

        ArrayList songs = new ArrayList();
        for(NewSong song: bd.list()){
            DaoSessionHolder.getInstance();
            final QueryBuilder<Song> songBd = DaoSessionHolder.daoSession
                    .getSongDao().queryBuilder();
            songBd.where(
                    SongDao.Properties.SongId.eq(song.getSongId())
            );
            // Each new-song row costs one query here; a song id matching several songs makes
            // unique() throw instead of picking one.
            Song s = songBd.unique();
            if(s != null)
                songs.add(s);
        }
        return songs;
    }
}
