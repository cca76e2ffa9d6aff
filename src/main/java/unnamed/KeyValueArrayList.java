/*
 * A read-only one-item list over slot offset of a key/value array: 0 for the key, 1 for the value.
 */
package unnamed;

import java.util.AbstractList;

public final class KeyValueArrayList extends AbstractList {
    public final Object[] keysAndValues;
    public final int offset;

    public KeyValueArrayList(Object[] keysAndValues, int offset) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
    }

    public final Object get(int i) {
        if (i != 0) {
            throw new IndexOutOfBoundsException("index " + i + ", size 1");
        }
        return this.keysAndValues[this.offset];
    }

    public final int size() {
        return 1;
    }
}
