// Stand-in for the floor-plan SDK's (outside renderer, not served) plan configuration: the dates
// between which the plan is live.
package config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Configuration {
    private Date startDate;
    private Date endDate;

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public static Configuration fromJson(String json) throws JSONException, ParseException {
        JSONObject object = new JSONObject(json);
        Configuration configuration = new Configuration();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        if (object.has("startDate") && !object.isNull("startDate"))
            configuration.startDate = format.parse(object.getString("startDate"));
        if (object.has("endDate") && !object.isNull("endDate"))
            configuration.endDate = format.parse(object.getString("endDate"));
        return configuration;
    }
}
