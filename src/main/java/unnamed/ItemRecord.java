/*
 * An item as it stands after a change.
 */
package unnamed;

public interface ItemRecord {
}
