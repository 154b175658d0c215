/*
 * Suspending search that returns a list for a text and a page number, with a callback that takes a
 * String.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SearchRepository {
    Object search(String searchText, int page, Function1<? super String, kotlin.Unit> callback, Continuation<? super java.util.List<? extends Object>> continuation);
}
