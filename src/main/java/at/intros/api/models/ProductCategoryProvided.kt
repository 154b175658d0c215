/*
 * Holds one ordered entry: an order number, a string value and metadata_relationship text, each
 * nullable and null by default.
 */
package at.intros.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductCategoryProvided(
        @SerializedName("order")
        val order: Int? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("metadata_relationship")
        val metadataRelationship: String? = null
) : Serializable
