/*
 * How a tagged field writes its integers.
 */
package unnamed;

public enum TaggedEncoding {
    DEFAULT
}
