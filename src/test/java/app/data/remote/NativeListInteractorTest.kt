/*
 * Checks that NativeListInteractor's search, given a slash-separated filter path, asks the
 * repository only for the filter named by the path's last segment. JDK dynamic proxies stand in as
 * collaborators and answer every call with null.
 */
package app.data.remote

import app.filter.FilterUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NativeListInteractorTest {

    @Test fun aSearchInANestedFilterAsksForTheFilterOfItsLastSegment() {
        val types = ArrayList<String>()
        // Only the search call is answered; it records the filter type it is asked for.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeListFilterRepository::class.java)) { _, method, args ->
            if (method.name == "getNativeListFilters") types += args[0] as String
            null
        } as NativeListFilterRepository
        val sort = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SortRepository::class.java)) { _, _, _ -> null } as SortRepository
        val filters = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FilterUseCase::class.java)) { _, _, _ -> null } as FilterUseCase
        val interactor = NativeListInteractor(repository, sort, filters)

        // For root/industry/food only food is requested, and the flow's first emission must be an
        // empty list even though the repository answered null.
        val found = runBlocking { interactor.runSearchLoad("root/industry/food", "fre").first() }

        assertEquals(listOf("food"), types)
        assertEquals(emptyList<Any>(), found)
    }
}
