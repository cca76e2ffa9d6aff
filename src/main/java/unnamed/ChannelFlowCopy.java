/*
 * A flow operator that holds one transform over an upstream flow; copy rebuilds it with a new
 * context, capacity and overflow policy while reusing the same transform and upstream.
 */
package unnamed;

public final class ChannelFlowCopy extends FlowOperatorBase {
    public final FlowTransform handler;

    public ChannelFlowCopy(FlowTransform transform, SourceFlow flow, TaskContext context, int capacity,
            OverflowPolicy overflow) {
        super(capacity, overflow, context, flow);
        this.handler = transform;
    }

    @Override
    public final FlowBase copy(TaskContext context, int capacity, OverflowPolicy overflow) {
        return new ChannelFlowCopy(this.handler, this.upstream, context, capacity, overflow);
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendCallback callback) {
        // The block runs in a scope; if it suspends, the suspension marker is passed up unchanged,
        // otherwise NoResult.INSTANCE is returned.
        Object c = ScopeRunner.runInScope(new CollectBlock(this, collector, null), callback);
        if (c == SuspendMarkers.COROUTINE_SUSPENDED) {
            return c;
        }
        return NoResult.INSTANCE;
    }
}
