/*
 * Orders Lesson objects by ascending sort value; both arguments are cast to Lesson, so any other
 * type throws ClassCastException.
 */
package app.sync;

import com.rensavo.loop.maker.tap.greendao.Lesson;

import java.util.Comparator;

public final class LessonSortComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Lesson first = (Lesson) o1;
        Lesson second = (Lesson) o2;
        return Integer.compare(first.getSort(), second.getSort());
    }
}
