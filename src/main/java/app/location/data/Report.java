package app.location.data;

import java.util.List;

public final class Report implements Event {
	private Long startTime, endTime;
	private String name;
	private List tags, notes;
	private Boolean enabled, visible, pinned, locked, archived;
	private Double score;
	private Integer rating, priority, minSize, maxSize;
	
	public Report(String name, List tags, List notes, Long startTime, Long endTime, Boolean enabled, Boolean visible, Boolean pinned, Double score, Boolean locked, Boolean archived, Integer rating, Integer priority, Integer minSize, Integer maxSize) {
		this.name = name;
		this.tags = tags;
		this.notes = notes;
		this.startTime = startTime;
		this.endTime = endTime;
		this.enabled = enabled;
		this.visible = visible;
		this.pinned = pinned;
		this.score = score;
		this.locked = locked;
		this.archived = archived;
		this.rating = rating;
		this.priority = priority;
		this.minSize = minSize;
		this.maxSize = maxSize;
	}
	
	public String getName() { return name; }
	public List getNotes() { return notes; }
	public List getTags() { return tags; }
	public Long getEndTime() { return endTime; }
	public Long getStartTime() { return startTime; }
	public Boolean getLocked() { return locked; }
	public Boolean getArchived() { return archived; }
	public Integer getPriority() { return priority; }
	public Integer getRating() { return rating; }
	public Integer getMinSize() { return minSize; }
	public Integer getMaxSize() { return maxSize; }
	public Boolean getPinned() { return pinned; }
	public Boolean getVisible() { return visible; }
	public Boolean getEnabled() { return enabled; }
	public Double getScore() { return score; }

	@Override
public String toString() { return Sample.decodeString("") + name + '\'' + Marker.decodeString("") + tags + Sample.decodeString("") + notes + Marker.decodeString("") + startTime + Sample.decodeString("") + endTime + Marker.decodeString("") + enabled + Sample.decodeString("") + visible + Marker.decodeString("") + pinned + Sample.decodeString("") + score + Marker.decodeString("") + locked + Sample.decodeString("") + archived + Marker.decodeString("") + rating + Sample.decodeString("") + priority + '}'; }
}
