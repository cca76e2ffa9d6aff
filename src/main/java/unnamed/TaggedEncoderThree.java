/*
 * An encoder singleton that builds descriptors for tagged fields 1, 2 and 3 in its static setup,
 * while encode rejects every object.
 */
package unnamed;

public final class TaggedEncoderThree implements ValueEncoder {
    public static final TaggedEncoderThree INSTANCE = new TaggedEncoderThree();

    static {
        // Each step pairs the TaggedField type with a field number and the default tagged encoding
        // and builds a descriptor that is not stored.
        Class<TaggedField> cls = TaggedField.class;
        TaggedEncoding encoding = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls, new TaggedFieldImpl(1, encoding)));
        Class<TaggedField> cls2 = TaggedField.class;
        TaggedEncoding encoding2 = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls2, new TaggedFieldImpl(2, encoding2)));
        Class<TaggedField> cls3 = TaggedField.class;
        TaggedEncoding encoding3 = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls3, new TaggedFieldImpl(3, encoding3)));
    }

    public final void encode(Object obj, Object context) {
        // The exception made by EncoderHelpers.unsupported is thrown for any input, so this
        // encoder produces no output.
        throw EncoderHelpers.unsupported(obj);
    }
}
