/*
 * Mutable holder for one location reading, later copied into a LocationSnapshot. The first
 * constructor sets coordinates and leaves altitude and speed at 0.0. The second sets altitude,
 * speed and time offset and leaves the coordinates at 0.0 until their setters run. Accuracy and
 * the mock flag have no constructor argument and are filled in only through setters.
 */
package location;

import tracking.Strings;

public final class LocationReading {
    private double altitude, speed;
    /**
     * timeOffset has no getter; only the second constructor sets it, and toString reads it.
     */
    private long timestamp, timeOffset;
    private double latitude, longitude;
    private String source;
    private String label;
    /**
     * Boxed so an accuracy that was never set stays null, which LocationSnapshot copies as is.
     */
    private Integer accuracy;
    /**
     * rssi has no getter and is read only by toString.
     */
    private int satelliteCount, rssi;
    /**
     * Defaults to false; only setMock changes it, and only toString reads it.
     */
    private boolean mock;


    public LocationReading(long timestamp, double latitude, double longitude, String source,
                           int satelliteCount, int rssi, String label) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.source = source;
        this.satelliteCount = satelliteCount;
        this.rssi = rssi;
        this.label = label;
    }

    /**
     * Latitude and longitude stay 0.0 with this constructor unless setLatitude and setLongitude
     * are called afterwards.
     */
    public LocationReading(long timestamp, double altitude, double speed, String source,
                           int satelliteCount, long timeOffset, int rssi, String label) {
        this.timestamp = timestamp;
        this.altitude = altitude;
        this.speed = speed;
        this.source = source;
        this.satelliteCount = satelliteCount;
        this.timeOffset = timeOffset;
        this.rssi = rssi;
        this.label = label;
    }


    public Integer getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // Joins every field, including timeOffset and rssi, with decoded separators; the mock flag
        // selects one of two decoded strings.
        return label + Strings.decode("") + altitude + Strings.decode("") + speed +
                Strings.decode("") + latitude + Strings.decode("") + longitude +
                Strings.decode("") + source + Strings.decode("") + (mock ? Strings.decode("") : Strings.decode("")) +
                timeOffset + Strings.decode("") + timestamp + Strings.decode("") + satelliteCount + Strings.decode("") + rssi;
    }
}
