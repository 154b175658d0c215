/*
 * Maps a failed network response to a ContainerResult.
 */
package app.model.status;

import java.net.HttpURLConnection;

import at.intros.api.NetworkResponse;

public abstract class ResultMapper {

    public static final ContainerResult mapFailure(ContainerResult containerResult,
                                             NetworkResponse.Error.Failure failure) {
        Integer statusCode = failure.getStatusCode();
        // A 401 status becomes TOKEN_EXPIRED; a null or any other status returns the caller's
        // fallback unchanged.
        if (statusCode != null && statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return ContainerResult.TOKEN_EXPIRED;
        }
        return containerResult;
    }
}
