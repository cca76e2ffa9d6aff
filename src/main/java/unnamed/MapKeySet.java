/*
 * The read-only key set of a map, over a list of its keys; membership asks the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapKeySet extends AbstractSet {
    public final Map map;
    public final List keys;

    public MapKeySet(Map map, List keys) {
        this.map = map;
        this.keys = keys;
    }

    public final boolean contains(Object key) {
        return this.map.get(key) != null;
    }

    public final Iterator iterator() {
        return this.keys.iterator();
    }

    public final int size() {
        return this.keys.size();
    }
}
