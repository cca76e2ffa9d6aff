/*
 * Wraps values in MutableState, storing the shared NULL marker in place of null; NONE and PENDING
 * are further shared markers.
 */
package unnamed;

public abstract class PendingStates {
    public static final NamedMarker none = new NamedMarker("NONE", 1);
    public static final NamedMarker pending = new NamedMarker("PENDING", 1);

    public static final MutableState wrap(Object value) {
        if (value == null) {
            value = NullSentinels.nullValue;
        }
        return new MutableState(value);
    }
}
