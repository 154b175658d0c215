/*
 * A plain enum of two beacon formats, iBeacon and Eddystone.
 */
package app.location.data;

public enum BeaconType {
    IBEACON,
    EDDYSTONE
}
