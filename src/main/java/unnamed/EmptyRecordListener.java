/*
 * Ignores every item change, insertion and removal callback; each override has an empty body.
 */
package unnamed;

public final class EmptyRecordListener extends RecordListener {
    @Override
    public final void onItemChanged(int i, ItemRecord item) {
    }

    @Override
    public final void onItemInserted(int i, ItemPayload payload) {
    }

    @Override
    public final void onItemRemoved(int i) {
    }
}
