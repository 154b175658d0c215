// Stand-in for the floor-plan SDK's (outside renderer, not served) booth a user tapped.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class Booth {
    private final String id;
    private final String name;
    private final String externalId;

    public Booth(String id, String name, String externalId) {
        this.id = id;
        this.name = name;
        this.externalId = externalId;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getExternalId() { return externalId; }

    public static Booth fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new Booth(object.optString("id", null), object.optString("name", null), object.optString("externalId", null));
    }
}
