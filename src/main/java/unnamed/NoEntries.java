/*
 * The shared empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * AbstractMap derives size, get and containsKey from the empty entry set, so size is 0 and every
 * get returns null.
 */
public final class NoEntries extends AbstractMap {
    public static final NoEntries INSTANCE = new NoEntries();

    public final Set entrySet() {
        return Collections.emptySet();
    }
}
