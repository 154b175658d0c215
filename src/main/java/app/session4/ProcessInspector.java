/*
 * Reports the running app's processes through a singleton. getSameUidProcesses asks
 * ActivityManager for the running processes, keeps those whose uid matches the app's and wraps
 * each one in ProcessDetails. getCurrentProcess picks the entry whose pid is this process's, and
 * it uses getCurrentProcessName to build an entry when none matches. FirebaseSessionKeys also
 * calls getCurrentProcessName to build its file names.
 */
package app.session4;

import app.process.ProcessNameResolver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.RuntimeChecks;
import app.collections.CollectionUtils;

public final class ProcessInspector {
    public static final ProcessInspector INSTANCE = new ProcessInspector();

    private ProcessInspector() {
    }

    public final List<ProcessDetails> getSameUidProcesses(Context context) {
        RuntimeChecks.requireParam(context, "context");
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        // A missing ActivityManager or a null process list gives an empty result rather than an
        // exception.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = CollectionUtils.emptyList();
        }
        Iterable<?> processes = CollectionUtils.toIterable(runningAppProcesses);
        ArrayList<ActivityManager.RunningAppProcessInfo> sameUidProcesses = new ArrayList<>();
        for (Object process : processes) {
            // Keeps only entries that share the app's uid, so processes of other apps are dropped.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add((ActivityManager.RunningAppProcessInfo) process);
            }
        }
        ArrayList<ProcessDetails> details = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : sameUidProcesses) {
            String runningProcessName = runningAppProcessInfo.processName;
            RuntimeChecks.requireValue(runningProcessName, "runningAppProcessInfo.processName");
            // isDefaultProcess is true when the running name equals the application's declared
            // processName. For example, with default name "a.b", an entry named "a.b:sync" gets
            // false.
            details.add(new ProcessDetails(runningProcessName, runningAppProcessInfo.pid, runningAppProcessInfo.importance, RuntimeChecks.areEqual(runningAppProcessInfo.processName, defaultProcessName)));
        }
        return details;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        RuntimeChecks.requireParam(context, "context");
        int myPid = android.os.Process.myPid();
        Iterator<ProcessDetails> it = getSameUidProcesses(context).iterator();
        ProcessDetails processDetails = null;
        while (it.hasNext()) {
            ProcessDetails candidate = it.next();
            if (candidate.getPid() == myPid) {
                processDetails = candidate;
                break;
            }
        }
        if (processDetails == null) {
            // With no matching pid, this falls back to importance 0, isDefaultProcess false and
            // the name that getCurrentProcessName resolves.
            processDetails = new ProcessDetails(getCurrentProcessName(), myPid, 0, false);
        }
        return processDetails;
    }

    /**
     * Never returns null. API 33 and above uses Process.myProcessName. Older versions try
     * Application.getProcessName on API 28 and above, then the resolver, then empty text.
     */
    public final String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= 33) {
            String myProcessName = android.os.Process.myProcessName();
            RuntimeChecks.requireValue(myProcessName, "myProcessName()");
            return myProcessName;
        }
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        if (processName != null) {
            return processName;
        }
        String resolvedProcessName = ProcessNameResolver.resolveProcessName();
        return resolvedProcessName == null ? "" : resolvedProcessName;
    }
}
