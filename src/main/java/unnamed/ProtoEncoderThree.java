/*
 * An encoder singleton whose static setup builds descriptors for fields 1 to 3, and whose encode
 * throws for any object.
 */
package unnamed;

public final class ProtoEncoderThree implements ValueEncoder {
    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();

    static {
        // Each step builds a descriptor from the ProtoField type, a field number and the default
        // encoding, without keeping the result.
        Class<ProtoField> cls = ProtoField.class;
        ProtoEncoding encoding = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls, new ProtoFieldImpl(1, encoding)));
        Class<ProtoField> cls2 = ProtoField.class;
        ProtoEncoding encoding2 = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls2, new ProtoFieldImpl(2, encoding2)));
        Class<ProtoField> cls3 = ProtoField.class;
        ProtoEncoding encoding3 = ProtoEncoding.DEFAULT;
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(cls3, new ProtoFieldImpl(3, encoding3)));
    }

    public final void encode(Object obj, Object context) {
        // Every call ends in the exception from EncoderHelpers.unsupported, so nothing is written.
        throw EncoderHelpers.unsupported(obj);
    }
}
