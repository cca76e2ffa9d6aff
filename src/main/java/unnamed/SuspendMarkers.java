/*
 * The marker a step returns when it suspended instead of finishing.
 */
package unnamed;

public abstract class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = new NamedMarker("COROUTINE_SUSPENDED", 1);
}
