/*
 * A value read from a configuration.
 */
package unnamed;

public interface ConfigValue {
}
