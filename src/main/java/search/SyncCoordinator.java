/*
 * Contract for getting search results as LiveData for a text, with an error callback.
 */
package search;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;

public interface SyncCoordinator {
    LiveData search(String searchText, Function1 onError);
}
