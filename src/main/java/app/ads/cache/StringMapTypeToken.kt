package app.ads.cache

import com.google.gson.reflect.TypeToken

/** The Gson type of the stored map from asset URL to cached file name. */
class StringMapTypeToken : TypeToken<MutableMap<String, String>>()
