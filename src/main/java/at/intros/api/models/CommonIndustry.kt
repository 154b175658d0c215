package at.intros.api.models

import java.io.Serializable

import o7.c_2

/**
 * Each field's JSON key comes from its c_2 annotation; order and value default to null.
 */
data class CommonIndustry(
        @c_2("order")
    val order: Int? = null,
    @c_2("value")
    val value: String? = null
): Serializable
