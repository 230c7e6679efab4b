package com.rensavo.loop.maker.tap;

import app.interceptor.RetrofitFactory;
import app.settings.AppSettings;

import com.rensavo.loop.maker.tap.server.BackendServer;

import java.io.File;
import java.io.IOException;

/**
 * The stand-in backend for the whole test run: started once, its URL given to the app through
 * the setting RetrofitFactory reads. App.onCreate starts network fetches, so every test that
 * starts the app calls this first.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized String url() throws IOException {
        String url = System.getProperty(RetrofitFactory.SERVER_URL_PROPERTY);
        if (url == null) {
            url = BackendServer.start(new File(BackendServer.DATA_DIR), 0).url("/").toString();
            System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, url);
        }
        return url;
    }

    /**
     * The house-ad caches (messages and media files) start empty, as on a new install: their
     * defaults are hidden strings, which the ad cache can't read. Served placements load house
     * ads from the start, so every test that opens a screen calls this once the app is up.
     */
    public static void emptyHouseAdCaches() {
        AppSettings.Companion.getInstance().setTertiaryPref("");
        AppSettings.Companion.getInstance().setEncodedMap("");
    }
}
