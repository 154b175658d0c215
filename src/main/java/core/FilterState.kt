package core

import androidx.paging.PagingData
import at.intros.api.models.FilterValue

/** A filter list's values as the filter sheet pages them. */
typealias FilterState = PagingData<FilterValue>
