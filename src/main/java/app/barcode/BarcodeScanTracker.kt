/*
 * Guards barcode requests against duplicates before delegating to BarcodeRepository, tracking
 * lookups in pendingCodes and submissions in sentCodes. A code stays blocked until removePending
 * or clearSent releases it.
 */
package app.barcode

import app.model.status.RequestResult

// This class contains the business logic to deal with scanned Barcodes,
// making sure each code is looked up or submitted only once.
class BarcodeScanTracker(
    private val barcodeRepository: BarcodeRepository
) : BarcodeTracker {

    private val pendingCodes = arrayListOf<String>()
    private val sentCodes = arrayListOf<String>()

    override fun removePending(code: String?) {
        code?.let {
            if (pendingCodes.contains(code))
                pendingCodes.remove(code)
        }
    }

    override suspend fun submitBarcode(
        code: String?,
        containerId: Long?,
        userId: Long?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {

        // The code is recorded before the fetch, so a repeat submit while the request is running
        // is ignored, and a failed fetch leaves it marked as sent.
        if (code.isNullOrBlank() || sentCodes.contains(code) || containerId == null) return
        sentCodes.add(code)
        barcodeRepository.fetchThingName(code, containerId,  userId, onSuccess, onError)
    }

    override fun clearSent() {
        sentCodes.clear()
    }

    override suspend fun lookupCode(
        code: String?,
        callback: (RequestResult) -> Unit
    ): Pair<String, List<Any>>? {
        code?.let {
            if (pendingCodes.contains(code))
                return null
            // Nothing here removes the code once the lookup ends, so callers must call
            // removePending before the same code can be looked up again.
            pendingCodes.add(code)
            return barcodeRepository.fetchBarcodes(code, callback)
        }
        return null
    }
}
