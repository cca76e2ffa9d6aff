/*
 * Runs a block in the caller's scope and returns what it returns.
 */
package unnamed;

public abstract class ScopeRunner {
    public static Object runInScope(CollectBlock block, SuspendCallback callback) {
        return block.invoke(callback);
    }
}
