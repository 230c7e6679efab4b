/*
 * Holds the single Record given at construction in a public final field.
 */
package records;

import com.rensavo.loop.maker.tap.greendao.Record;

public final class RecordCarrier
{
    public final Record record;

    public RecordCarrier(Record record)
    {
        this.record = record;
    }
}
