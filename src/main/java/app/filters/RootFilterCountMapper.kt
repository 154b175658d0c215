/*
 * Formats a root filter's count with the label, so a count of 3 with "items" gives "3 items", or
 * null when there is no count.
 */
package app.filters

import at.intros.api.models.RootFilterValue

class RootFilterCountMapper(
    private val countOf: (RootFilterValue) -> Int?,
    private val label: String,
) : (RootFilterValue) -> String? {
    override fun invoke(rootFilter: RootFilterValue): String? {
        return countOf(rootFilter)?.let { "$it $label" }
    }
}
