/*
 * Builds a LiveData for a list identified by a type and an id.
 */
package viewmodels;

import androidx.lifecycle.LiveData;

public interface ListLiveDataFactory {
    LiveData createLiveData(String listType, String listId);
}
