/*
 * The scalar field kinds of the wire format, in their declared order.
 */
package unnamed;

public enum ScalarKind {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, MESSAGE, BYTES, UINT32, ENUM, SFIXED32,
    SFIXED64, SINT32, SINT64
}
