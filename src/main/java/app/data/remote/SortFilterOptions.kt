/*
 * A single shared instance, since the constructor is private, holds the two fixed options. OPTIONS
 * and defaultOption are exposed as plain Java statics.
 */
package app.data.remote

import at.intros.api.models.SortOption

/**
 * The two sort options every list offers before its own: the default order (no key: picking it
 * clears the selection) and, for grouped lists, all groups in the list's group order.
 */
class SortFilterOptions private constructor() {
    val default: SortOption = SortOption(id = "default", key = null, name = "Default", order = 0)

    /**
     * Order -1 puts it before default (0) and before the list's own options, which
     * SortRepositoryImpl numbers from 1.
     */
    val all: SortOption = SortOption(id = "all", key = "group", name = "All", order = -1)

    companion object {
        @JvmField
        val OPTIONS = SortFilterOptions()

        @JvmStatic
        fun defaultOption(): SortOption = OPTIONS.default
    }
}
