/*
 * Fluent builder that collects a tag, URL, path, listener, an optional error and named
 * LocationProvider extras, then copies them into a new RequestParams. build hands over this
 * builder's own extras map rather than a copy. A later addParam therefore also changes the extras
 * of params that were already built.
 */
package location;

import java.util.HashMap;
import java.util.Map;

import app.location.data.LocationProvider;

/**
 * Builds a {@link RequestParams} object with the parameters given.
 */
final public class RequestBuilder {

    private String tag;
    private String url;
    private String errorMessage;
    private String path;
    private int errorCode;
    private ConnectionListener listener;
    /**
     * Keyed by provider name, so adding a second provider with the same name replaces the first.
     */
    private final Map extras = new HashMap<String, LocationProvider>();

    public RequestBuilder() {
    }

    public RequestParams build() {
        RequestParams requestParams = new RequestParams();

        requestParams.setTag(tag);
        requestParams.setPath(path);
        requestParams.setUrl(url);
        requestParams.setListener(listener);

        // The error code is copied only with a non-null message, so withError(null, 5) leaves the
        // built code at 0.
        if(errorMessage != null) {
            requestParams.setErrorMessage(errorMessage);
            requestParams.setErrorCode(errorCode);
        }

        requestParams.setExtras(extras);

        return requestParams;
    }

    public RequestBuilder withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder withUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder addParam(LocationProvider locationProvider) {
        // A null provider throws NullPointerException when getName is called.
        extras.put(locationProvider.getName(), locationProvider);
        return this;
    }

    public RequestBuilder withError(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        return this;
    }

    public RequestBuilder withListener(ConnectionListener listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder withPath(String path) {
        this.path = path;
        return this;
    }
}
