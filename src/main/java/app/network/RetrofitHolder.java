/*
 * Holds static Retrofit instances and builds a shared DownloadApi on first use.
 */
package app.network;

import app.download.DownloadApi;
import app.interceptor.RetrofitFactory;
import app.util.AppUtils;

import retrofit2.Retrofit;

public class RetrofitHolder {

    public static Retrofit retrofitFactory;
    public static Retrofit retrofit;

    public RetrofitHolder() {
    }

    public static final class BugApiHolder {
        public static final DownloadApi downloadApi;

        static {
            if (retrofit == null) {
                retrofit = RetrofitFactory.createService(150, AppUtils.decryptString(-767292401918L));
            }
            downloadApi = retrofit.create(DownloadApi.class);

        }
    }
}
