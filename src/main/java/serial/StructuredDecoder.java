/*
 * Interface for reading the elements of one structured value through kotlinx.serialization. Each
 * element is addressed by a SerialDescriptor and an element index, and a typed method returns its
 * value. decodeElementIndex chooses which element comes next, and endStructure closes the
 * structure.
 */
package serial;

import kotlinx.serialization.modules.SerializersModule;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructuredDecoder {
    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeElementIndex(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    /**
     * Returns a Decoder for an inline-class element instead of a decoded value.
     */
    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    /**
     * Unlike decodeSerializableElement, this may return null. In both methods, previousValue
     * carries any value already decoded for the same element.
     */
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    /**
     * Supplies the module from which contextual and polymorphic serializers are resolved.
     */
    SerializersModule getSerializersModule();
}
