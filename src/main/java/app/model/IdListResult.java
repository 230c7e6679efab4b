package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A count together with a list of integer ids.
 */
public final class IdListResult {
    public final int count;
    public final List<Integer> ids;

    /**
     * The list is kept by reference, and count is not checked against its size.
     */
    public IdListResult(int count, ArrayList<Integer> ids) {
        this.count = count;
        this.ids = ids;
    }
}
