/*
 * Element-level write interface for an open structure. Each call names the structure's descriptor
 * and the element's index alongside the value, and endStructure closes the structure after its
 * elements. Serializable elements bring their own serializer for the nested value.
 */
package encoding;

import serialization.Serializer;

import descriptors.Descriptor;

public interface CompositeEncoder {

    void endStructure(Descriptor descriptor);
    void encodeBooleanElement(Descriptor descriptor, int index, boolean value);
    void encodeByteElement(Descriptor descriptor, int index, byte value);
    void encodeCharElement(Descriptor descriptor, int index, char value);
    void encodeDoubleElement(Descriptor descriptor, int index, double value);
    void encodeFloatElement(Descriptor descriptor, int index, float value);
    void encodeIntElement(Descriptor descriptor, int index, int value);
    void encodeLongElement(Descriptor descriptor, int index, long value);
    void encodeShortElement(Descriptor descriptor, int index, short value);
    void encodeStringElement(Descriptor descriptor, int index, String value);
    void encodeSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object value);
}
