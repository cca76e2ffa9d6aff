/*
 * Makes fixed lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ListHelpers {
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so set writes through to it and
     * add throws.
     */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
