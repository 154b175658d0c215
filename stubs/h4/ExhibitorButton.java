// Stand-in for the floor-plan SDK's (outside renderer, not served) custom exhibitor button a user
// tapped.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorButton {
    private final String externalId;
    private final int buttonNumber;
    private final String buttonUrl;

    public ExhibitorButton(String externalId, int buttonNumber, String buttonUrl) {
        this.externalId = externalId;
        this.buttonNumber = buttonNumber;
        this.buttonUrl = buttonUrl;
    }

    public String getExternalId() { return externalId; }

    public int getButtonNumber() { return buttonNumber; }

    public String getButtonUrl() { return buttonUrl; }

    public static ExhibitorButton fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ExhibitorButton(object.optString("externalId", null), object.optInt("buttonNumber"), object.optString("buttonUrl", null));
    }
}
