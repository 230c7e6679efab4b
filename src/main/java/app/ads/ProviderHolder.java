/*
 * Creates one ConfigApi when the class is first initialized, using the shared factory in
 * RetrofitHolder and building that factory first if it is still null.
 */
package app.ads;

import app.api.ConfigApi;
import app.interceptor.RetrofitFactory;
import app.network.RetrofitHolder;
import app.util.AppUtils;

public final class ProviderHolder {
    public static final ConfigApi configApi;
    static {
        if (RetrofitHolder.retrofitFactory == null) {
            RetrofitHolder.retrofitFactory = RetrofitFactory.createService(15, AppUtils.decryptString(-668508154110L));
        }
        configApi = RetrofitHolder.retrofitFactory.create(ConfigApi.class);
    }
}
