/*
 * Orders Pair objects by their Long second value, ascending: a pair with 5 sorts before one with
 * 9, and equal values compare as 0. A non-Pair argument throws ClassCastException, and a null
 * second value throws NullPointerException.
 */
package ui.home;

import android.util.Pair;

import com.rensavo.loop.maker.tap.uiutils.adad.Base10Activity;

import java.util.Comparator;

public
final class PairTimeComparator implements Comparator
{
    @Override
    public int compare(Object arg0, Object arg1)
    {

        Pair<?, Long> face1 = (Pair<?, Long>) arg0;
        Pair<?, Long> face2 = (Pair<?, Long>) arg1;
        String selectedTable = Base10Activity.selectedTable;
        return face1.second < face2.second ? -1 : face1.second > face2.second ? 1 : 0;
    }
}
