/*
 * Holds a nullable image URL and two Int values for the empty-image background and tint.
 */
package at.intros.api.models

data class ProfileImageModel(
    val imageUrl: String?,
    val emptyImageBackgroundColor: Int,
    val emptyImageTint: Int,
)
