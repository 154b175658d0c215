/*
 * Snapshot of a LocationReading taken at construction. Later changes to the reading don't reach
 * it. Heading and distance stay mutable and are 0.0 until their setters are called. The class also
 * provides a static character-scrambling helper that TimeSync uses for its log tag.
 */
package location;

import app.location.data.Sample;
import tracking.Strings;

public final class LocationSnapshot {

    /**
     * Not part of the reading, so it is set after construction.
     */
    private double distance;
    private double heading;
    private final double altitude;
    private final double speed;
    private final double latitude;
    private final double longitude;
    private final long timestamp;
    private final String source;
    private final Integer accuracy;
    private final LocationVersion version;
    private final int satelliteCount;

    public LocationSnapshot(LocationReading reading) {
        altitude = reading.getAltitude();
        speed = reading.getSpeed();
        latitude = reading.getLatitude();
        longitude = reading.getLongitude();
        timestamp = reading.getTimestamp();
        source = reading.getSource();
        accuracy = reading.getAccuracy();
        // version1 when the label equals a decoded string ignoring case, otherwise version2; a
        // null label throws NullPointerException.
        version = reading.getLabel().equalsIgnoreCase(Strings.decode("")) ?
                LocationVersion.version1 : LocationVersion.version2;
        satelliteCount = reading.getSatelliteCount();
    }


    public Integer getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocationVersion getVersion() {
        return version;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSource() {
        return source;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getHeading() { return heading; }

    public double getSpeed() { return speed; }

    public double getDistance() {
        return distance;
    }

    /**
     * XORs characters in pairs from the end: the last index with 0x55 and the one before it with
     * 0x28, alternating. So "ab" gives 'I' (0x61^0x28) then '7' (0x62^0x55). A non-String argument
     * throws ClassCastException, and null throws NullPointerException.
     */
    public static String unscramble(Object o)
    {
        String s = (String)o;
        char[] chars = new char[s.length()];
        for(int i = s.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char)(s.charAt(i) ^ 0x55);
            // Stops at index 0 for odd-length input, where the first character takes 0x55.
            if(i - 1 < 0) break;
            chars[i - 1] = (char)(s.charAt(i - 1) ^ 0x28);
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        // Prints every field, including heading, distance and version, between decoded labels from
        // two decoders.
        return Sample.decodeString("") + altitude + Strings.decode("") + speed +
                Sample.decodeString("") + latitude + Strings.decode("") + longitude +
                Sample.decodeString("") + timestamp + Strings.decode("") + source + '\'' +
                Sample.decodeString("") + accuracy + Strings.decode("") + heading +
                Sample.decodeString("") + distance + Strings.decode("") + version +
                Sample.decodeString("") + satelliteCount + '}';
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }
    public void setDistance(double distance) { this.distance = distance;
    }
}
