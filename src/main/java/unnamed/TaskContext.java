/*
 * The context a flow runs in.
 */
package unnamed;

public interface TaskContext {
}
