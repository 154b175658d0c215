// Stand-in for the indoor-positioning provider's tracking mode (outside service, not served).
package com.lannelio.crowdconnected;

public enum Mode {
    IPS_ONLY, GPS_ONLY, IPS_AND_GPS
}
