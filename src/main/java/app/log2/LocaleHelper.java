/*
 * Keeps the app's UI language in step with the code stored in preferences under
 * CURRENT_APP_LANGUAGE_CODE. applyLocale reads that code, seeds it with en when it is empty, and
 * pushes the matching Locale into the context's resource configuration. refresh only forwards to
 * BrowserConfigHelper.
 */
package app.log2;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

import app.callbacks3.PrefsStore;
import app.core.BrowserConfigHelper;

/**
 * 语言配置工具类
 */
public class LocaleHelper {

    public static void refresh() {
        BrowserConfigHelper.getInstance().requireDependency();
    }

    /**
     * Applies the stored app language to the context's resources, storing "en" first when none is set.
     *
     * @param context context whose resources are updated; nothing happens when null
     */
    public static void applyLocale(Context context) {
        if (context == null) return;

        PrefsStore.getInstance().getClass();
        // On first run there is no stored code, so en is written and applied at once; the common
        // path below then reads and applies it a second time.
        if (TextUtils.isEmpty(PrefsStore.getString("CURRENT_APP_LANGUAGE_CODE", ""))) {
            PrefsStore.getInstance().getClass();
            PrefsStore.putString("CURRENT_APP_LANGUAGE_CODE", "en");

            PrefsStore.getInstance().getClass();
            String string = PrefsStore.getString("CURRENT_APP_LANGUAGE_CODE", "en");
            Locale locale = new Locale(string);
            PrefsStore store = PrefsStore.getInstance();
            String language = locale.getLanguage();
            store.getClass();
            // The code was just set to en, so this writes the same value again.
            PrefsStore.putString("CURRENT_APP_LANGUAGE_CODE", language);
            Configuration configuration = context.getResources().getConfiguration();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            configuration.locale = locale;
            context.getResources().updateConfiguration(configuration, displayMetrics);
        }
        PrefsStore.getInstance().getClass();
        String value = PrefsStore.getString("CURRENT_APP_LANGUAGE_CODE", "");
        Locale locale2 = new Locale(value);

        Configuration configuration2 = context.getResources().getConfiguration();
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        PrefsStore.getInstance().getClass();
        String value1 = PrefsStore.getString("CURRENT_APP_LANGUAGE_CODE", "");
        // Any code containing tw, such as zh_tw, is mapped to the Taiwan locale rather than passed
        // to new Locale, which would take the whole string as the language.
        if (value1.contains("tw")) {
            configuration2.locale = Locale.TAIWAN;
        } else {
            configuration2.locale = locale2;
        }
        context.getResources().updateConfiguration(configuration2, displayMetrics2);
    }
}
