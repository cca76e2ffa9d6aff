/*
 * The one value of a call that finished with nothing to return.
 */
package unnamed;

public enum NoResult {
    INSTANCE
}
