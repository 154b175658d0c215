/*
 * Turns beacon identities into bytes for scan filters, and scan bytes back into string keys
 * "uuid:major:minor" or "namespace:instance" (null when absent) and a signed level byte (-1 when
 * absent). Both iBeacon readers locate the frame with findIBeacon, which walks the length-prefixed
 * advertising structures one block at a time.
 */
package net.pelvevik.android.ips;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.UUID;

/**
 * Reads and writes the beacon frames the scanner filters on: iBeacon manufacturer data (Apple,
 * 0x004C: 0x02 0x15, UUID, major, minor, measured power) and Eddystone-UID service data
 * (frame type 0x00, tx power, 10-byte namespace, 6-byte instance).
 */
final class BeaconCodec {
    private static final int AD_MANUFACTURER_DATA = 0xFF;

    private BeaconCodec() {
    }

    static byte[] encodeUuid(UUID uuid) {
        // ByteBuffer is big-endian, so the most significant half comes first: UUID
        // 00112233-4455-6677-8899-aabbccddeeff becomes the bytes 00, 11, 22 through ee, ff in that
        // order.
        return ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits())
                .array();
    }

    // The Eddystone namespace, given as 20 hex digits.
    static byte[] encodeServiceId(String namespace) {
        byte[] bytes = new byte[10];
        for (int i = 0; i < 10; i++) {
            // Each pair of hex digits makes one byte, e.g. "0a1b" gives 0x0a, 0x1b; fewer than 20
            // characters throws StringIndexOutOfBoundsException, and characters past the 20th are
            // ignored.
            bytes[i] = (byte) Integer.parseInt(namespace.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // namespace:instance of an Eddystone-UID frame, or null for other frames.
    static String readServiceId(byte[] serviceData) {
        if (serviceData == null || serviceData.length < 18 || serviceData[0] != 0x00) {
            return null;
        }
        return hex(serviceData, 2, 10) + ":" + hex(serviceData, 12, 6);
    }

    // uuid:major:minor of the iBeacon frame in a scan record, or null.
    static String readId(byte[] scanRecord) {
        int start = findIBeacon(scanRecord);
        if (start < 0) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(scanRecord, start, 20);
        UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
        // Masking reads major and minor as unsigned, so the bytes FF FE give 65534, not -2.
        int major = buffer.getShort() & 0xFFFF;
        int minor = buffer.getShort() & 0xFFFF;
        return uuid + ":" + major + ":" + minor;
    }

    // The measured power (RSSI at 1 m) of the iBeacon frame in a scan record, or -1.
    static int readLevel(byte[] scanRecord) {
        int start = findIBeacon(scanRecord);
        if (start < 0) {
            return -1;
        }
        // The structure was checked to be at least 26 bytes long and to end inside the buffer, so
        // start + 20 always exists; the byte stays signed, e.g. 0xC5 gives -59.
        return scanRecord[start + 20];
    }

    // Offset of the UUID of an iBeacon frame in the advertising structures, or -1.
    private static int findIBeacon(byte[] scanRecord) {
        if (scanRecord == null) {
            return -1;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) {
                return -1;
            }
            // Manufacturer data for company 0x004C, stored low byte first, then iBeacon type 0x02
            // and data length 0x15 (21 bytes); the UUID starts right after these four bytes.
            if ((scanRecord[i + 1] & 0xFF) == AD_MANUFACTURER_DATA && length >= 26
                    && scanRecord[i + 2] == 0x4C && scanRecord[i + 3] == 0x00
                    && scanRecord[i + 4] == 0x02 && scanRecord[i + 5] == 0x15) {
                return i + 6;
            }
            i += length + 1;
        }
        return -1;
    }

    private static String hex(byte[] bytes, int offset, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = offset; i < offset + count; i++) {
            // Locale.US keeps the digits ASCII, and %02x prints a negative byte unsigned, so -1
            // gives "ff".
            builder.append(String.format(Locale.US, "%02x", bytes[i]));
        }
        return builder.toString();
    }
}
