/*
 * Told of each item change, insertion and removal.
 */
package unnamed;

public abstract class RecordListener {
    public abstract void onItemChanged(int i, ItemRecord item);

    public abstract void onItemInserted(int i, ItemPayload payload);

    public abstract void onItemRemoved(int i);
}
