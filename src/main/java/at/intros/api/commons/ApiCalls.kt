/*
 * Turns Retrofit calls into NetworkResponse values. execute runs the call and sorts the outcome: a
 * caught IOException goes to networkError, a 2xx reply becomes Success with its body, and any
 * other reply goes to failure, which reads the message from a JSON error body. executeBase and
 * executeBaseArray reuse execute, unwrap the envelope's data on success, and pass errors through
 * by cast.
 */
package at.intros.api.commons

import at.intros.api.NetworkResponse
import at.intros.api.models.BaseArrayModel
import at.intros.api.models.BaseModel
import com.google.gson.JsonObject
import json.JsonProvider
import retrofit2.Response
import java.io.IOException

/**
 * Runs one Retrofit call and hands back its outcome as a [NetworkResponse]: the body on a 2xx
 * reply, the status code with the message its error body holds otherwise, and the exception
 * when the request never got a reply.
 */
suspend fun <T> execute(call: suspend () -> Response<T>): NetworkResponse<T> {
    val response = try {
        call()
    } catch (e: IOException) {
        return networkError(e)
    }
    return if (response.isSuccessful) {
        // The cast is unchecked. A 2xx reply with no body, such as a 204, gives a Success that
        // holds null.
        @Suppress("UNCHECKED_CAST")
        NetworkResponse.Success(response.body() as T)
    } else {
        // Any non-2xx status goes here, including redirects that Retrofit hands back unfollowed.
        failure(response)
    }
}

/** As [execute], for replies wrapped in a [BaseModel]; hands back its data. */
suspend fun <T> executeBase(call: suspend () -> Response<BaseModel<T>>): NetworkResponse<T> =
    when (val result = execute(call)) {
        is NetworkResponse.Success -> NetworkResponse.Success(result.data?.data as T)
        else -> result as NetworkResponse<T>
    }

/** As [execute], for replies wrapped in a [BaseArrayModel]; hands back its list. */
suspend fun <T> executeBaseArray(call: suspend () -> Response<BaseArrayModel<T>>): NetworkResponse<List<T>> =
    when (val result = execute(call)) {
        is NetworkResponse.Success -> NetworkResponse.Success(result.data?.data as List<T>)
        else -> result as NetworkResponse<List<T>>
    }

/** The message of an error body that is a JSON object; any other body (a proxy's error page) carries none. */
@Suppress("UNCHECKED_CAST")
internal fun <T> failure(response: Response<*>): NetworkResponse<T> =
    NetworkResponse.Error.Failure(response.code(), response.errorBody()?.string()?.let { body ->
        runCatching { JsonProvider.instance.gson().fromJson(body, JsonObject::class.java)?.get("message")?.asString }.getOrNull()
    }) as NetworkResponse<T>

/**
 * The error carries no T value, so the unchecked cast only changes the static type to fit the
 * caller.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> networkError(e: Throwable): NetworkResponse<T> =
    NetworkResponse.Error.NetworkError(e) as NetworkResponse<T>
