/*
 * Collects the operator's upstream, passing each value through the operator's handler to the
 * collector.
 */
package unnamed;

public final class CollectBlock {
    public final ChannelFlowCopy flow;
    public final ValueCollector collector;
    public final SuspendCallback callback;

    public CollectBlock(ChannelFlowCopy flow, ValueCollector collector, SuspendCallback callback) {
        this.flow = flow;
        this.collector = collector;
        this.callback = callback;
    }

    public final Object invoke(SuspendCallback callback) {
        return this.flow.upstream.collect(
                (value, next) -> this.flow.handler.transform(this.collector, value, next), callback);
    }
}
