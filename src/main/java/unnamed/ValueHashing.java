/*
 * Null-safe equality and hashing of values.
 */
package unnamed;

import java.util.Objects;

public abstract class ValueHashing {
    /**
     * True when both are null or when the first equals the second.
     */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hash(Object value) {
        // A null value hashes to 0.
        return Objects.hashCode(value);
    }
}
