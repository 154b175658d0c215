/*
 * Declares the scan tracking used by the screens: submitting a code for its name, looking up a
 * code, and dropping pending or sent codes.
 */
package app.barcode

import app.model.status.RequestResult

/** Scanned codes sent to BarcodeRepository once each (ServiceModule builds it as BarcodeScanTracker). */
interface BarcodeTracker {
    fun removePending(code: String?)

    suspend fun submitBarcode(code: String?, containerId: Long?, userId: Long?, onSuccess: (String) -> Unit, onError: (String) -> Unit)

    fun clearSent()

    suspend fun lookupCode(code: String?, callback: (RequestResult) -> Unit): Pair<String, List<Any>>?
}
