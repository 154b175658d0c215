package app.location.data;

import java.util.List;

public final class BeaconList implements Event {
	private final List beacons;

	public BeaconList(List beacons) { this.beacons = beacons; }
	public List getBeacons() { return beacons; }
}
