/*
 * Accepts a Record in its constructor but keeps no state, so instances carry no data.
 */
package records;

import com.rensavo.loop.maker.tap.greendao.Record;

public final class EmptyRecordHolder
{
    public EmptyRecordHolder(Record record)
    {
    }
}
