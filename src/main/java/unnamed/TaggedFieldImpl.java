/*
 * The TaggedField property of one field.
 */
package unnamed;

public final class TaggedFieldImpl implements TaggedField {
    public final int tag;
    public final TaggedEncoding encoding;

    public TaggedFieldImpl(int tag, TaggedEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
