package app.callbacks3;

import app.crypto.SubscribeRouter;
import app.festival.PrefsManager;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Keeps the festivals that ServerConfigSource.fetchPromoConfig brings where FestivalCache and
 * FestivalUtils.getFestivals read them, with the time of the fetch that FestivalChecker checks.
 */
public final class FestivalSaver implements Consumer<List<ResponseFestival>> {
    @Override
    public void accept(List<ResponseFestival> festivals) {
        String json = new Gson().toJson(festivals);
        PrefsStore.putString("key_festival_data", json);
        PrefsManager.getInstance().putString(SubscribeRouter.decodeValue(-15038800535726L), json);
        PrefsStore.putLong(System.currentTimeMillis(), "key_get_festival_time_millis");
    }
}
