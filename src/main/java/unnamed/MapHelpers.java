/*
 * Makes maps from pairs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapHelpers {
    /** A map of each pair's first to its second, in the pairs' order. */
    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
