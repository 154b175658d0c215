/*
 * Sets BleScanner.enabled from each adapter-state broadcast, reading a missing extra as ERROR and
 * so as off. It calls resume whenever the adapter is on and the scanner's scanning flag is set, on
 * every such broadcast.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Follows the Bluetooth adapter's state and restarts a scan that could not start while it was off.
final class StateReceiver extends BroadcastReceiver {
    final BleScanner scanner;

    StateReceiver(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        scanner.enabled = state == BluetoothAdapter.STATE_ON;
        if (scanner.enabled && scanner.scanning) {
            scanner.resume();
        }
    }
}
