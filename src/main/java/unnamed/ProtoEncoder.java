/*
 * An encoder singleton whose static setup builds descriptors for fields 1, 2 and 3, and whose
 * encode throws for every input.
 */
package unnamed;

public final class ProtoEncoder implements ValueEncoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        // Each step pairs the ProtoField type with a field number and the default encoding and
        // builds a descriptor; none of the built results is stored.
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(1, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(2, ProtoEncoding.DEFAULT)));
        EncoderHelpers.build(EncoderHelpers.protoFieldDescriptor(ProtoField.class,
                new ProtoFieldImpl(3, ProtoEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object context) {
        // No value is ever encoded: the exception made by EncoderHelpers.unsupported for the given
        // object is thrown.
        throw EncoderHelpers.unsupported(obj);
    }
}
