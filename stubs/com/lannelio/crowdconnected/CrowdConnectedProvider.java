// Stand-in for the floor-plan SDK's adapter to the indoor-positioning SDK (outside library, not
// served). Like the adapter, start() hands the settings to the positioning SDK in the tree
// (net.pelvevik LocationSdk): the app key, token and secret, the indoor (IPS) and GPS modules the
// mode asks for, the foreground-service notification; once the SDK is ready the user aliases are
// recorded with it.
package com.lannelio.crowdconnected;

import android.app.Application;

import location.ConnectionListener;
import location.RequestBuilder;
import net.pelvevik.android.core.LocationSdk;
import net.pelvevik.android.ips.IpsProvider;

import java.util.Map;

public final class CrowdConnectedProvider {
    public final Application application;
    public final Settings settings;

    public CrowdConnectedProvider(Application application, Settings settings) {
        this.application = application;
        this.settings = settings;
    }

    public void start() {
        RequestBuilder request = new RequestBuilder()
                .withTag(settings.appKey)
                .withPath(settings.token)
                .withUrl(settings.secret)
                .withError(settings.notificationText, settings.notificationIcon)
                .withListener(new ConnectionListener() {
                    @Override
                    public void onReady() {
                        for (Map.Entry<String, String> alias : settings.aliases.entrySet()) {
                            LocationSdk.getInstance().submitEvent(alias.getKey(), alias.getValue());
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
        if (settings.mode != Mode.GPS_ONLY) request.addParam(new IpsProvider());
        if (settings.mode != Mode.IPS_ONLY) request.addParam(new tracking.LocationProvider());
        LocationSdk.start(application, request.build());
    }
}
