package com.rensavo.loop.maker.tap.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Row of the SONG_INFO table: one song id of the catalogue's "results" list.
 */
public class SongInfo implements Serializable {
    private static final long serialVersionUID = 2L;

    @SerializedName("songId")
    private Long songId;

    public SongInfo() {
    }

    public SongInfo(Long songId) {
        this.songId = songId;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

}
