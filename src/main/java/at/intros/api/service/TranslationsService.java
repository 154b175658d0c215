/*
 * Declares two Retrofit suspend GETs that download translation tables as string-to-string maps,
 * with the auth token passed explicitly in the Authorization header.
 */
package at.intros.api.service;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import java.util.Map;

public interface TranslationsService {

    @GET("application-languages/_grip_mobile_app_{locale}.json")
    Object downloadDefaultTranslations(@Header("Authorization") String authToken, @Path("locale") String locale, Continuation<? super Response<Map<String, String>>> continuation);

    /**
     * The file name embeds the id before the locale, and both values are URL-encoded into the
     * path.
     */
    @GET("application-languages/_grip_mobile_app_applicationId_{id}_{locale}.json")
    Object downloadPreferredTranslations(@Header("Authorization") String authToken, @Path("id") String id, @Path("locale") String locale, Continuation<? super Response<Map<String, String>>> continuation);

}
