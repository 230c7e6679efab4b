/*
 * Fetches home song ids and song details from mainApi as RxJava pipelines that run the request on
 * the io scheduler and deliver results on the Android main thread. loadMainSongIds throttles
 * itself. Unless eight hours have passed since the time stored under KEY_UPDATE_MAIN_SONG_TIME, it
 * returns an Observable that never emits. loadSongsByIds requests data for a given id list with a
 * similar BodyGetSong. Both methods read device, user and preference values at call time.
 */
package app.sync;

import app.ads.ServiceHolder;

import app.callbacks3.PrefsStore;

import app.events.EventMarker;

import app.festival.DeviceInfo;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.repository.beans.BodyGetMain;
import com.rensavo.loop.maker.tap.repository.beans.BodyGetSong;
import com.common.core.utils.DesUtils;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import app.scheduling.SchedulerHolder;

public final class SongListLoader implements EventMarker {
    public final Observable<List<Long>> loadMainSongIds() {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String appVersion = DeviceInfo.getVersionName(App.getAppContext());
        // emailAddress holds the advertising id; it fills the same BodyGetMain slot that
        // loadSongsByIds fills with adId.
        String emailAddress = DeviceInfo.getAdvertisingId(App.getAppContext());
        // Starting at 0 means that if AppConfig.getElapsedDays throws, the error is printed and
        // the request still goes out with zero elapsed days; loadSongsByIds has no such guard.
        long elapsedDays = 0L;
        try {
            elapsedDays = AppConfig.getElapsedDays();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String buyChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        int isPro = UserManager.getInstance().isProUser() ? 1 : 0;
        // Example: a stored time of 10:00 and a current time of 19:00 give 9 hours, which is at
        // least 8, so a refresh is due; at 15:00 the gap is 5 hours and no request is made. A
        // missing key defaults to 0, so the first run always refreshes. This method only reads the
        // timestamp.
        boolean needRefreshData = System.currentTimeMillis() - PrefsStore.getInstance().getLong("KEY_UPDATE_MAIN_SONG_TIME", 0) >= TimeUnit.HOURS.toMillis(8);
        // Defaults to 0 when never set and is sent unchanged in the request body.
        int testsong = PrefsStore.getInstance().getInt("key_use_test_song", 0);
        if (needRefreshData) {
            // observeOn comes before the outer ObservableMap, so CatalogueStoreMapper(2) runs on
            // the main thread, unlike the mappers in ServerConfigSource.
            return new ObservableMap(ServiceHolder.mainApi.getMainData(
                            DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5A1EB106DA26999047D28F50C0DAA840D50880EFE9D01679D089B524BB1BC12EA"),
                            new BodyGetMain(isPro, versionCode, buyChannel, appVersion, emailAddress, elapsedDays, 609, testsong))
                    .map(SchedulerHolder.instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                    new com.applovin.exoplayer2.g.e.CatalogueStoreMapper(2));
        } else {
            // EmptyEmitter calls neither onNext nor onComplete, so subscribers see no items and a
            // caller waiting for completion waits indefinitely.
            return new ObservableCreate<>(new EmptyEmitter());
        }
    }


    /**
     * songIds is passed unchanged into BodyGetSong, and the result is mapped by
     * SongsStoreMapper(1) on the main thread. There is no eight-hour throttle here.
     */
    public final ObservableMap loadSongsByIds(List songIds) {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String adId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String encryptedChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        int isProUser = UserManager.getInstance().isProUser() ? 1 : 0;
        int useTestSong = PrefsStore.getInstance().getInt("key_use_test_song", 0);

        return new ObservableMap<>(ServiceHolder.mainApi
                .getSongs(
                        DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5A1EB106DA26999047D28F50C0DAA840DF0554EE7751E983E2DFAC548FF19839B"),
                        new BodyGetSong(isProUser,
                                versionCode,
                                encryptedChannel,
                                versionName,
                                adId,
                                elapsedDays,
                                609,
                                songIds,
                                useTestSong)
                )
                .map(SchedulerHolder.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                new com.applovin.exoplayer2.j.SongsStoreMapper(1));
    }
}
