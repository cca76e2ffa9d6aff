/*
 * The shared empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class NoItems extends AbstractList implements RandomAccess {
    public static final NoItems INSTANCE = new NoItems();

    /**
     * Every index throws; for example, get(0) reports "Empty list has no element at 0".
     */
    public final Object get(int i) {
        throw new IndexOutOfBoundsException("Empty list has no element at " + i);
    }

    public final int size() {
        return 0;
    }
}
