/*
 * One small class fills three unrelated callback roles, and each role reads the fields first and
 * second as different types. accept() feeds a VAST parse result to the Icon or VideoClicks
 * builder, chosen by classId. apply() turns a lesson response for a song into stored Lesson rows
 * and returns them sorted. onActivityCreated() binds ad unit details into the detail screen.
 * Callers must build each instance with the field types that match the interface it is used
 * through.
 */
package com.applovin.impl.mediation.debugger.ui.callbacks;

import app.songdb.DaoSessionHolder;
import app.sync.LessonSortComparator;
import app.sync.SongListLoader;

import app.callbacks3.PrefsStore;
import app.callbacks3.ResponseMapper;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.model.adunit.DebuggerAdUnitHolder;
import com.applovin.impl.sdk.AppLovinSdkCore;
import com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.LessonDao;
import com.rensavo.loop.maker.tap.repository.beans.ResponseLession;
import com.rensavo.loop.maker.tap.repository.beans.ResponseLessionResult;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import org.greenrobot.greendao.Property;

public final class LessonVastCallback implements ActivityCreatedListener, Function, NonNullConsumer {
    // Selects which parser callback accept() runs.
    public final int classId;
    public final Object first;
    public final Object second;

    public LessonVastCallback(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        int i = this.classId;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Only classId 2 takes the icon path; any other value, such as 0 or 1, takes the
        // VideoClicks path.
        switch (i) {
            case 2:
                IconParser.applyIconResult((Icon.Builder) obj3, (List) obj2, (ParseResult) obj);
                return;
            default:
                VideoClicksParser.applyVideoClicksResult((VideoClicks.Builder) obj3, (List) obj2, (ParseResult) obj);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // For this role, first must be a SongListLoader and second the song id whose lessons were
        // requested.
        SongListLoader songListLoader = (SongListLoader) this.first;
        Long songId = (Long) this.second;
        ResponseLession responseLession = (ResponseLession) obj;
        // The getClass() result is unused; the call only throws NullPointerException when the
        // loader is null.
        songListLoader.getClass();
        List list = null;
        // Any status other than 200 returns null with no database write and no timestamp update.
        if (responseLession.status == 200) {
            List<ResponseLessionResult> results = responseLession.results;
            ArrayList arrayList = new ArrayList();
            for (ResponseLessionResult responseLessionResult : results) {
                // Each result gets its own query, matching stored lessons on both songId and sort,
                // which ResponseMapper uses with the result to build the Lesson.
                DaoSessionHolder daoSessionHolder = DaoSessionHolder.getInstance();
                daoSessionHolder.getClass();
                QueryBuilder<Lesson> queryBuilder = DaoSessionHolder.daoSession.getLessonDao().queryBuilder();
                Property songId2 = LessonDao.Properties.SongId;
                Long songId3 = responseLessionResult.songId;
                songId2.getClass();
                queryBuilder.where(new WhereCondition.PropertyCondition(songId2, "=?", songId3));
                Property sort = LessonDao.Properties.Sort;
                Integer sort2 = responseLessionResult.sort;
                sort.getClass();
                queryBuilder.where(new WhereCondition.PropertyCondition(sort, "=?", sort2));
                arrayList.add(ResponseMapper.toLesson(queryBuilder.build(), responseLessionResult));
            }
            DaoSessionHolder daoSessionHolder2 = DaoSessionHolder.getInstance();
            daoSessionHolder2.getClass();
            // All mapped lessons are written in one transaction, replacing rows that have the same
            // key.
            DaoSessionHolder.daoSession.getLessonDao().insertOrReplaceInTx(arrayList);
            PrefsStore prefsStore = PrefsStore.getInstance();
            // The key uses the requested song id rather than ids in the results, e.g. song 42
            // gives KEY_UPDATE_LESSION_TIME_42, marking when that song's lessons were last
            // refreshed.
            String str = "KEY_UPDATE_LESSION_TIME_" + songId;
            long currentTimeMillis = System.currentTimeMillis();
            prefsStore.getClass();
            PrefsStore.putLong(currentTimeMillis, str);
            // Sorting happens after the write, so rows are stored in response order but returned
            // in LessonSortComparator order.
            Collections.sort(arrayList, new LessonSortComparator());
            list = arrayList;
        }
        return list;
    }

    @Override // com.applovin.impl.sdk.utils.lifecycle.ActivityCreatedListener
    public final void onActivityCreated(Activity activity) {
        // The created activity must be a MaxDebuggerAdUnitDetailActivity, and first and second
        // must be the ad unit holder and SDK; otherwise the casts throw ClassCastException.
        AdUnitDebuggerActions.bindAdUnitDetail((DebuggerAdUnitHolder) this.first, (AppLovinSdkCore) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
