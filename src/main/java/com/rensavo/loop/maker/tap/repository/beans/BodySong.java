/*
 * Request body for a single song that Gson serializes, holding a song id and client details.
 * Unlike the other request bodies here, it has getters and setters for every field, so a caller
 * can read or change any value before it is sent.
 */
package com.rensavo.loop.maker.tap.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodySong implements Serializable {

    /**
     * songId is a boxed Long and can be null. With Gson's default settings a null field is left
     * out of the JSON, rather than written as null.
     */
    @SerializedName("songId")
    private Long songId;

    @SerializedName("aid")
    private String aid;

    @SerializedName("cVersion")
    private int cVersion;

    @SerializedName("cVersionName")
    private String cVersionName;

    @SerializedName("channel")
    private String channel;

    /**
     * installDays is a long, while cVersion is an int.
     */
    @SerializedName("installDays")
    private long installDays;

    /**
     * The id is taken as a Long, so a null passes straight through to the songId field.
     */
    public BodySong(Long songId, String aid, int cVersion, String cVersionName, String channel, long installDays) {
        this.songId = songId;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.channel = channel;
        this.installDays = installDays;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public Long getSongId() {
        return songId;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    /**
     * Passing null here clears the id, and the songId key then drops out of the serialized JSON.
     */
    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
