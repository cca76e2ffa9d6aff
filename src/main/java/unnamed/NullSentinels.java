/*
 * Holds one shared marker, named NULL, that stands in for null.
 */
package unnamed;

public abstract class NullSentinels {
    public static final NamedMarker nullValue = new NamedMarker("NULL", 1);
}
