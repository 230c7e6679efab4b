/*
 * Handles clicks for several screens, choosing the action by kind and casting target to match.
 * Kind 0 opens the subscription video from a LessonPadActivity, kind 1 backs out of a
 * GetSongDialog, kind 2 builds a MusicFragment's recent-played panel from the database, and any
 * other kind hides target as a View. The recent-played path reads RecentPlay rows newest first,
 * loads the matching songs and restores that order before showing them.
 */
package app.callback;

import android.view.View;

import app.analytics.CochavaEventLogger;
import app.crypto.SubscribeRouter;
import app.songdb.DaoSessionHolder;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.RecentPlayDao;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LessonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LessonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                final LessonPadActivity activity = (LessonPadActivity) target;
                SubscribeRouter.openSubscribeVideo(activity, false, "banner_sub");
                return;
            case 1:
                final GetSongDialog dialog = (GetSongDialog) target;
                dialog.onBackPressed();
                return;
            case 2:
                final MusicFragment fragment = (MusicFragment) target;
                DaoSessionHolder.getInstance();
                // Song ids are collected from RecentPlay rows sorted by VisitTime descending, so
                // index 0 holds the most recently visited song.
                QueryBuilder<RecentPlay> recentBuilder = DaoSessionHolder.daoSession.getRecentPlayDao().queryBuilder();
                // VisitTime 降序查询最近播放记录
                recentBuilder.orderDesc(RecentPlayDao.Properties.VisitTime);
                List<RecentPlay> recentPlays = recentBuilder.list();
                final ArrayList<Long> arrayList = new ArrayList<>();
                for (RecentPlay recentPlay :recentPlays) {
                    arrayList.add(recentPlay.getSongId());
                }
                // 通过 songId 列表查询对应的 Song 对象
                DaoSessionHolder.getInstance();
                QueryBuilder<Song> songBuilder = DaoSessionHolder.daoSession.getSongDao().queryBuilder();
                // This query sets no ordering of its own, so the result is sorted back into
                // VisitTime order below.
                songBuilder.where(SongDao.Properties.SongId.in(arrayList));
                List<Song> songList = songBuilder.list();
                Collections.sort(songList, new Comparator<Song>() {
                    @Override
                    public int compare(Song a, Song b) {
                        // Each song is ranked by where its id sits in arrayList. For example, ids
                        // [7, 3, 9] put song 7 first and song 9 last. If one song id appears in
                        // several RecentPlay rows, indexOf uses its first position, which is the
                        // most recent.
                        return arrayList.indexOf(a.getSongId()) - arrayList.indexOf(b.getSongId());
                    }
                });
                // A copy of the sorted list is kept on the fragment, and that copy is what the
                // panel shows under the short recent-played title.
                fragment.tempList = new ArrayList<>(songList);
                fragment.showPanel(fragment.getString(R.string.recent_played_short), fragment.tempList);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music",
                        "recent_played", "interaction", "click");
                return;
            default:
                // 隐藏目标 View
                ((View) target).setVisibility(View.GONE);
                return;
        }
    }
}
