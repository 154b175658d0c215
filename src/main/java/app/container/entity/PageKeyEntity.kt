package app.container.entity

/** The next page of a team contact's notes to fetch (null once the last page is stored). */
data class PageKeyEntity(
    val id: String,
    val nextPage: Int?
)
