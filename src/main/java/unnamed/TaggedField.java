/*
 * A tagged field property: its number and encoding.
 */
package unnamed;

public interface TaggedField {
}
