/*
 * The continuation handed along a flow's calls.
 */
package unnamed;

public interface SuspendCallback {
}
