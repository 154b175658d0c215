/*
 * Holds one sort or filter choice. Choices order by their order field, but equality uses only id
 * and key.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SortOption(
        @SerializedName("search_filter_id")
        val id: String? = null,
        @SerializedName("search_filter_key")
        val key: String? = null,
        @SerializedName("search_filter")
        var name: String? = null,
        @SerializedName("order")
        val order: Int = 0

) : Serializable, Comparable<SortOption> {

        /**
         * Marked transient, so it is left out of Java serialization and, by default, out of Gson.
         */
        @Transient
        var groupSortIds: List<Long>? = null

        override fun compareTo(other: SortOption): Int {
            // Sorts by ascending order; for example, order 2 against order 5 gives -3, so the
            // first option comes first.
            return order - other.order
        }

        override fun equals(other: Any?): Boolean {
            // Name and order are ignored, so two options with the same id and key are equal even
            // if their order differs.
            return (other is SortOption) && id == other.id && key == other.key
        }

        override fun hashCode(): Int {
            // A null id hashes to 0 here through Kotlin's nullable hashCode.
            var result = id.hashCode()
            result = 31 * result + (key?.hashCode() ?: 0)
            return result
        }

}
