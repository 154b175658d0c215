package search;

import app.functions.Function1;
import app.paging.FlowLiveDataConverter;
import app.paging.PageRequest;
import app.paging.PagingConfig;
import app.paging.PagingLoader;
import app.util.Intrinsics;

import androidx.lifecycle.LiveData;

public final class SearchPagingProvider implements SyncCoordinator {
    private final SearchRepository repository;

    public SearchPagingProvider(SearchRepository searchRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        this.repository = searchRepository;
    }

    /**
     * Only the factory lambda below calls this, so every call builds a new source for the same
     * text and error handler.
     */
    private static final PageRequest search$createSource(SearchPagingProvider searchPagingProvider, String searchText, Function1 onError) {
        return new SearchPagingSource(searchPagingProvider.repository, searchText, onError);
    }

    
    
    @Override 
    public LiveData search(String searchText, Function1 onError) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The PagingConfig numbers and the 1 that follows are positional; check the PagingConfig
        // and PagingLoader parameter order before changing any of them.
        return FlowLiveDataConverter.getLiveData(new PagingLoader(new PagingConfig(40, 60, false, 80, 0, 0, 48, null), 1, () -> search$createSource(this, searchText, onError)));
    }
}
