/*
 * Declares the backend calls for scanned codes: a lookup that returns a string with a list,
 * optionally filtered, and a name lookup that answers only through its callbacks.
 */
package app.barcode

import app.model.status.RequestResult

/**
 * Badge scans on the backend (ServiceModule builds it as BarcodeRemoteRepository): the mutual scan
 * of a badge code (filtered or not), and the name of the thing behind a session scan code.
 */
interface BarcodeRepository {
    suspend fun fetchBarcodes(code: String, callback: (RequestResult) -> Unit, filter: Boolean = false): Pair<String, List<Any>>?

    suspend fun fetchThingName(code: String?, containerId: Long?, userId: Long?, onSuccess: (String) -> Unit, onError: (String) -> Unit)
}
