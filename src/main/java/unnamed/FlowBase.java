/*
 * A flow that can be rebuilt with another context, capacity and overflow policy.
 */
package unnamed;

public interface FlowBase extends SourceFlow {
    FlowBase copy(TaskContext context, int capacity, OverflowPolicy overflow);
}
