/*
 * The ProtoField property of one field.
 */
package unnamed;

public final class ProtoFieldImpl implements ProtoField {
    public final int tag;
    public final ProtoEncoding encoding;

    public ProtoFieldImpl(int tag, ProtoEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
