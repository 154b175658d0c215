/*
 * Mutable value holder filled by RequestBuilder.build. Its package-private constructor means code
 * outside this package gets instances only through the builder. When no error was set, errorCode
 * stays 0 and errorMessage stays null.
 */
package location;

import java.util.HashMap;
import java.util.Map;

import app.location.data.LocationProvider;

public final class RequestParams {

    private String tag;
    private String path;
    private String url;
    private int errorCode;
    private String errorMessage;
    /**
     * This empty map is replaced by the builder's map through setExtras; getExtras returns that
     * same map object.
     */
    private Map extras = new HashMap<String, LocationProvider>();
    private ConnectionListener listener;

    RequestParams() {
    }


    public String getTag() {
        return tag;
    }

    public Map getExtras() {
        return extras;
    }

    public String getUrl() {
        return this.url;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ConnectionListener getListener() {
        return listener;
    }

    public String getPath() {
        return path;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setExtras(Map extras) {
        this.extras = extras;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
