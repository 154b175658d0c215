/*
 * Background WorkManager job that refreshes zones from the running SDK's remote config, saves them
 * with postTrace, hands them to the manager as a BeaconList and then posts a POLL event. It fails
 * when the SDK is not running or the remote call returns null; an empty list still counts as
 * success.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import app.location.data.BeaconList;

import events.EventType;

public final class SyncWorker extends Worker {

    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        LocationSdk instance = LocationSdk.getInstance();
        if (instance == null) {
            // not initialized or already stopped so nothing to do
            return Result.failure();
        }

        List zones = LocationSdk.getInstance().getManager().getRemoteConfig().getZones();
        if(zones == null) {
            return Result.failure();
        }
        instance.getManager().postTrace(zones);
        instance.getManager().handleMessage(new BeaconList(zones));
        // POLL is posted only after the new zones have been handed to the manager.
        instance.getManager().getStore().post(EventType.POLL);
        return Result.success();
    }

}
