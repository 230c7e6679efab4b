package app.callbacks3;

import android.util.Base64;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensavo.loop.maker.tap.repository.beans.ResponseAdRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad rules that ConfigSync.fetchAdRules stores under KEY_AD_RULES (Base64 of their JSON).
 */
public final class AdRulesHelper {
    private AdRulesHelper() {
    }

    /** The stored rules; none when nothing is stored yet or the stored text can't be read. */
    public static List<ResponseAdRules> loadAdRules() {
        String stored = PrefsStore.getString("KEY_AD_RULES", "");
        if (TextUtils.isEmpty(stored)) {
            return new ArrayList<>();
        }
        try {
            String json = new String(Base64.decode(stored.getBytes(), Base64.NO_WRAP));
            List<ResponseAdRules> rules = new Gson().fromJson(json, new TypeToken<List<ResponseAdRules>>() {}.getType());
            return rules != null ? rules : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** One rule per ad platform: of several, the one with the latest unlock time. */
    public static Map<String, ResponseAdRules> latestRulesByPlatform(List<ResponseAdRules> rules) {
        Map<String, ResponseAdRules> byPlatform = new HashMap<>();
        if (rules == null) {
            return byPlatform;
        }
        for (ResponseAdRules rule : rules) {
            ResponseAdRules kept = byPlatform.get(rule.adPlatform);
            if (kept == null || kept.unlockTimeMillis < rule.unlockTimeMillis) {
                byPlatform.put(rule.adPlatform, rule);
            }
        }
        return byPlatform;
    }
}
