package app.callbacks3;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Keeps the festivals that ServerConfigSource.fetchPromoConfig brings where FestivalCache reads
 * them, with the time of the fetch that FestivalChecker checks.
 */
public final class FestivalSaver implements Consumer<List<ResponseFestival>> {
    @Override
    public void accept(List<ResponseFestival> festivals) {
        PrefsStore.putString("key_festival_data", new Gson().toJson(festivals));
        PrefsStore.putLong(System.currentTimeMillis(), "key_get_festival_time_millis");
    }
}
