package com.rensavo.loop.maker.tap.greendao;

import java.io.Serializable;

/**
 * Row of the RECORD table: a saved recording of a song. adLayout is not stored; the music list uses a Record holding only it as its ad row.
 */
public class Record implements Serializable {
    private static final long serialVersionUID = 2L;

    private Long id;
    private String recordUrl;
    private java.util.Date createTime;
    private String recordName;
    private Long songId;

    private transient android.view.View adLayout;

    public Record() {
    }

    public Record(Long id, String recordUrl, java.util.Date createTime, String recordName, Long songId) {
        this.id = id;
        this.recordUrl = recordUrl;
        this.createTime = createTime;
        this.recordName = recordName;
        this.songId = songId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecordUrl() {
        return this.recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public java.util.Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public android.view.View getAdLayout() {
        return this.adLayout;
    }

    public void setAdLayout(android.view.View adLayout) {
        this.adLayout = adLayout;
    }

}
