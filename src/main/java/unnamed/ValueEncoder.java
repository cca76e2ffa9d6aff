/*
 * Encodes a value into the given context.
 */
package unnamed;

public interface ValueEncoder {
    void encode(Object obj, Object context);
}
