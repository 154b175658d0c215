/*
 * Checks that execute turns a 502 response with an HTML body, which is not JSON, into Failure(502)
 * with a null message.
 */
package at.intros.api.commons

import at.intros.api.NetworkResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ApiCallsTest {

    @Test fun anErrorPageThatIsNoJsonIsAFailureWithoutMessage() {
        val result = runBlocking { execute { Response.error<Any>(502, "<html>Bad gateway</html>".toResponseBody()) } }
        assertEquals(NetworkResponse.Error.Failure(502, null), result)
    }
}
