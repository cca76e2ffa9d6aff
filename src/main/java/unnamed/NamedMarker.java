/*
 * A shared marker object known by its name.
 */
package unnamed;

public final class NamedMarker {
    public final String name;
    public final int kind;

    public NamedMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public final String toString() {
        return this.name;
    }
}
