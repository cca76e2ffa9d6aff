/*
 * Tests whether two long values differ by the offset held in a shared state that starts at 0.
 */
package unnamed;

public final class OffsetChecker {
    public static final OffsetChecker INSTANCE = new OffsetChecker();
    public final ValueHolder offsetState = StateHolders.mutableOf(0L);

    public final boolean matchesOffset(long first, long second) {
        // True when second minus first equals the offset; with offset 3, first 2 and second 5 give
        // 2 - 5 + 3 = 0.
        return (first - second) + ((Number) offsetState.value).longValue() == 0;
    }
}
