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
        Class<TaggedField> cls = TaggedField.class;
        TaggedEncoding encoding = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls, new TaggedFieldImpl(1, encoding)));
        Class<TaggedField> cls2 = TaggedField.class;
        TaggedEncoding encoding2 = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls2, new TaggedFieldImpl(2, encoding2)));
        Class<TaggedField> cls3 = TaggedField.class;
        TaggedEncoding encoding3 = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls3, new TaggedFieldImpl(3, encoding3)));
        // Field 4 is the only step this encoder has beyond the three-field tagged encoder.
        Class<TaggedField> cls4 = TaggedField.class;
        TaggedEncoding encoding4 = TaggedEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.taggedFieldDescriptor(cls4, new TaggedFieldImpl(4, encoding4)));
    }

    public final void encode(Object obj, Object context) {
        // Encoding always fails with the exception from EncoderHelpers.unsupported for the given
        // object, whatever the context.
        throw EncoderHelpers.unsupported(obj);
    }
}
