/*
 * Reply to a QR code scan: an Int container id and a String scan id.
 */
package at.intros.api.models.newlogin

import com.google.gson.annotations.SerializedName

data class BodyResponseQRCodeScanId(
    @SerializedName("container_id") val containerId: Int,
    @SerializedName("scan_id") val scanId: String
)
