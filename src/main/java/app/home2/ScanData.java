/*
 * Immutable value describing a scan entry: a show flag, an optional QR code id and a required
 * container name. equals, hashCode and toString are built from all three fields.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final class ScanData {
    private final boolean shouldShowScan;
    /**
     * May be null; equals and hashCode both handle a null id.
     */
    private final String qrCodeId;
    private final String containerName;

    public ScanData(boolean shouldShowScan, String qrCodeId, String containerName) {
        // Only containerName is null-checked, so a null qrCodeId is accepted.
        Intrinsics.checkNotNullParameter(containerName, "containerName");
        this.shouldShowScan = shouldShowScan;
        this.qrCodeId = qrCodeId;
        this.containerName = containerName;
    }

    public final String getContainerName() {
        return this.containerName;
    }

    public final String getQrCodeId() {
        return this.qrCodeId;
    }

    public final boolean getShouldShowScan() {
        return this.shouldShowScan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanData)) {
            return false;
        }
        ScanData scanData = (ScanData) obj;
        if (this.shouldShowScan != scanData.shouldShowScan) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrCodeId, scanData.qrCodeId)) {
            return false;
        }
        return Intrinsics.areEqual(this.containerName, scanData.containerName);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (flag*31 + id)*31 + name, with a null id contributing 0, over the
        // same fields that equals compares.
        int result = Boolean.hashCode(this.shouldShowScan) * 31;
        String str = this.qrCodeId;
        return (result + (str == null ? 0 : str.hashCode())) * 31 + this.containerName.hashCode();
    }

    @Override
    public String toString() {
        return "ScanData(shouldShowScan=" + this.shouldShowScan + ", qrCodeId=" + this.qrCodeId + ", containerName=" + this.containerName + ")";
    }
}
