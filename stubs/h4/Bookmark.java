// Stand-in for the floor-plan SDK's (outside renderer, not served) bookmark a user set or cleared.
package h4;

import org.json.JSONException;
import org.json.JSONObject;

public class Bookmark {
    private final String name;
    private final boolean bookmarked;

    public Bookmark(String name, boolean bookmarked) {
        this.name = name;
        this.bookmarked = bookmarked;
    }

    public String getName() { return name; }

    public boolean isBookmarked() { return bookmarked; }

    public static Bookmark fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new Bookmark(object.optString("name", null), object.optBoolean("bookmarked"));
    }
}
