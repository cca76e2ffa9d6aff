/*
 * How a proto field writes its integers.
 */
package unnamed;

public enum ProtoEncoding {
    DEFAULT
}
