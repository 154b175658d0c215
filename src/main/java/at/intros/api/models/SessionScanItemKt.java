/*
 * Reports whether a session scan item has ended. It returns true only once the clock is strictly
 * past its end, given in seconds and multiplied by 1000.
 */
package at.intros.api.models;

import kotlin.jvm.internal.Intrinsics;

public final class SessionScanItemKt {

    public static final boolean isInPast(SessionScanItem sessionScanItem) {
        Intrinsics.checkNotNullParameter(sessionScanItem, "<this>");
        return System.currentTimeMillis() > sessionScanItem.getDateEnd() * 1000;
    }
}
