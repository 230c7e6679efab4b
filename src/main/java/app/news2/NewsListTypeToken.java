/*
 * Named TypeToken for List<NewsAdapterBeans>, used by NewsCache.loadNewsObservable to parse cached
 * JSON.
 */
package app.news2;

import com.common.statistics.events.beans.NewsAdapterBeans;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<NewsAdapterBeans>> {
}
