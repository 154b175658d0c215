/*
 * Top-level write interface: single values go out through the typed methods, while beginStructure
 * and beginCollection open a CompositeEncoder for element writes. Helpers holds default bodies
 * that implementers delegate to.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializer;

import descriptors.Descriptor;

import modules.EncodingModule;

public interface Encoder {
    CompositeEncoder beginStructure(Descriptor descriptor);

    CompositeEncoder beginCollection(Descriptor descriptor, int size);

    void encodeBoolean(boolean value);
    void encodeByte(byte value);
    void encodeChar(char value);
    void encodeDouble(double value);
    void encodeEnum(Descriptor enumDescriptor, int index);
    void encodeFloat(float value);
    void encodeInt(int value);
    void encodeLong(long value);
    void encodeShort(short value);
    void encodeString(String value);

    EncodingModule getSerializersModule();

    public abstract class Helpers {
        /**
         * Passes the encoder to the serializer, which decides which encode calls to make for
         * value.
         */
        public static void encodeSerializableValueDefault(Encoder encoder, Serializer serializer, Object value) {
            Intrinsics.checkNotNullParameter(serializer, "serializer");
            serializer.serialize(encoder, value);
        }

        /**
         * Ignores collectionSize and opens the collection as an ordinary structure.
         */
        public static CompositeEncoder beginCollectionDefault(Encoder encoder, Descriptor descriptor, int collectionSize) {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return encoder.beginStructure(descriptor);
        }
    }
}
