package com.rensavo.loop.maker.tap.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.MainApi;
import app.download.DownloadApi;

import com.common.core.utils.DesUtils;
import com.github.dranorix.repository.beans.ResponseResult;
import com.github.dranorix.repository.beans.ResponseResults;
import com.rensavo.loop.maker.tap.repository.beans.BodyGetMain;
import com.rensavo.loop.maker.tap.repository.beans.BodyGetSong;
import com.rensavo.loop.maker.tap.repository.beans.ResponseMainBean;
import com.rensavo.loop.maker.tap.repository.beans.ResponseSong;

import java.io.File;
import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's Retrofit APIs, built as RetrofitFactory builds them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    private MockWebServer server;
    private Retrofit retrofit;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(new File(BackendServer.DATA_DIR), 0);
        retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCatalogueGivesCategoriesAndTheSongsAskedFor() {
        MainApi api = retrofit.create(MainApi.class);
        ResponseResult<ResponseMainBean> main = api.getMainData(
                DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5A1EB106DA26999047D28F50C0DAA840D50880EFE9D01679D089B524BB1BC12EA"),
                new BodyGetMain(0, 1, "", "1.0", "", 0, 609, 0)).blockingFirst();
        assertEquals(200, main.status);
        assertEquals(2, main.data.categories.size());
        assertEquals(3, main.data.results.size());

        ResponseResults<ResponseSong> songs = api.getSongs(
                DesUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A38B72514D0A2E07AF2D99DF1A436749B5A1EB106DA26999047D28F50C0DAA840DF0554EE7751E983E2DFAC548FF19839B"),
                new BodyGetSong(0, 1, "", "1.0", "", 0, 609, Arrays.asList(3L), 0)).blockingFirst();
        assertEquals(1, songs.data.size());
        assertEquals("Bass Drop", songs.data.get(0).songName);
        assertEquals(server.url("/files/song-3.zip").toString(), songs.data.get(0).padsUrl);
    }

    @Test
    public void aSongArchiveDownloadsAndAMissingFileIsNotFound() throws Exception {
        DownloadApi api = retrofit.create(DownloadApi.class);
        byte[] archive = api.downloadFile(server.url("/files/song-1.zip").toString()).blockingLast().bytes();
        assertTrue(archive.length > 0);
        try {
            api.downloadFile(server.url("/files/song-9.zip").toString()).blockingFirst();
            throw new AssertionError("a missing file was served");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
