package tracking;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

final class FixCallback extends j5.e_2 {
    final LocationTracker tracker;
    FixCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }
    @Override
    public void b(LocationResult result) {
        if (result == null) {
            return;
        }

        for (Location location : result.c()) {
            tracker.onLocation(location);
        }
    }

}
