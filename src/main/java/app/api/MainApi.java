/*
 * Retrofit interface for the app's content calls. Each one POSTs a JSON body to the URL the caller
 * supplies and returns an Observable of the parsed reply. The calls differ in body and reply type.
 * getMainData wraps its result in ResponseResult, getSongs uses the ResponseResults wrapper, and
 * getLessons returns ResponseLession directly, without any status wrapper.
 */
package app.api;

import com.rensavo.loop.maker.tap.repository.beans.BodyGetMain;
import com.rensavo.loop.maker.tap.repository.beans.BodyGetSong;
import com.rensavo.loop.maker.tap.repository.beans.BodySong;
import com.rensavo.loop.maker.tap.repository.beans.ResponseLession;
import com.rensavo.loop.maker.tap.repository.beans.ResponseMainBean;
import com.rensavo.loop.maker.tap.repository.beans.ResponseSong;
import com.github.dranorix.repository.beans.ResponseResult;
import com.github.dranorix.repository.beans.ResponseResults;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MainApi {

    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<ResponseResult<ResponseMainBean>> getMainData(@Url String url, @Body BodyGetMain bodyGetMain);

    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<ResponseResults<ResponseSong>> getSongs(@Url String url, @Body BodyGetSong bodySong);

    /**
     * Because there is no wrapper, any status check on the lessons reply has to come from
     * ResponseLession itself.
     */
    @POST()
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<ResponseLession> getLessons(@Url String url, @Body BodySong bodySong);
}
