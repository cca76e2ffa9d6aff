/*
 * A protobuf field property: its number and integer encoding.
 */
package unnamed;

public interface ProtoField {
}
