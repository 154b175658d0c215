package tracking;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class FixCallback extends LocationCallback {
    final LocationTracker tracker;
    FixCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }
    @Override
    public void onLocationResult(LocationResult result) {
        if (result == null) {
            return;
        }

        for (Location location : result.getLocations()) {
            tracker.onLocation(location);
        }
    }

}
