/*
 * Builds paged LiveData for a list by type and id, backed by a ThingPagingSource that reads from
 * the injected ConnectionApi.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;
import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.connect2.ConnectionApi;

public final class ThingListLiveDataFactory implements ListLiveDataFactory {
    private final ConnectionApi thingRepository;

    public ThingListLiveDataFactory(ConnectionApi thingRepository) {
        Intrinsics.checkNotNullParameter(thingRepository, "thingRepository");
        this.thingRepository = thingRepository;
    }

    @Override
    public LiveData createLiveData(String listType, String listId) {
        // listId is not checked, so it may reach the paging source as null.
        Intrinsics.checkNotNullParameter(listType, "listType");
        // Pages of 40 items, a prefetch distance of 60 items, no placeholders, and a first load of
        // 80 items.
        PagingConfig pagingConfig = new PagingConfig(40, 60, false, 80);
        // Paging starts at key 1. The lambda builds a new paging source every time the pager asks,
        // which Paging needs after each invalidation.
        return PagingLiveData.getLiveData(new Pager(
            pagingConfig,
            1,
            new Function0() {
                @Override
                public final Object invoke() {
                    return createItemSource(ThingListLiveDataFactory.this, listType, listId);
                }
            }
        ));
    }

    private static final PagingSource createItemSource(ThingListLiveDataFactory factory, String listType, String listId) {
        return new ThingPagingSource(
            factory.thingRepository,
            listType,
            listId
        );
    }
}
