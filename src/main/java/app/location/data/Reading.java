package app.location.data;

public final class Reading {

	private long startTime, endTime;
	private Double value;
	private int sequence;
	
	public Reading(long start, long end, Double value, int seq) {
		this.startTime = start; this.endTime = end;
		this.value = value; this.sequence = seq;
	}

	public Double getValue() { return value; }
	public long getStartTime() { return startTime; }

	@Override
public String toString() { return (value == null? "" : value + Marker.decodeString("")) + startTime + Marker.decodeString("") + endTime + Marker.decodeString("") + sequence; }
}
