/*
 * Gson model for a named group of Relation entries, tagged by a relationship type string.
 * relationshipTitle maps that type to a fixed title key through the private constants in the
 * companion object.
 */
package at.intros.api.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Relationship(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("relationship_type")
    val relationshipType: String? = null,
    @SerializedName("relations")
    val relations: List<Relation>? = null
) : Serializable {

    /**
     * Recomputed on every read. Matching is exact and case-sensitive, so "Company", a null type or
     * an unknown type all yield an empty string. Example: "products" gives
     * "companyItemRelationshipTitle".
     */
    val relationshipTitle: String
        get() = when (relationshipType) {
            RELATIONSHIP_TYPE_COMPANY -> RELATIONSHIP_COMPANY_TITLE
            RELATIONSHIP_TYPE_EMPLOYER -> RELATIONSHIP_EMPLOYER_TITLE
            RELATIONSHIP_TYPE_PRODUCTS -> RELATIONSHIP_PRODUCTS_TITLE
            RELATIONSHIP_TYPE_REPRESENTATIVES -> RELATIONSHIP_REPRESENTATIVES_TITLE
            else -> ""
        }

    /**
     * Each JSON type value is paired with the title key returned for it.
     */
    companion object {
        private const val RELATIONSHIP_TYPE_COMPANY = "company"
        private const val RELATIONSHIP_COMPANY_TITLE = "itemCompanyRelationshipTitle"
        private const val RELATIONSHIP_TYPE_EMPLOYER = "employer"
        private const val RELATIONSHIP_EMPLOYER_TITLE = "participantCompanyRelationshipTitle"
        private const val RELATIONSHIP_TYPE_PRODUCTS = "products"
        private const val RELATIONSHIP_PRODUCTS_TITLE = "companyItemRelationshipTitle"
        private const val RELATIONSHIP_TYPE_REPRESENTATIVES = "representatives"
        private const val RELATIONSHIP_REPRESENTATIVES_TITLE = "companyParticipantRelationshipTitle"
    }
}
