/*
 * Makes state holders.
 */
package unnamed;

public abstract class StateHolders {
    /**
     * The MutableState is returned under its ValueHolder type.
     */
    public static ValueHolder mutableOf(Object value) {
        return new MutableState(value);
    }
}
