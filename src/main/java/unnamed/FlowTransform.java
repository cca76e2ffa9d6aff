/*
 * Turns one upstream value into whatever it emits to the collector.
 */
package unnamed;

public interface FlowTransform {
    Object transform(ValueCollector collector, Object value, SuspendCallback callback);
}
