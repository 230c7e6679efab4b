/*
 * Open-addressing hash set with linear probing over a power-of-two table: add inserts or ignores
 * duplicates and doubles the table at three-quarters load, and removeAndShift closes the gap a
 * removal leaves so probe chains stay unbroken. The fields are public and removeAndShift takes the
 * table and mask as arguments, so callers must pass the current ones.
 */
package io.reactivex.rxjava3.internal.util;

public final class OpenHashSet<T> {
    public T[] table;
    public int mask;
    public int size;
    public int threshold;

    public OpenHashSet() {
        // numberOfLeadingZeros(15) is 28, so p is 16, giving mask 15 and threshold 12.
        int p = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = p - 1;
        this.threshold = (int) (0.75f * p);
        this.table = (T[]) new Object[p];
    }

    private int mix(int h) {
        // Multiplying and then folding the high half into the low half spreads the hash bits, so
        // the mask, which keeps only low bits, still sees them.
        int h2 = h * (-1640531527);
        return h2 ^ (h2 >>> 16);
    }

    public void add(T value) {
        T v;
        T[] a = this.table;
        int m = this.mask;
        int pos = mix(value.hashCode()) & m;
        while (true) {
            T v2 = a[pos];
            if (v2 != null) {
                if (v2.equals(value)) {
                    return;
                }
                pos = (pos + 1) & m;
            } else {
                a[pos] = value;
                int i = this.size + 1;
                this.size = i;
                // Example: the 12th insert into 16 slots triggers growth to 32 slots, mask 31 and
                // threshold 24.
                if (i >= this.threshold) {
                    T[] a2 = this.table;
                    int length = a2.length;
                    int newCap = length << 1;
                    int m2 = newCap - 1;
                    T[] b = (T[]) new Object[newCap];
                    int len = i;
                    while (true) {
                        if (len != 0) {
                            len--;
                            do {
                                length--;
                                v = a2[length];
                            } while (v == null);
                            int pos2 = mix(v.hashCode()) & m2;
                            if (b[pos2] != null) {
                                do {
                                    pos2 = (pos2 + 1) & m2;
                                } while (b[pos2] != null);
                            }
                            b[pos2] = v;
                        } else {
                            this.mask = m2;
                            this.threshold = (int) (newCap * 0.75f);
                            this.table = b;
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    public void removeAndShift(int startPos, int m, T[] a) {
        this.size--;
        while (true) {
            int pos = startPos + 1;
            while (true) {
                pos &= m;
                T v = a[pos];
                if (v == null) {
                    a[startPos] = null;
                    return;
                }
                int slot = mix(v.hashCode()) & m;
                // Moves v into the hole only when its home slot lies cyclically outside (startPos,
                // pos]; otherwise moving it would put it ahead of its home and break lookups.
                if (startPos <= pos ? startPos >= slot || slot > pos : startPos >= slot && slot > pos) {
                    a[startPos] = v;
                    startPos = pos;
                    break;
                }
                pos++;
            }
        }
    }
}
