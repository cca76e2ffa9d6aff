/*
 * Builds field descriptors, each a read-only map from a property type to the field's property,
 * and makes the error of an encoder that has no encoding for a value.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EncoderHelpers {
    public static Map<Class<?>, Object> protoFieldDescriptor(Class<ProtoField> type, ProtoField field) {
        return new HashMap<>(Collections.singletonMap(type, field));
    }

    public static Map<Class<?>, Object> taggedFieldDescriptor(Class<TaggedField> type, TaggedField field) {
        return new HashMap<>(Collections.singletonMap(type, field));
    }

    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static UnsupportedOperationException unsupported(Object obj) {
        return new UnsupportedOperationException("No encoder for " + obj);
    }
}
