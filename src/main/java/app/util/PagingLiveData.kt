package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Pages as LiveData, cached in the scope so a new observer gets the pages already loaded. */
fun <T : Any> Flow<PagingData<T>>.toLiveData(scope: CoroutineScope): LiveData<PagingData<T>> =
    cachedIn(scope).asLiveData()
