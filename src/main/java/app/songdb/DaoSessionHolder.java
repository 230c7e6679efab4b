/*
 * Opens the app's database on first use through SongDbOpenHelper and keeps one DaoSession in a
 * static field; callers run getInstance() first, then read daoSession directly.
 */
package app.songdb;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.DaoMaster;
import com.rensavo.loop.maker.tap.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

/** Lazily opens the database and holds its session. */
public final class DaoSessionHolder {
    public static DaoSessionHolder instance;
    public static DaoSession daoSession;

    public DaoSessionHolder() {
        SongDbOpenHelper helper = new SongDbOpenHelper(App.getAppContext());
        Database db = helper.getWritableDb();
        // The session is stored statically, so it exists only once the constructor has run.
        daoSession = new DaoMaster(db).newSession();
    }

    public static DaoSessionHolder getInstance() {
        if (instance == null) {
            synchronized (DaoSessionHolder.class) {
                if (instance == null) {
                    instance = new DaoSessionHolder();
                }
            }
        }
        return instance;
    }
}
