/*
 * The key of a configuration read.
 */
package unnamed;

public interface ConfigKey {
}
