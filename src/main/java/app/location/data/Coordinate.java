package app.location.data;

import java.util.Objects;

public final class Coordinate {

	private String name;
	private String code;
	private double latitude;
	private double longitude;
	private String label;
	private Integer level;
	private boolean flagged;
	private String description;
	private Double south, north, east, west, top, bottom;
	private Integer floor, zoom;
	private Double latitudeScale, longitudeScale;
	
	public Coordinate(String name, String code, double latitude, double longitude, String label, Integer level, boolean flagged, Double north, Double south, String description, Integer floor, Integer zoom, Double east, Double west, Double top, Double bottom) {
		
		this.name = name;
		this.code = code;
		this.latitude = latitude;
		this.longitude = longitude;
		this.label = label;
		this.level = level;
		this.flagged = flagged;
		this.north = north;
		this.south = south;
		this.description = description;
		this.floor = floor;
		this.zoom = zoom;
		this.east = east;
		this.west = west;
		this.top = top;
		this.bottom = bottom;
	}
	
	// Metres per degree of latitude at this latitude.
	private double computeLatitudeScale() {
		return 111132.95255 + Math.cos(latitude * 2 * Math.PI / 180.0) * (-559.84957) + Math.cos(latitude * 4 * Math.PI / 180.0) * 1.17514 + Math.cos(latitude * 6 * Math.PI / 180.0) * (-0.0023);
	}
	
	// Metres per degree of longitude at this latitude.
	private double computeLongitudeScale() {
		return Math.cos(latitude * Math.PI / 180.0) * 111412.87733 + Math.cos(latitude * 3 * Math.PI / 180.0) * (-93.50412) + Math.cos(latitude * 5 * Math.PI / 180.0) * 0.11774 + Math.cos(latitude * 7 * Math.PI / 180.0) * (-0.000165);
	}

	public String getLabel() { return label; }
	public Integer getLevel() { return level; }
	public Double getLatitudeScale() {
		if(latitudeScale == null || longitudeScale == null) {
			latitudeScale = computeLatitudeScale();
			longitudeScale = computeLongitudeScale();
		}
		return latitudeScale;
	}
	public Double getLongitudeScale() {
		if(latitudeScale == null || longitudeScale == null) {
			latitudeScale = computeLatitudeScale();
			longitudeScale = computeLongitudeScale();
		}
		return longitudeScale;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || Coordinate.class != o.getClass()) return false;
		Coordinate point = (Coordinate) o;
		return Double.compare(point.latitude, latitude) == 0 && Double.compare(point.longitude, longitude) == 0 && flagged == point.flagged && name.equals(point.name) && code.equals(point.code) && label.equals(point.label) && Objects.equals(level, point.level);
	}
	
	public Double getEast() { return east; }
	public Double getWest() { return west; }
	public String getCode() { return code; }
	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }
	public String getName() { return name; }
	public String getDescription() { return description; }
	public Integer getFloor() { return floor; }
	public Double getNorth() { return north; }
	public Double getTop() { return top; }
	public Double getSouth() { return south; }
	public Double getBottom() { return bottom; }
	public Integer getZoom() { return zoom; }
	
	public boolean isFlagged() { return flagged; }

	@Override
	public int hashCode() { return Objects.hash(name, code, latitude, longitude, label, level, flagged); }
}
