package app.location.data;

public final class GeoPoint {
	private String title;
	private String code;
	private double latitude, longitude;
	private int floor;
	private int accuracy;
	
	public GeoPoint(String title, String code, double latitude, double longitude, int floor, int accuracy) {
		this.title = title; this.code = code; this.latitude = latitude; this.longitude = longitude;
		this.floor = floor; this.accuracy = accuracy;
	}

	public String getCode() { return code; }
	public String getTitle() { return title; }
	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }
	public int getFloor() { return floor; }
	public int getAccuracy() { return accuracy; }
}
