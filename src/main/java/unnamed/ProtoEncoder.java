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
        // No value is ever encoded: the exception made by EncoderHelpers.unsupported for the given
        // object is thrown.
        throw EncoderHelpers.unsupported(obj);
    }
}
