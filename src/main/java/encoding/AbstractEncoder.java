/*
 * Base encoder that boxes every primitive and routes it through a single encodeValue hook.
 * Structures open on the same object, so nested and top-level values share one output path. Each
 * element method asks shouldEncodeElement before writing, so a subclass can skip an element or act
 * on its position. Serializable values go to their serializer, which calls back into these
 * methods.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializer;

import descriptors.Descriptor;

public abstract class AbstractEncoder implements Encoder, CompositeEncoder {
    /**
     * Receives every boxed primitive, each String and each enum index; subclasses decide how it is
     * written.
     */
    public abstract void encodeValue(Object value);

    @Override
    public CompositeEncoder beginStructure(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void endStructure(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    /**
     * Called before each element write with the element's position in descriptor. Returning false
     * drops that element and its value.
     */
    public abstract boolean shouldEncodeElement(Descriptor descriptor, int index);

    @Override
    public void encodeBoolean(boolean value) {
        encodeValue(Boolean.valueOf(value));
    }

    @Override
    public void encodeByte(byte value) {
        encodeValue(Byte.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        encodeValue(Character.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        encodeValue(Double.valueOf(value));
    }

    @Override
    public void encodeFloat(float value) {
        encodeValue(Float.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        encodeValue(Integer.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        encodeValue(Long.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        encodeValue(Short.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    @Override
    public void encodeEnum(Descriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // Writes only the index, so an enum is stored as its position in enumDescriptor; the third
        // constant becomes Integer 2.
        encodeValue(Integer.valueOf(index));
    }

    @Override
    public final void encodeBooleanElement(Descriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeBoolean(value);
        }
    }

    @Override
    public final void encodeByteElement(Descriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeByte(value);
        }
    }

    @Override
    public final void encodeCharElement(Descriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeChar(value);
        }
    }

    @Override
    public final void encodeDoubleElement(Descriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeDouble(value);
        }
    }

    @Override
    public final void encodeFloatElement(Descriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeFloat(value);
        }
    }

    @Override
    public final void encodeIntElement(Descriptor descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeInt(value);
        }
    }

    @Override
    public final void encodeLongElement(Descriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeLong(value);
        }
    }

    @Override
    public final void encodeShortElement(Descriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (shouldEncodeElement(descriptor, index)) {
            encodeShort(value);
        }
    }

    @Override
    public final void encodeStringElement(Descriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        if (shouldEncodeElement(descriptor, index)) {
            encodeString(value);
        }
    }

    @Override
    public CompositeEncoder beginCollection(Descriptor descriptor, int index) {
        return Encoder.Helpers.beginCollectionDefault(this, descriptor, index);
    }

    /**
     * The serializer receives this encoder and writes its value through the methods above.
     */
    public void encodeSerializableValue(Serializer serializer, Object value) {
        Encoder.Helpers.encodeSerializableValueDefault(this, serializer, value);
    }

    @Override
    public void encodeSerializableElement(Descriptor descriptor, int index, Serializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // A skipped element never reaches its serializer, so none of its nested values are
        // written.
        if (shouldEncodeElement(descriptor, index)) {
            encodeSerializableValue(serializer, value);
        }
    }
}
