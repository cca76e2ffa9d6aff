/*
 * A read-only Map holding exactly one entry, with the key at index 0 and the value at index 1 of
 * the array it is built from. The entry set, key set and values views are built on first request
 * and cached in transient fields, and the values view is shared by containsValue and values.
 * Lookups by key go through get, while equals, hashCode and toString work through the entry set.
 * clear, put, putAll and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SingletonImmutableMap implements Map, Serializable {
    public transient MapEntrySet entrySetCache;
    public transient MapKeySet keySetCache;
    /**
     * Slot 0 holds the key and slot 1 the value; the constructor keeps the given array reference
     * rather than copying it.
     */
    public final transient Object[] keysAndValues;
    public transient KeyValueArrayList valuesCache;

    public SingletonImmutableMap(Object[] keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean containsKey(Object key) {
        // This relies on get returning null only for a missing key, which holds because get fails
        // on a null stored value instead of returning it.
        return get(key) != null;
    }

    public final boolean containsValue(Object value) {
        KeyValueArrayList values = this.valuesCache;
        if (values == null) {
            // Offset 1 makes the list view read the value slot; the same cached list also serves
            // values().
            values = new KeyValueArrayList(this.keysAndValues, 1);
            this.valuesCache = values;
        }
        return values.contains(value);
    }

    public final Set entrySet() {
        MapEntrySet entries = this.entrySetCache;
        if (entries == null) {
            entries = new MapEntrySet(this, this.keysAndValues);
            this.entrySetCache = entries;
        }
        return entries;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        return entrySet().equals(((Map) other).entrySet());
    }

    public final Object get(Object key) {
        Object value;
        if (key != null) {
            Object[] array = this.keysAndValues;
            Object storedKey = array[0];
            // getClass() throws NullPointerException when slot 0 is null, so a null stored key
            // fails here instead of quietly matching nothing.
            storedKey.getClass();
            value = null;
            // Only a key equal to the stored one yields the value; for {"a"=1}, get("a") gives 1,
            // get("b") gives null, and get(null) returns null without reading the array.
            if (storedKey.equals(key)) {
                value = array[1];
                value.getClass();
            }
        } else {
            value = null;
        }
        return value;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    public final int hashCode() {
        Iterator iterator = entrySet().iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // The map hash is the sum of the entry hashes, the rule Map.hashCode sets, so an equal
            // map of another class gives the same hash.
            hash += entry != null ? entry.hashCode() : 0;
        }
        return hash;
    }

    public final boolean isEmpty() {
        return false;
    }

    public final Set keySet() {
        MapKeySet keys = this.keySetCache;
        if (keys == null) {
            // Offset 0 makes the list view read the key slot, which the key set then wraps.
            KeyValueArrayList keyList = new KeyValueArrayList(this.keysAndValues, 0);
            this.keySetCache = new MapKeySet(this, keyList);
            return this.keySetCache;
        }
        return keys;
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return 1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(8);
        sb.append('{');
        boolean first = true;
        // With one entry the loop runs once, giving output such as {a=1} with no separator.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    public final Collection values() {
        KeyValueArrayList values = this.valuesCache;
        if (values == null) {
            values = new KeyValueArrayList(this.keysAndValues, 1);
            this.valuesCache = values;
        }
        return values;
    }
}
