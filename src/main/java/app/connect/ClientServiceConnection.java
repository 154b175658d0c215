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
     * Always ends by throwing null, so a NullPointerException escapes to the caller after the
     * binder cast.
     */
    public void onServiceConnected(ComponentName className, IBinder service) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(service, "service");

        System.out.println("ConnectSDK serviceConnection onServiceConnected()");
        // The cast throws ClassCastException if the service returns a different binder type.
        ConnectSdkReceiver.ConnectService.LocalBinder binder = (ConnectSdkReceiver.ConnectService.LocalBinder)service;
        throw null;
    }

    /**
     * Only logs; the client field is left as it was.
     */
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "arg0");

        System.out.println("ConnectSDK serviceConnection onServiceDisconnected()");
    }

    public void onBindingDied(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");

        System.out.println("ConnectSDK serviceConnection onBindingDied()");
    }
}
