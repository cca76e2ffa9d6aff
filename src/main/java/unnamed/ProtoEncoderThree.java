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
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(1, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(2, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(3, ProtoEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object context) {
        // Every call ends in the exception from EncoderHelpers.unsupported, so nothing is written.
        throw EncoderHelpers.unsupported(obj);
    }
}
