/*
 * Creates one MainApi when the class is first initialized. Whichever of this class and
 * ProviderHolder runs first builds the shared RetrofitHolder factory, and the other reuses it.
 */
package app.ads;

import app.api.MainApi;
import app.interceptor.RetrofitFactory;
import app.network.RetrofitHolder;
import app.util.AppUtils;

public final class ServiceHolder {
    public static final MainApi mainApi;
    static {
        if (RetrofitHolder.retrofitFactory == null) {
            RetrofitHolder.retrofitFactory = RetrofitFactory.createService(15, AppUtils.decryptString(-668508154110L));
        }
        mainApi = RetrofitHolder.retrofitFactory.create(MainApi.class);
    }
}
