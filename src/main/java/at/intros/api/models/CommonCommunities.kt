package at.intros.api.models

import java.io.Serializable

import o7.c_2

/**
 * Each field's JSON key comes from its c_2 annotation; value defaults to an empty list.
 */
data class CommonCommunities(
    @c_2("order")
    val order: Int? = null,
    @c_2("value")
    val value: List<Int>? = listOf()
): Serializable
