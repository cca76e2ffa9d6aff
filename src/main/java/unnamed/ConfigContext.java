/*
 * The context a configuration lookup runs in.
 */
package unnamed;

public interface ConfigContext {
}
