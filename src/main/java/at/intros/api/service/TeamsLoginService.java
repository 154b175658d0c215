/*
 * Declares the team login call, which posts a team container id as JSON and returns a team token
 * wrapped in BaseModel. The endpoint path also appears as string constants on the interface and
 * its nested Companion.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import at.intros.api.models.BaseModel;
import at.intros.api.models.teams.TeamContainerID;
import at.intros.api.models.teams.TeamToken;

public interface TeamsLoginService {

    String ENDPOINT_TEAM_LOGIN = "team/login";
    /**
     * Exposes the single Companion instance as an interface constant.
     */
    Companion COMPANION = Companion.INSTANCE;

    @Headers({"Content-type: application/json"})
    @POST("team/login")
    Object teamLogin(@Body TeamContainerID teamContainerID, Continuation<? super Response<BaseModel<TeamToken>>> continuation);

    // Companion class to define the ENDPOINT_TEAM_LOGIN constant
    final class Companion {
        /**
         * A third copy of the same path string, kept beside the interface constant.
         */
        public static final String ENDPOINT_TEAM_LOGIN = "team/login";
        /**
         * Created when Companion is first initialized; the private constructor prevents any other
         * instance.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() { }
    }
}
