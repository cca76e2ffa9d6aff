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
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(1, TaggedEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(2, TaggedEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(3, TaggedEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object context) {
        // The exception made by EncoderHelpers.unsupported is thrown for any input, so this
        // encoder produces no output.
        throw EncoderHelpers.unsupported(obj);
    }
}
