/*
 * Holds one Record, fixed at construction, in a public final field.
 */
package records;

import com.rensavo.loop.maker.tap.greendao.Record;

public final class RecordHolder
{
    public final Record record;

    public RecordHolder(Record record)
    {
        this.record = record;
    }
}
