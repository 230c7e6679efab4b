package app.songdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.DaoMaster;
import com.rensavo.loop.maker.tap.greendao.DaoSession;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.RecentPlayDao;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongDatabaseTest {
    private DaoSession session;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void openDatabase() {
        session = new DaoMaster(new SongDbOpenHelper(RuntimeEnvironment.getApplication()).getWritableDb()).newSession();
    }

    @Test
    public void aDownloadedSongIsReadBackByItsCategory() {
        Song song = new Song();
        song.setSongId(7L);
        song.setCategoryId(2L);
        song.setSongName("Bass Drop");
        song.setHasDownload(true);
        song.setLove(2);
        session.getSongDao().insertOrReplace(song);
        session.clear();

        List<Song> songs = session.getSongDao().queryBuilder().where(SongDao.Properties.CategoryId.eq(2L)).list();
        assertEquals(1, songs.size());
        assertEquals("Bass Drop", songs.get(0).getSongName());
        assertTrue(songs.get(0).getHasDownload());
        assertEquals(2, songs.get(0).getLove());
    }

    @Test
    public void replayingASongMovesItToTheTopOfRecentPlays() {
        RecentPlayDao dao = session.getRecentPlayDao();
        dao.insertOrReplace(new RecentPlay(7L, 1000L));
        dao.insertOrReplace(new RecentPlay(8L, 2000L));
        dao.insertOrReplace(new RecentPlay(7L, 3000L));

        List<RecentPlay> recent = dao.queryBuilder().orderDesc(RecentPlayDao.Properties.VisitTime).list();
        assertEquals(2, recent.size());
        assertEquals(Long.valueOf(7L), recent.get(0).getSongId());
    }
}
