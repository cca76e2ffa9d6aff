/*
 * The read-only entry set of a one-entry map, key at slot 0 and value at slot 1; membership asks
 * the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final Map map;
    public final Object[] keysAndValues;

    public MapEntrySet(Map map, Object[] keysAndValues) {
        this.map = map;
        this.keysAndValues = keysAndValues;
    }

    /**
     * Non-entries and entries with a null value are never contained.
     */
    public final boolean contains(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object value = entry.getValue();
        // Membership compares the entry's value with what the map holds for its key, not with the
        // slots held here.
        return value != null && value.equals(this.map.get(entry.getKey()));
    }

    public final Iterator iterator() {
        // Iteration yields a single immutable entry built from slots 0 and 1.
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry(this.keysAndValues[0],
                this.keysAndValues[1])).iterator();
    }

    public final int size() {
        return 1;
    }
}
