package app.remote.config;

import com.rensavo.loop.maker.tap.repository.beans.ResponseServerBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for the server's key/value list.
class ServerBeanListType extends TypeToken<List<ResponseServerBean>> {
    /**
     * The subclass keeps List<ResponseServerBean> available to Gson at runtime, despite erasure.
     */
    public ServerBeanListType() {}
}
