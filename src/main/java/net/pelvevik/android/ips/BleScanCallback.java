/*
 * Adapts Android's ScanCallback to BleScanner: single results, and each entry of a batch in list
 * order, go to the same onScanResult, so the scanner handles both delivery modes alike.
 */
package net.pelvevik.android.ips;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

final class BleScanCallback extends ScanCallback {
    final BleScanner scanner;

    BleScanCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        scanner.onScanResult(result);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            scanner.onScanResult(result);
        }
    }
}
