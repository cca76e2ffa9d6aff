/*
 * A value holder whose value may be replaced.
 */
package unnamed;

public final class MutableState extends ValueHolder {
    public MutableState(Object value) {
        super(value);
    }
}
