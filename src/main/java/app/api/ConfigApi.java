/*
 * Retrofit interface whose calls each POST a JSON body to the URL the caller passes and return an
 * RxJava Observable of the parsed reply wrapper. getAdConfig sends a BodyAdConfig, and every other
 * call sends a BodyServerConfig. Replies come in three wrappers: ResponseResult for single items
 * or maps, ResponseResults for lists, and ResponseServerResultList for dialogs only. Six calls add
 * a no-cache header. getServerConfig and getSenseStatus send only the content type.
 */
package app.api;

import app.callbacks3.ServerTimeResponse;

import com.rensavo.loop.maker.tap.repository.beans.BodyAdConfig;
import com.rensavo.loop.maker.tap.repository.beans.BodyServerConfig;
import com.rensavo.loop.maker.tap.repository.beans.ResponseAdRules;
import com.rensavo.loop.maker.tap.repository.beans.ResponseAppInfo;
import com.rensavo.loop.maker.tap.repository.beans.ResponseServerResultList;
import com.common.statistics.repository.beans.SenseStatus;
import com.github.mitefen.beans.AdMessage;
import com.github.mitefen.beans.PlatformMessage;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.repository.beans.ResponseResult;
import com.github.dranorix.repository.beans.ResponseResults;
import com.messaging.fcm.beans.DialogBeans;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConfigApi {
    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseResult<ResponseAppInfo>> getAppInfo(@Url String url, @Body BodyServerConfig bodyServerConfig);

    /**
     * Unlike its neighbours, this call sends no cache-control header. Its reply uses the
     * ResponseResults wrapper around ServerTimeResponse, not ResponseResult.
     */
    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
    })
    Observable<ResponseResults<ServerTimeResponse>> getServerConfig(@Url String url, @Body BodyServerConfig bodyServerConfig);

    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseResult<PlatformMessage>> getAdConfig(@Url String url, @Body BodyAdConfig bodyAdConfig);

    /**
     * The payload is a map from string keys to AdMessage, so picking an entry by key is left to
     * whoever subscribes.
     */
    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseResult<Map<String, AdMessage>>> getAdMessages(@Url String url, @Body BodyServerConfig bodyServerConfig);

    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseResults<ResponseAdRules>> getAdRules(@Url String url, @Body BodyServerConfig bodyServerConfig);

    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseResults<ResponseFestival>> getFestivals(@Url String url, @Body BodyServerConfig bodyServerConfig);

    @POST
    @Headers({"Content-Type:application/json;charset=UTF-8"
            , "cache-control:no-cache"
    })
    Observable<ResponseServerResultList<DialogBeans>> getDialogs(@Url String url, @Body BodyServerConfig config);

    /**
     * Like getServerConfig, this call sends only the content-type header, without cache-control.
     */
    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<ResponseResult<Map<String, SenseStatus>>> getSenseStatus(@Url String url, @Body BodyServerConfig config);
}
