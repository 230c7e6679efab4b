package com.rensavo.loop.maker.tap.greendao;

import java.io.Serializable;

/**
 * Row of the SONG table: a catalogue song, its download state and the user's love mark (0 none, 1 loved, 2 disliked).
 */
public class Song implements Serializable {
    private static final long serialVersionUID = 2L;

    private Long songId;
    private Long categoryId;
    private String categoryName;
    private String songName;
    private String singer;
    private String imageUrl;
    private String audioUrl;
    private String padsUrl;
    private String padsName;
    private String md5Code;
    private String padsColor;
    private int difficulty;
    private int unlockType;
    private boolean hasDownload;
    private boolean hasUnlock;
    private String localSongUrl;
    private int sort;
    private int duration;
    private String md5CodeAfter;
    private int love;

    public Song() {
    }

    public Song(Long songId, Long categoryId, String categoryName, String songName, String singer, String imageUrl, String audioUrl, String padsUrl, String padsName, String md5Code, String padsColor, int difficulty, int unlockType, boolean hasDownload, boolean hasUnlock, String localSongUrl, int sort, int duration, String md5CodeAfter, int love) {
        this.songId = songId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.songName = songName;
        this.singer = singer;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.padsUrl = padsUrl;
        this.padsName = padsName;
        this.md5Code = md5Code;
        this.padsColor = padsColor;
        this.difficulty = difficulty;
        this.unlockType = unlockType;
        this.hasDownload = hasDownload;
        this.hasUnlock = hasUnlock;
        this.localSongUrl = localSongUrl;
        this.sort = sort;
        this.duration = duration;
        this.md5CodeAfter = md5CodeAfter;
        this.love = love;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSongName() {
        return this.songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return this.singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getPadsUrl() {
        return this.padsUrl;
    }

    public void setPadsUrl(String padsUrl) {
        this.padsUrl = padsUrl;
    }

    public String getPadsName() {
        return this.padsName;
    }

    public void setPadsName(String padsName) {
        this.padsName = padsName;
    }

    public String getMd5Code() {
        return this.md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public String getPadsColor() {
        return this.padsColor;
    }

    public void setPadsColor(String padsColor) {
        this.padsColor = padsColor;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getUnlockType() {
        return this.unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public boolean getHasDownload() {
        return this.hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public boolean getHasUnlock() {
        return this.hasUnlock;
    }

    public void setHasUnlock(boolean hasUnlock) {
        this.hasUnlock = hasUnlock;
    }

    public String getLocalSongUrl() {
        return this.localSongUrl;
    }

    public void setLocalSongUrl(String localSongUrl) {
        this.localSongUrl = localSongUrl;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMd5CodeAfter() {
        return this.md5CodeAfter;
    }

    public void setMd5CodeAfter(String md5CodeAfter) {
        this.md5CodeAfter = md5CodeAfter;
    }

    public int getLove() {
        return this.love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    /** Unlock type 1 marks a song that is free for everyone. */
    public boolean isFreeSong() {
        return this.unlockType == 1;
    }

    /** A song that has not been downloaded yet needs its download. */
    public boolean needToDownload() {
        return !this.hasDownload;
    }

    /** A song can be played once it is unlocked or free. */
    public boolean canUseSong() {
        return this.hasUnlock || isFreeSong();
    }

}
