/*
 * Serializable value that holds a pad's index as a string, which may be "undefined", and its start
 * time, which PadAdapter uses to group pads into rows.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.bean;

import java.io.Serializable;

public class Pad implements Serializable {
    private String padIndex;
    private int start;

    public Pad(String padIndex, int start) {
        this.padIndex = padIndex;
        this.start = start;
    }

    public String getPadIndex() {
        return padIndex;
    }

    public int getStart() {
        return start;
    }

    public void setPadIndex(String padIndex) {
        this.padIndex = padIndex;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
