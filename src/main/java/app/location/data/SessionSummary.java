package app.location.data;

import location.LocationSnapshot;

public final class SessionSummary {
	private long startTime, endTime;
	private int count;
	private String label;
	private int rank;
	
	public SessionSummary(String name, long start, long end, int count, int rank) {
		this.label = name;
		this.startTime = start;
		this.endTime = end;
		this.count = count;
		this.rank = rank;
	}
	
	public long getStartTime() { return startTime; }
	public String getLabel() { return label; }
	public int getCount() { return count; }

	@Override
public String toString() { return label + LocationSnapshot.unscramble("") + count + Marker.decodeString("") + startTime + LocationSnapshot.unscramble("") + endTime + Marker.decodeString("") + rank; }
}
