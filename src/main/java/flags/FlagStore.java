package flags;

/**
 * Boolean flags read by index.
 */
public final class FlagStore {

    public interface Accessor {
        boolean valueAt(int index);
    }
}
