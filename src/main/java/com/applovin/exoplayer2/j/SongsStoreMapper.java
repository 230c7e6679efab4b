package com.applovin.exoplayer2.j;

import app.callbacks3.ResponseMapper;
import app.songdb.DaoSessionHolder;

import com.github.dranorix.repository.beans.ResponseResults;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.repository.beans.ResponseSong;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Stores the songs of a by-id answer (kind 1): each keeps the local state of its stored row
 * (download, unlock, love). It gives whether the answer was stored.
 */
public final class SongsStoreMapper implements Function<Object, Object> {
    public final int kind;

    public SongsStoreMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        ResponseResults results = (ResponseResults) response;
        if (results.getStatus() != 200 || results.data == null) {
            return Boolean.FALSE;
        }
        DaoSessionHolder.getInstance();
        SongDao songDao = DaoSessionHolder.daoSession.getSongDao();
        List<Song> songs = new ArrayList<>();
        for (Object item : results.data) {
            ResponseSong song = (ResponseSong) item;
            songs.add(ResponseMapper.toSong(songDao.queryBuilder()
                    .where(new WhereCondition.PropertyCondition(SongDao.Properties.SongId, "=?", song.songId))
                    .build(), song));
        }
        songDao.insertOrReplaceInTx(songs);
        return Boolean.TRUE;
    }
}
