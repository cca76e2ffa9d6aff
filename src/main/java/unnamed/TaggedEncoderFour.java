/*
 * An encoder singleton that builds descriptors for tagged fields 1 to 4 when the class loads, and
 * whose encode throws for any object.
 */
package unnamed;

public final class TaggedEncoderFour implements ValueEncoder {
    public static final TaggedEncoderFour INSTANCE = new TaggedEncoderFour();

    static {
        // Each block builds a descriptor from the TaggedField type, a field number and the default
        // tagged encoding; the result is not kept.
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(1, TaggedEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(2, TaggedEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(3, TaggedEncoding.DEFAULT)));
        // Field 4 is the only step this encoder has beyond the three-field tagged encoder.
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(TaggedField.class,
                new TaggedFieldImpl(4, TaggedEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object context) {
        // Encoding always fails with the exception from EncoderHelpers.unsupported for the given
        // object, whatever the context.
        throw EncoderHelpers.unsupported(obj);
    }
}
