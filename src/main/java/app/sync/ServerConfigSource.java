/*
 * Builds four RxJava pipelines for remote configuration, each posting the same BodyServerConfig to
 * a different configApi endpoint whose path comes from DesUtils.decrypt. The body fields (version
 * code and name, advertising id, elapsed days and the AES-encrypted buy channel) are read when the
 * method is called, not when the Observable is subscribed. A caller that subscribes later
 * therefore sends the values from call time. Each response goes through SchedulerHolder.instance,
 * is subscribed on the io scheduler, and is finally wrapped in an ObservableMap with a
 * method-specific function. The methods keep no fields, so they can be called in any order.
 */
package app.sync;

import app.ads.ProviderHolder;

import com.applovin.exoplayer2.a.o00O0O_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.repository.beans.BodyServerConfig;
import com.common.core.utils.DesUtils;
import com.common.statistics.utils.AesUtil;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.UserManager;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import app.festival.DeviceInfo;

import app.util.VideoPreparedListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.scheduling.SchedulerHolder;

public final class ServerConfigSource {
    public final ObservableMap fetchServerConfig() {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String buyUserChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        // The constants 609L and 2 are the same in every request of this class. There is no
        // observeOn, so mapped results are delivered on the io thread unless the subscriber
        // switches threads.
        Observable apiObservable = ProviderHolder.configApi.getServerConfig(DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C14EE9C6D290995DA7FD046FAF64F6AD74C100A51D3F97842C3B9543F9A88FBE4"), new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, buyUserChannel, elapsedDays)).map(SchedulerHolder.instance).subscribeOn(Schedulers.io());
        VideoPreparedListener resultsMapper = new VideoPreparedListener();
        // VideoPreparedListener is the last mapping step here, the same one fetchPromoConfig uses.
        ObservableMap observableWrap = new ObservableMap<>(apiObservable, resultsMapper);
        return observableWrap;
    }

    public final ObservableMap fetchLocaleConfig() {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String buyUserChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        Locale locale = Locale.getDefault();
        Observable apiObservable = ProviderHolder.configApi.getAppInfo(DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C85B74D199926A0A5FD5CCF9BC6FB6117"), new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, buyUserChannel, elapsedDays)).map(SchedulerHolder.instance).subscribeOn(Schedulers.io());
        // The body matches fetchServerConfig and only the endpoint and the final function differ;
        // here ConfigDataMapper is built with argument 3.
        com.applovin.exoplayer2.d.ConfigDataMapper valueFunction = new com.applovin.exoplayer2.d.ConfigDataMapper(3);
        ObservableMap observableWrap = new ObservableMap<>(apiObservable, valueFunction);
        return observableWrap;
    }

    /**
     * Same request body as fetchServerConfig. Results pass through VideoPreparedListener.
     */
    public final ObservableMap fetchPromoConfig() {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());
        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String buyUserChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());
        Observable apiObservable = ProviderHolder.configApi.getFestivals(DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B512E87379DF06639A8F25E95ED1B8FD915474533AD8E70C22F8F95ECD767D2756"), new BodyServerConfig(609L, 2, advertisingId, versionCode, versionName, buyUserChannel, elapsedDays)).map(SchedulerHolder.instance).subscribeOn(Schedulers.io());
        VideoPreparedListener resultsMapper = new VideoPreparedListener();
        ObservableMap observableWrap = new ObservableMap<>(apiObservable, resultsMapper);
        return observableWrap;
    }


    /**
     * This uses the same body and pipeline as the other three methods; only the getDialogs
     * endpoint and the final o00O0O_2 function differ.
     */
    public final ObservableMap fetchFeatureConfig() {
        int versionCode = DeviceInfo.getVersionCode(App.getAppContext());

        String versionName = DeviceInfo.getVersionName(App.getAppContext());
        String advertisingId = DeviceInfo.getAdvertisingId(App.getAppContext());
        long elapsedDays = AppConfig.getElapsedDays();
        String buyUserChannel = AesUtil.encrypt(UserManager.getInstance().getBuyUserChannel());

        Observable apiObservable = ProviderHolder.configApi
                .getDialogs(DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C1CA88F8D937BC408B66A3AE812F0E1855E43D860BB60FE272537D48162A5A70D"), new BodyServerConfig(
                        609L,
                        2,
                        advertisingId,
                        versionCode,
                        versionName,
                        buyUserChannel,
                        elapsedDays))
                .map(SchedulerHolder.instance)
                .subscribeOn(Schedulers.io());

        // o00O0O_2 is constructed with argument 4 and used as the last mapping step.
        o00O0O_2 multiFunction = new o00O0O_2(4);

        return new ObservableMap<>(apiObservable, multiFunction);
    }
}
