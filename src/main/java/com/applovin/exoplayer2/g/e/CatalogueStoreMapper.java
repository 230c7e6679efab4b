package com.applovin.exoplayer2.g.e;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.github.dranorix.repository.beans.ResponseResult;
import com.google.gson.Gson;
import com.rensavo.loop.maker.tap.greendao.DaoSession;
import com.rensavo.loop.maker.tap.greendao.SongInfo;
import com.rensavo.loop.maker.tap.repository.beans.ResponseMainBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stores the main catalogue answer (kind 2): categories, the catalogue's song ids, the new songs
 * and the banner messages replace the stored ones, and the refresh time is noted. It gives the
 * song ids, whose songs are fetched next; an answer that is not 200 stores nothing and gives none.
 */
public final class CatalogueStoreMapper implements Function<Object, Object> {
    public final int kind;

    public CatalogueStoreMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        ResponseResult result = (ResponseResult) response;
        List<Long> ids = new ArrayList<>();
        if (result.status != 200 || result.data == null) {
            return ids;
        }
        ResponseMainBean main = (ResponseMainBean) result.data;
        DaoSessionHolder.getInstance();
        DaoSession session = DaoSessionHolder.daoSession;
        if (main.categories != null) {
            session.getCategoryDao().deleteAll();
            session.getCategoryDao().insertOrReplaceInTx(main.categories);
        }
        if (main.results != null) {
            session.getSongInfoDao().deleteAll();
            session.getSongInfoDao().insertOrReplaceInTx(main.results);
            for (SongInfo info : main.results) {
                ids.add(info.getSongId());
            }
        }
        if (main.news != null) {
            session.getNewSongDao().deleteAll();
            session.getNewSongDao().insertOrReplaceInTx(main.news);
        }
        if (main.banners != null) {
            PrefsStore.putString("KEY_BANNER_MESSAGE", new Gson().toJson(main.banners));
        }
        PrefsStore.putLong(System.currentTimeMillis(), "KEY_UPDATE_MAIN_SONG_TIME");
        return ids;
    }
}
