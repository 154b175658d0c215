package app.barcode

import app.model.status.RequestResult

/** Badge and session barcodes on the backend: what a scanned code stands for. */
interface BarcodeRepository {
    /** The scans found for code (the filtered endpoint when filter is set), paired with the code. */
    suspend fun fetchBarcodes(
        code: String,
        callback: (RequestResult) -> Unit,
        filter: Boolean = false
    ): Pair<String, List<Any>>?

    suspend fun fetchThingName(
        code: String?,
        containerId: Long?,
        userId: Long?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    )
}
