/*
 * Holds one song reference and its sort number, usable both as a Serializable bean and as a
 * Gson-mapped object whose JSON names match the field names.
 */
package com.rensavo.loop.maker.tap.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewSong implements Serializable {
    private static final long serialVersionUID = 2L;

    /**
     * songId is a nullable Long; sortNum is a primitive and stays 0 when the JSON lacks it.
     */
    @SerializedName("songId")
    private Long songId;
    /* 顺序 */
    @SerializedName("sortNum")
    private int sortNum;

    public NewSong() {
    }

    public NewSong(Long songId, int sortNum) {
        this.songId = songId;
        this.sortNum = sortNum;
    }

    public Long getSongId() {
        return this.songId;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }


}
