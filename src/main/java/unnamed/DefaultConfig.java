/*
 * A fixed configuration source that is always available, has no extensions, reports size zero,
 * shares one defaults object, and answers reads by passing values through or returning null.
 */
package unnamed;

import java.util.Map;

public final class DefaultConfig implements ConfigSource {
    /**
     * Created once per instance and returned by every getDefaultInstance call, so all callers
     * share the same defaults.
     */
    public final ConfigDefaults defaults = new ConfigDefaults(NoItems.INSTANCE, null, null, null, null, 62);

    @Override
    public final Map getExtensions() {
        return NoEntries.INSTANCE;
    }

    @Override
    public final ConfigDefaults getDefaultInstance() {
        return this.defaults;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final Object readFrom(ConfigKey key, ConfigValue value) {
        // The key is ignored and the value is returned exactly as given.
        return value;
    }

    @Override
    public final Object readNull(ConfigKey key) {
        return null;
    }

    @Override
    public final Object getOrNull(ConfigContext context) {
        return null;
    }

    @Override
    public final long getSize() {
        return 0;
    }
}
