/*
 * An encoder singleton that builds descriptors for four fields in its static setup, while encode
 * rejects every object it is given.
 */
package unnamed;

public final class ProtoEncoderFour implements ValueEncoder {
    public static final ProtoEncoderFour INSTANCE = new ProtoEncoderFour();

    static {
        // Each block pairs the ProtoField type with a field number and the default encoding and
        // builds a descriptor that is not kept.
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(1, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(2, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(3, ProtoEncoding.DEFAULT)));
        // Field 4 is the one step this encoder adds beyond the three-field encoders.
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(4, ProtoEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object context) {
        // Throws the exception produced by EncoderHelpers.unsupported for the object, so this
        // encoder never writes output.
        throw EncoderHelpers.unsupported(obj);
    }
}
