package tracking;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.location.data.Coordinate;
import app.location.data.GeoPoint;
import app.location.data.Report;

import events.EventBus;
import events.EventType;

import location.LocationReading;
import location.TimeSync;

import net.pelvevik.android.core.PelveVikManager;

public final class LocationTracker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;
    private FusedLocationProviderClient locationClient;
    private LocationCallback locationCallback;
    private List geofences;
    private Report listener;
    private LocationReading lastFix;
    private Coordinate config = null;
    private final TimeSync clock;
    private final EventBus eventBus;
    private final PelveVikManager sink;
    private int sequence;
    private Mode mode = Mode.LOW_POWER;
    private boolean paused = false;

    public LocationTracker(Context context, TimeSync clock, EventBus eventBus, PelveVikManager sink) {
        this.context = context;
        this.clock = clock;
        this.eventBus = eventBus;
        this.sink = sink;
    }

    private void advanceSequence() {
        if (sequence == Integer.MAX_VALUE) {
            sequence = 0;
        } else {
            sequence++;
        }
    }

    final void onLocation(Location location) {
        if (config == null) {
            Log.w(decode(""), Strings.decode(""));
            return;
        }
        int accuracy = 0;
        if (location.getAccuracy() <= 15) { // 15 metres
            accuracy = 2;
        } else if (location.getAccuracy() <= 100) { // 100 metres
            accuracy = 1;
        }

        LocationReading reading = new LocationReading(
                clock.elapsedToTime(location.getElapsedRealtimeNanos()),
                location.getLatitude(),
                location.getLongitude(),
                config.getName(),
                accuracy,
                sequence,
                decode("")
        );
        advanceSequence();

        computeEcefPosition(reading, location.getAltitude());

        if (config.getLevel() != null) {
            reading.setAccuracy(config.getLevel());
        }

        lastFix = reading;
        sink.handleLocation(reading);
        eventBus.post(EventType.GEO_OBS);
        updateState(reading);
    }

    private void computeEcefPosition(LocationReading reading, double geocentricRadiusMetres) {
        final double wgs84SquaredPolarRadius = 4.040829998466145E13;
        final double wgs84SquaredRadius = 40680631590769.0;
        double geodeticLatitudeRadians = (reading.getLatitude() / 180.0) * Math.PI;
        double geodeticLongitudeRadians = (reading.getLongitude() / 180.0) * Math.PI;
        double cosLatitude = Math.cos(geodeticLatitudeRadians);
        double sinLatitude = Math.sin(geodeticLatitudeRadians);
        double cosLongitude = Math.cos(geodeticLongitudeRadians);
        double sinLongitude = Math.sin(geodeticLongitudeRadians);
        double numerator = wgs84SquaredRadius * cosLatitude;
        double trigSum = wgs84SquaredRadius * cosLatitude * cosLatitude
                + wgs84SquaredPolarRadius * sinLatitude * sinLatitude;
        double roc = numerator / Math.sqrt(trigSum);
        double geocentricRadius = geocentricRadiusMetres * cosLatitude + roc;

        reading.setAltitude(geocentricRadius * cosLongitude);
        reading.setSpeed(geocentricRadius * sinLongitude);
    }

    public void start() {
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new FixCallback(this);

        switch (mode) {
            case BALANCED:
                requestLocationUpdates(listener.getPriority(), LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case HIGH_ACCURACY:
                requestLocationUpdates(listener.getRating(), LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case SUSPENDED:
                requestLocationUpdates(1, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
            case LOW_POWER:
            default:
                requestLocationUpdates(900, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
    }

    public void reset() {
        lastFix = null;
        mode = Mode.LOW_POWER;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    public void restart() {
        start();
    }

    public void resume() {
        paused = true;
        suspendUpdates();
    }

    public void pause() {
        paused = false;
        startBalancedAccuracy();
    }

    public LocationReading getLastFix() {
        return lastFix;
    }

    public void setGeofences(List geofences) {
        this.geofences = geofences;
    }

    public void setListener(Report listener) {
        this.listener = listener;
    }

    public void setConfig(Coordinate config) {
        this.config = config;
    }

    private void updateState(LocationReading reading) {
        if (mode == Mode.SUSPENDED) {
            return;
        }

        if (isNearFence(reading)) {
            if (mode != Mode.BALANCED) {
                startBalancedAccuracy();
            }
        } else if (isNearExitFence(reading)) {
            if (mode != Mode.HIGH_ACCURACY) {
                startHighAccuracy();
            }
        } else {
            if (mode != Mode.LOW_POWER) {
                startLowPower();
            }
        }
    }

    private void startLowPower() {
        mode = Mode.LOW_POWER;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestLocationUpdates(900, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
    }

    private void startBalancedAccuracy() {
        mode = Mode.BALANCED;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestLocationUpdates(listener.getPriority(), LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    private void startHighAccuracy() {
        mode = Mode.HIGH_ACCURACY;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestLocationUpdates(listener.getRating(), LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    public static String decode(Object e) {
        String str = (String) e;
        final char[] with = new char[str.length()];
        for (int i = str.length() - 1; i >= 0; i--) {
            with[i] = (char) (str.charAt(i) ^ 0x22);
            i--;
            if (i < 0) {
                break;
            }
            with[i] = (char) (str.charAt(i) ^ 0x11);
        }
        return new String(with);
    }

    private void requestLocationUpdates(long priority, int accuracy) {
        if (ContextCompat.checkSelfPermission(context, Strings.decode("")) != 0 &&
                ContextCompat.checkSelfPermission(context, decode("")) != 0) {
            Log.w(Strings.decode(""), decode(""));
            return;
        }

        LocationRequest request = LocationRequest.create()
                .setPriority(accuracy)
                .setInterval(priority * 1000)
                .setFastestInterval(priority * 1000);
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    private void suspendUpdates() {
        mode = Mode.SUSPENDED;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestLocationUpdates(1, LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    private double distanceMeters(LocationReading fix, double latitude, double longitude) {
        double dLat = toRadians(latitude - fix.getLatitude());
        double dLon = toRadians(longitude - fix.getLongitude());

        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + (Math.cos(toRadians(fix.getLatitude())) * Math.cos(toRadians(latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2));
        double angle = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        double distanceMetres = 6371.0088 * angle * 1000;
        return distanceMetres;
    }

    private double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    private boolean isNearFence(LocationReading reading) {
        for (Object o : geofences) {
            GeoPoint geofence = (GeoPoint) o;
            double distance = distanceMeters(reading, geofence.getLatitude(), geofence.getLongitude());

            if (distance < geofence.getFloor()) {
                return true;
            }
        }
        return false;
    }

    private boolean isNearExitFence(LocationReading reading) {
        for (Object o : geofences) {
            GeoPoint geofence = (GeoPoint) o;
            double distance = distanceMeters(reading, geofence.getLatitude(), geofence.getLongitude());

            if (distance < geofence.getAccuracy()) {
                return true;
            }
        }
        return false;
    }
}
