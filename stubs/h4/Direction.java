// Stand-in for the floor-plan SDK's (outside renderer, not served) route between two places.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class Direction {
    private final String from;
    private final String to;
    private final String distance;

    public Direction(String from, String to, String distance) {
        this.from = from;
        this.to = to;
        this.distance = distance;
    }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public String getDistance() { return distance; }

    public static Direction parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONObject from = object.optJSONObject("from");
        JSONObject to = object.optJSONObject("to");
        return new Direction(from != null ? from.optString("name", null) : null,
                to != null ? to.optString("name", null) : null,
                object.optString("distance", null));
    }
}
