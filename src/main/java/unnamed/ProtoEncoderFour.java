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
        Class<ProtoField> cls = ProtoField.class;
        ProtoEncoding encoding = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls, new ProtoFieldImpl(1, encoding)));
        Class<ProtoField> cls2 = ProtoField.class;
        ProtoEncoding encoding2 = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls2, new ProtoFieldImpl(2, encoding2)));
        Class<ProtoField> cls3 = ProtoField.class;
        ProtoEncoding encoding3 = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls3, new ProtoFieldImpl(3, encoding3)));
        // Field 4 is the one step this encoder adds beyond the three-field encoders.
        Class<ProtoField> cls4 = ProtoField.class;
        ProtoEncoding encoding4 = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls4, new ProtoFieldImpl(4, encoding4)));
    }

    public final void encode(Object obj, Object context) {
        // Throws the exception produced by EncoderHelpers.unsupported for the object, so this
        // encoder never writes output.
        throw EncoderHelpers.unsupported(obj);
    }
}
