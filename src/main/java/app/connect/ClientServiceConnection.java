/*
 * Bridges Android service binding to a ConnectSdkReceiver. When the bind succeeds, the binder is
 * cast to the receiver's ConnectService.LocalBinder and passed to setBinder. The disconnect and
 * binding-death callbacks only print a log line and leave the receiver's binder untouched.
 */
package app.connect;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ClientServiceConnection implements ServiceConnection {
    final ConnectSdkReceiver client;

    ClientServiceConnection(ConnectSdkReceiver client) {
        this.client = client;
    }

    /**
     * Hands the bound service's binder to the client.
     */
    public void onServiceConnected(ComponentName className, IBinder service) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(service, "service");

        System.out.println("ConnectSDK serviceConnection onServiceConnected()");
        // The cast throws ClassCastException for any IBinder that is not a LocalBinder, so
        // setBinder only ever receives that type.
        ConnectSdkReceiver.ConnectService.LocalBinder binder = (ConnectSdkReceiver.ConnectService.LocalBinder)service;
        client.setBinder(binder);
    }

    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "arg0");

        System.out.println("ConnectSDK serviceConnection onServiceDisconnected()");
    }

    public void onBindingDied(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");

        System.out.println("ConnectSDK serviceConnection onBindingDied()");
    }
}
