package app.thing.detail

/** The profile header: the thing's picture and name, drawn in the event's primary and secondary colours. */
data class ThingHeader(
    val pictureUrl: String?,
    val name: String?,
    val primaryColor: Int,
    val secondaryColor: Int,
)
