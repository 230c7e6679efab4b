/*
 * Orders pads by ascending start, comparing them by the difference of their start values.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson;

import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;

import java.util.Comparator;

public final class PadStartComparator implements Comparator<Pad> {

    @Override
    public final int compare(Pad o1, Pad o2) {
        return o1.getStart()-o2.getStart();
    }
}
