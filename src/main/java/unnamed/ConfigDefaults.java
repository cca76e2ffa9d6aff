/*
 * The defaults of a configuration: its items and four optional parts; the mask marks the parts
 * given no value, which stay null.
 */
package unnamed;

import java.util.List;

public final class ConfigDefaults {
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ConfigDefaults(List items, Object first, Object second, Object third, Object fourth, int mask) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
