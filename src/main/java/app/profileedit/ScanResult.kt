package app.profileedit

import android.graphics.Bitmap

/** The QR code made for a scan id; [bitmap] is null when there was nothing to encode. */
data class ScanResult(val scanId: String, val bitmap: Bitmap?)
