/*
 * Produces paged search results as LiveData. Each search call builds a Pager whose factory makes a
 * new SearchPagingSource over the shared repository, the search text and the error callback.
 */
package search;

import kotlin.jvm.functions.Function1;
import androidx.paging.PagingLiveData;
import androidx.paging.PagingSource;
import androidx.paging.PagingConfig;
import androidx.paging.Pager;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

public final class SearchPagingProvider implements SyncCoordinator {
    private final SearchRepository repository;

    public SearchPagingProvider(SearchRepository searchRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        this.repository = searchRepository;
    }

    private static final PagingSource search$createSource(SearchPagingProvider searchPagingProvider, String searchText, Function1 onError) {
        return new SearchPagingSource(searchPagingProvider.repository, searchText, onError);
    }

    
    
    @Override 
    public LiveData search(String searchText, Function1 onError) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Page size 40, prefetch distance 60, no placeholders and a first load of 80 items,
        // starting from key 1; the lambda runs again whenever the pager needs a fresh source.
        return PagingLiveData.getLiveData(new Pager(new PagingConfig(40, 60, false, 80), 1, () -> search$createSource(this, searchText, onError)));
    }
}
