/*
 * Gson type token for reading a string-keyed map of SenseStatus values.
 */
package app.remote.config;

import com.common.statistics.repository.beans.SenseStatus;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SenseStatusMapType extends TypeToken<Map<String, SenseStatus>> {
    public SenseStatusMapType() {}
}
