/*
 * A flow that hands each of its values to a collector; a suspended step returns
 * SuspendMarkers.COROUTINE_SUSPENDED.
 */
package unnamed;

public interface SourceFlow {
    Object collect(ValueCollector collector, SuspendCallback callback);
}
