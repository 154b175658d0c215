/*
 * Holds the state for picking a list sort. It exposes the container and translations from their
 * repositories, builds the list of selectable sort options, and reads and writes the chosen sort
 * through the sort repository. buildSortList pushes a fresh list into the live data that
 * getSortedList returns, so its observers see every rebuild.
 */
package app.ui2;

import app.containers.ContainerRepository;
import app.data.remote.SortFilterOptions;
import app.data.remote.SortRepository;
import app.translation.TranslationsRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import at.intros.api.models.SortOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSortViewModel extends ViewModel {
    private final LiveData containerState;
    private final MutableLiveData mutableSortList;
    private final SortRepository sortRepository;
    private final LiveData sortedList;
    private final LiveData translations;

    public ListSortViewModel(SortRepository nativeListSortRepository, ContainerRepository containerRepository, TranslationsRepository translationsRepository) {
        Intrinsics.checkNotNullParameter(nativeListSortRepository, "nativeListSortRepository");
        Intrinsics.checkNotNullParameter(containerRepository, "containerRepository");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.sortRepository = nativeListSortRepository;
        // distinctUntilChanged drops repeated equal container values, so observers react only to
        // real changes.
        this.containerState = Transformations.distinctUntilChanged(containerRepository.getContainer());
        this.translations = translationsRepository.getTranslations();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableSortList = mutableLiveData;
        // sortedList is the same object as mutableSortList, handed out under the read-only
        // LiveData type.
        this.sortedList = mutableLiveData;
    }

    public final LiveData getSortedList() {
        return this.sortedList;
    }

    public final LiveData getContainerState() {
        return this.containerState;
    }

    public final SortOption getSelectedSort() {
        return this.sortRepository.getSelectedSort();
    }

    public final LiveData getTranslations() {
        return this.translations;
    }

    public final MutableLiveData buildSortList(boolean isGroupSorted) {
        MutableLiveData sortList = this.mutableSortList;
        ArrayList safeSortList = new ArrayList();
        List storedOptions = this.sortRepository.getSortOptions();
        // Only an ArrayList result is copied. A null or any other List type is treated as empty,
        // which leaves just the fixed options.
        ArrayList storedList = storedOptions instanceof ArrayList ? (ArrayList) storedOptions : null;
        safeSortList.addAll(storedList == null ? new ArrayList() : storedList);
        // Fixed options go in front of the stored ones; "all" ends up first when shown.
        safeSortList.add(0, SortFilterOptions.OPTIONS.getDefault());
        // Example: stored options [A, B] with grouping give [all, default, A, B], and without
        // grouping they give [default, A, B].
        if (isGroupSorted) {
            safeSortList.add(0, SortFilterOptions.OPTIONS.getAll());
        }
        // setValue delivers synchronously and must be called on the main thread.
        sortList.setValue(safeSortList);
        return sortList;
    }

    public final void selectSort(SortOption filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // An option with a null key clears the stored selection instead of being saved.
        SortOption sortOption2 = filter.getKey() == null ? null : filter;
        if (sortOption2 != null) {
            this.sortRepository.setSelectedSort(filter);
        } else {
            this.sortRepository.setSelectedSort(null);
        }
    }
}
