/*
 * Holds one value that readers take from the value field.
 */
package unnamed;

public class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
