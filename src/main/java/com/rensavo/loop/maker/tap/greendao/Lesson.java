/*
 * Holds one lesson row: an optional numeric id, the id of a related song, a finished flag, a sort
 * position and a list of Pad objects. It is a plain Serializable bean. The no-argument constructor
 * and setters let the DAO fill it from a cursor, while the full constructor builds it in one step.
 */
package com.rensavo.loop.maker.tap.greendao;

import java.io.Serializable;

public class Lesson implements Serializable  {
    private static final long serialVersionUID = 2L;

    /**
     * Stays null until the entity is inserted or loaded; the DAO then sets it from the row id.
     */
    private Long Id;

    private Long songId;

    private boolean isFinish;

    private int sort;

    /**
     * The list is stored and returned by reference, so changes made through getPads() affect the
     * entity; the DAO saves the whole list as one text column.
     */
    private java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> pads;

    public Lesson() {
    }

    public Lesson(Long Id, Long songId, boolean isFinish, int sort, java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> pads) {
        this.Id = Id;
        this.songId = songId;
        this.isFinish = isFinish;
        this.sort = sort;
        this.pads = pads;
    }

    public Long getId() {
        return Id;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> getPads() {
        return pads;
    }

    public Long getSongId() {
        return this.songId;
    }

    public int getSort() {
        return this.sort;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setPads(final java.util.List<com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad> pads) {
        this.pads = pads;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
