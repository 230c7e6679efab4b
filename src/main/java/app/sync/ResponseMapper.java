/*
 * Groups three callbacks: an RxJava function that unwraps a ResponseResult into its data map, an
 * empty transport-schedule callback, and a version extractor that passes a Context to
 * FirebaseCommonRegistrar.OooO0O0.
 */
package app.sync;

import android.content.Context;

import com.github.dranorix.repository.beans.ResponseResult;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper implements Function, TransportScheduleCallback, LibraryVersionComponent.VersionExtractor {
    @Override
    public final Object apply(Object o) {
        ResponseResult t = (ResponseResult) o;
        // Only status 200 returns the data, cast to Map; any other status, such as 404 or 500,
        // yields null instead.
        return t.status == 200 ? (Map) t.data : null;
    }

    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.OooO0O0((Context) context);
    }
}
