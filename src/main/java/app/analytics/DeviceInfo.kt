/*
 * Reads each device value from android.os.Build on every access; CdpTrackingAppInfoUseCaseImpl
 * sends them as meta.
 */
package app.analytics

import android.os.Build

/** The device values sent with analytics events. */
object DeviceInfo {
    val deviceModel: String get() = Build.MODEL
    val osVersion: String get() = Build.VERSION.RELEASE
    val apiLevel: Int get() = Build.VERSION.SDK_INT
}
