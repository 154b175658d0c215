// Stand-in for the floor-plan SDK's (outside renderer, not served) details of a place on the plan.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class Details {
    private final String id;
    private final String type;
    private final String name;

    public Details(String id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public String getId() { return id; }

    public String getType() { return type; }

    public String getName() { return name; }

    public static Details fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new Details(object.optString("id", null), object.optString("type", null), object.optString("name", null));
    }
}
