/*
 * A flow operator over an upstream flow, holding its buffer settings and context.
 */
package unnamed;

public abstract class FlowOperatorBase implements FlowBase {
    public final int capacity;
    public final OverflowPolicy overflow;
    public final TaskContext context;
    public final SourceFlow upstream;

    public FlowOperatorBase(int capacity, OverflowPolicy overflow, TaskContext context, SourceFlow flow) {
        this.capacity = capacity;
        this.overflow = overflow;
        this.context = context;
        this.upstream = flow;
    }
}
