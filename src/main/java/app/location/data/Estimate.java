package app.location.data;

import java.util.List;

public final class Estimate {

	private List paths;

	private List waypoints;

	private double accuracy;

	private double distance;

	private long duration;

	private long timestamp;
	public List getPaths() { return paths; }
	public List getWaypoints() { return waypoints; }
	public long getTimestamp() { return timestamp; }
	public double getAccuracy() { return accuracy; }
	public double getDistance() { return distance; }

	public void setPaths(List paths) { this.paths = paths; }
	public void setWaypoints(List waypoints) { this.waypoints = waypoints; }
	public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
	public void setMetrics(double accuracy, double distance, long duration) {
		this.accuracy = accuracy; this.distance = distance;
		this.duration = duration;
	}
}
