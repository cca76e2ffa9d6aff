/*
 * Sizes of iterables.
 */
package unnamed;

import java.util.Collection;

public abstract class IterableHelpers {
    /** The size of a collection, or 10 as a first guess for any other iterable. */
    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
