/*
 * One method call: the method name and its arguments, which may be a map of named arguments.
 */
package unnamed;

import java.util.Map;

public final class MethodRequest {
    public final String method;
    public final Object arguments;

    public MethodRequest(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when there are no arguments; other arguments than a map throw. */
    public final Object argument(String key) {
        return this.arguments == null ? null : ((Map) this.arguments).get(key);
    }
}
