package com.rensavo.loop.maker.tap.greendao;

import java.io.Serializable;

/**
 * Row of the RECENT_PLAY table: when a song was last opened.
 */
public class RecentPlay implements Serializable {
    private static final long serialVersionUID = 2L;

    private Long songId;
    private long visitTime;

    public RecentPlay() {
    }

    public RecentPlay(Long songId, long visitTime) {
        this.songId = songId;
        this.visitTime = visitTime;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public long getVisitTime() {
        return this.visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

}
