/*
 * A source of configuration: its extensions, shared defaults, availability, reads and size.
 */
package unnamed;

import java.util.Map;

public interface ConfigSource {
    Map getExtensions();

    ConfigDefaults getDefaultInstance();

    boolean isAvailable();

    Object readFrom(ConfigKey key, ConfigValue value);

    Object readNull(ConfigKey key);

    Object getOrNull(ConfigContext context);

    long getSize();
}
