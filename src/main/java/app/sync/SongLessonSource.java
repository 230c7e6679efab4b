/*
 * Loads every Lesson whose SongId equals the given id from greenDAO, sorted ascending by Sort, and
 * emits the whole list as one onNext. No scheduler is chosen here, so the query runs on whatever
 * thread subscribes. onComplete is never called, so subscribers receive one list but no completion
 * signal.
 */
package app.sync;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.LessonDao;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class SongLessonSource implements ObservableOnSubscribe<List<Lesson>> {
    /**
     * This field is read on each subscription, so subscribing again reruns the query for the same
     * song.
     */
    public final Long songId;

    public SongLessonSource(Long songId) {
        this.songId = songId;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<List<Lesson>> emitter) throws Throwable {
        QueryBuilder<Lesson> queryBuilder = DaoSessionHolder.getInstance().daoSession.getLessonDao().queryBuilder();
        // The ? placeholder is bound to songId, so the id is passed as a query parameter rather
        // than written into the SQL text.
        queryBuilder.where(new WhereCondition.PropertyCondition(LessonDao.Properties.SongId, "=?", songId));
        // Rows come back in the same ascending Sort order that LessonSortComparator produces.
        queryBuilder.orderAsc(LessonDao.Properties.Sort);
        List<Lesson> list = queryBuilder.list();

        // A null list becomes an error. If the emitter can no longer take it, the error goes to
        // RxJavaPlugins so it is not lost.
        if (list == null) {
            Throwable throwable = ExceptionHelper.createNullPointerException("onNext called with a null value.");
            if (!emitter.tryOnError(throwable)) {
                RxJavaPlugins.onError(throwable);
            }
        } else if (!emitter.isDisposed()) {
            // If the subscriber is already disposed, the list is dropped without any signal.
            emitter.onNext(list);
        }
    }
}
