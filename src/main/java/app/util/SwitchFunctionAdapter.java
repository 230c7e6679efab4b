/*
 * One class serves several callback interfaces, and the constructor's type value chooses what
 * fromBundle and apply run; test ignores it. fromBundle uses a_2.OooO00o for type 0 and i.OooO00o
 * for anything else. apply unwraps a ResponseResult map on status 200 for type 2, reads a Cursor
 * through SQLiteEventStore.OooOO0 for type 3, and parses a String with RegistryXmlParser for other
 * types. The type must match the argument it will receive, or the casts throw ClassCastException.
 */
package app.util;

import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.applovin.exoplayer2.j.i;
import com.github.dranorix.repository.beans.ResponseResult;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;

public final class SwitchFunctionAdapter implements g_2.a_2, Function, SQLiteEventStore.Function, Predicate, CheckedFunction {
    public final int type;

    public SwitchFunctionAdapter(int i) {
        this.type = i;
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return a_2.OooO00o(bundle);
            default:
                return i.OooO00o(bundle);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 2:
                ResponseResult responseResult = (ResponseResult) obj;
                // Any other status gives null. On 200, data is cast to Map without checking its
                // element types.
                if (responseResult.status == 200) {
                    return (Map) responseResult.data;
                }
                return null;
            case 3:
                return SQLiteEventStore.OooOO0((Cursor) obj);
            default:
                return RegistryXmlParser.OooO0OO((String) obj);
        }
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        return UbCache.OooO00o((AdMarkup) obj);
    }
}
