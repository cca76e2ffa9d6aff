/*
 * The content of an inserted item.
 */
package unnamed;

public interface ItemPayload {
}
